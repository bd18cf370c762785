/* Stand-in for React Native's Arguments: builds the maps and arrays that go to JS. */
package com.facebook.react.bridge;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableArray createArray() {
        return new WritableNativeArray();
    }

    /** Strings, booleans, numbers, nested bundles, maps and lists; other values are dropped. */
    public static WritableMap fromBundle(Bundle bundle) {
        WritableMap map = createMap();
        for (String key : bundle.keySet()) {
            put(map, key, bundle.get(key));
        }
        return map;
    }

    public static WritableMap makeNativeMap(Map<String, Object> values) {
        WritableMap map = createMap();
        if (values != null) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                put(map, e.getKey(), e.getValue());
            }
        }
        return map;
    }

    public static WritableArray makeNativeArray(List<?> values) {
        WritableArray array = createArray();
        if (values != null) {
            for (Object value : values) {
                WritableMap holder = createMap();
                put(holder, "v", value);
                if (!holder.hasKey("v") || holder.isNull("v")) {
                    array.pushNull();
                } else {
                    switch (holder.getType("v")) {
                        case Boolean: array.pushBoolean(holder.getBoolean("v")); break;
                        case Number: array.pushDouble(holder.getDouble("v")); break;
                        case String: array.pushString(holder.getString("v")); break;
                        case Map: array.pushMap(holder.getMap("v")); break;
                        default: array.pushArray(holder.getArray("v")); break;
                    }
                }
            }
        }
        return array;
    }

    /**
     * A value of any other type, a Java array included, is left out, and makeNativeArray then
     * pushes null for it; React Native's Arguments converts arrays and throws
     * IllegalArgumentException for other types.
     */
    @SuppressWarnings("unchecked")
    private static void put(WritableMap map, String key, Object value) {
        if (value == null) {
            map.putNull(key);
        } else if (value instanceof String) {
            map.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            map.putBoolean(key, (Boolean) value);
        } else if (value instanceof Number) {
            map.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof Bundle) {
            map.putMap(key, fromBundle((Bundle) value));
        } else if (value instanceof Map) {
            map.putMap(key, makeNativeMap((Map<String, Object>) value));
        } else if (value instanceof List) {
            map.putArray(key, makeNativeArray((List<?>) value));
        } else if (value instanceof ReadableMap) {
            map.putMap(key, (ReadableMap) value);
        } else if (value instanceof ReadableArray) {
            map.putArray(key, (ReadableArray) value);
        }
    }
}
