/* Stand-in for React Native's WritableNativeMap: a map of bridged values, kept in insertion order. */
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class WritableNativeMap implements WritableMap {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private Object value(String name) {
        if (!values.containsKey(name)) {
            throw new NoSuchKeyException(name);
        }
        return values.get(name);
    }

    @Override
    public boolean hasKey(String name) {
        return values.containsKey(name);
    }

    /**
     * A missing key gives true here; React Native's ReadableNativeMap throws NoSuchKeyException.
     */
    @Override
    public boolean isNull(String name) {
        return values.get(name) == null;
    }

    @Override
    public boolean getBoolean(String name) {
        return BridgedValues.as(value(name), Boolean.class, name);
    }

    @Override
    public double getDouble(String name) {
        return BridgedValues.as(value(name), Number.class, name).doubleValue();
    }

    @Override
    public int getInt(String name) {
        return BridgedValues.as(value(name), Number.class, name).intValue();
    }

    @Override
    public String getString(String name) {
        Object value = values.get(name);
        return value == null ? null : BridgedValues.as(value, String.class, name);
    }

    @Override
    public ReadableMap getMap(String name) {
        Object value = values.get(name);
        return value == null ? null : BridgedValues.as(value, ReadableMap.class, name);
    }

    @Override
    public ReadableArray getArray(String name) {
        Object value = values.get(name);
        return value == null ? null : BridgedValues.as(value, ReadableArray.class, name);
    }

    @Override
    public Dynamic getDynamic(String name) {
        return BridgedValues.dynamic(value(name));
    }

    @Override
    public ReadableType getType(String name) {
        return BridgedValues.typeOf(value(name));
    }

    @Override
    public ReadableMapKeySetIterator keySetIterator() {
        Iterator<String> keys = values.keySet().iterator();
        return new ReadableMapKeySetIterator() {
            @Override
            public boolean hasNextKey() {
                return keys.hasNext();
            }

            @Override
            public String nextKey() {
                return keys.next();
            }
        };
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            map.put(e.getKey(), BridgedValues.toJava(e.getValue()));
        }
        return map;
    }

    @Override
    public void putNull(String key) {
        values.put(key, null);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        values.put(key, (double) value);
    }

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void putMap(String key, ReadableMap value) {
        values.put(key, value);
    }

    @Override
    public void putArray(String key, ReadableArray value) {
        values.put(key, value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WritableNativeMap && ((WritableNativeMap) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
