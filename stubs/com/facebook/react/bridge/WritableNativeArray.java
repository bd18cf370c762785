/* Stand-in for React Native's WritableNativeArray: a list of bridged values. */
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class WritableNativeArray implements WritableArray {
    private final List<Object> values = new ArrayList<>();

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public boolean isNull(int index) {
        return values.get(index) == null;
    }

    @Override
    public boolean getBoolean(int index) {
        return BridgedValues.as(values.get(index), Boolean.class, "[" + index + "]");
    }

    @Override
    public double getDouble(int index) {
        return BridgedValues.as(values.get(index), Number.class, "[" + index + "]").doubleValue();
    }

    @Override
    public int getInt(int index) {
        return BridgedValues.as(values.get(index), Number.class, "[" + index + "]").intValue();
    }

    @Override
    public String getString(int index) {
        Object value = values.get(index);
        return value == null ? null : BridgedValues.as(value, String.class, "[" + index + "]");
    }

    @Override
    public ReadableMap getMap(int index) {
        Object value = values.get(index);
        return value == null ? null : BridgedValues.as(value, ReadableMap.class, "[" + index + "]");
    }

    @Override
    public ReadableArray getArray(int index) {
        Object value = values.get(index);
        return value == null ? null : BridgedValues.as(value, ReadableArray.class, "[" + index + "]");
    }

    @Override
    public Dynamic getDynamic(int index) {
        return BridgedValues.dynamic(values.get(index));
    }

    @Override
    public ReadableType getType(int index) {
        return BridgedValues.typeOf(values.get(index));
    }

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> list = new ArrayList<>();
        for (Object value : values) {
            list.add(BridgedValues.toJava(value));
        }
        return list;
    }

    @Override
    public void pushNull() {
        values.add(null);
    }

    @Override
    public void pushBoolean(boolean value) {
        values.add(value);
    }

    @Override
    public void pushDouble(double value) {
        values.add(value);
    }

    @Override
    public void pushInt(int value) {
        values.add((double) value);
    }

    @Override
    public void pushString(String value) {
        values.add(value);
    }

    @Override
    public void pushMap(ReadableMap map) {
        values.add(map);
    }

    @Override
    public void pushArray(ReadableArray array) {
        values.add(array);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
