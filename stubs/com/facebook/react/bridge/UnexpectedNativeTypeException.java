/* Stand-in for React Native's UnexpectedNativeTypeException: a bridged value read as the wrong type. */
package com.facebook.react.bridge;

public class UnexpectedNativeTypeException extends RuntimeException {
    public UnexpectedNativeTypeException(String message) {
        super(message);
    }
}
