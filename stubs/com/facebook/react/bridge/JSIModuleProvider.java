/* Stand-in for React Native's JSIModuleProvider. */
package com.facebook.react.bridge;

/**
 * Declares no get method, unlike React Native's.
 */
public interface JSIModuleProvider<T> {
}
