/*
 * Stand-in for Reanimated's JSIModulePackage (not served by the registry). Reanimated's JSI
 * bindings are native code for the JS runtime, which is absent here, so it adds no JSI modules.
 */
package com.swmansion.reanimated;

import com.facebook.react.bridge.JSIModulePackage;

public class ReanimatedJSIModulePackage implements JSIModulePackage {
}
