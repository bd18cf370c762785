/* Stand-in for React Native's JSIModulePackage: the JSI modules a library adds to the JS runtime. */
package com.facebook.react.bridge;

/**
 * Declares no getJSIModules method, unlike React Native's.
 */
public interface JSIModulePackage {
}
