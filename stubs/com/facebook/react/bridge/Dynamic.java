/* Stand-in for React Native's Dynamic: one bridged value of any JS type. */
package com.facebook.react.bridge;

public interface Dynamic {
    boolean isNull();

    ReadableType getType();

    boolean asBoolean();

    double asDouble();

    int asInt();

    String asString();

    ReadableMap asMap();

    ReadableArray asArray();

    void recycle();
}
