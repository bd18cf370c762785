/*
 * Part of the React Native stand-in: the JS typing of plain Java values, shared by the map, array
 * and Dynamic stand-ins (numbers are doubles in JS, maps and arrays are the writable ones).
 */
package com.facebook.react.bridge;

final class BridgedValues {
    private BridgedValues() {
    }

    static ReadableType typeOf(Object value) {
        if (value == null) {
            return ReadableType.Null;
        } else if (value instanceof Boolean) {
            return ReadableType.Boolean;
        } else if (value instanceof Number) {
            return ReadableType.Number;
        } else if (value instanceof String) {
            return ReadableType.String;
        } else if (value instanceof ReadableMap) {
            return ReadableType.Map;
        } else if (value instanceof ReadableArray) {
            return ReadableType.Array;
        }
        throw new IllegalArgumentException("Not a bridged value: " + value.getClass());
    }

    static Object toJava(Object value) {
        if (value instanceof ReadableMap) {
            return ((ReadableMap) value).toHashMap();
        } else if (value instanceof ReadableArray) {
            return ((ReadableArray) value).toArrayList();
        }
        return value;
    }

    static <T> T as(Object value, Class<T> type, String where) {
        if (!type.isInstance(value)) {
            throw new UnexpectedNativeTypeException(where + " is " + typeOf(value) + ", not " + type.getSimpleName());
        }
        return type.cast(value);
    }

    static Dynamic dynamic(Object value) {
        return new Dynamic() {
            @Override
            public boolean isNull() {
                return value == null;
            }

            @Override
            public ReadableType getType() {
                return typeOf(value);
            }

            @Override
            public boolean asBoolean() {
                return as(value, Boolean.class, "value");
            }

            @Override
            public double asDouble() {
                return as(value, Number.class, "value").doubleValue();
            }

            @Override
            public int asInt() {
                return as(value, Number.class, "value").intValue();
            }

            @Override
            public String asString() {
                return value == null ? null : as(value, String.class, "value");
            }

            @Override
            public ReadableMap asMap() {
                return value == null ? null : as(value, ReadableMap.class, "value");
            }

            @Override
            public ReadableArray asArray() {
                return value == null ? null : as(value, ReadableArray.class, "value");
            }

            // Empty, so the value stays readable; React Native's DynamicFromMap goes back to a
            // pool on recycle and throws IllegalStateException if read afterwards.
            @Override
            public void recycle() {
            }
        };
    }
}
