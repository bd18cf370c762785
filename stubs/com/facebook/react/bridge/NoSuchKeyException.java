/* Stand-in for React Native's NoSuchKeyException: a read of a key the map doesn't hold. */
package com.facebook.react.bridge;

public class NoSuchKeyException extends RuntimeException {
    public NoSuchKeyException(String name) {
        super(name);
    }
}
