/*
 * Stand-in for Reanimated's JSIModulePackage (not served by the registry). Reanimated's JSI
 * bindings are native code for the JS runtime, which is absent here, so it adds no JSI modules.
 */
package com.swmansion.reanimated;

import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JSIModuleSpec;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

public class ReanimatedJSIModulePackage implements JSIModulePackage {
    @Override
    public List<JSIModuleSpec> getJSIModules(ReactApplicationContext reactApplicationContext, JavaScriptContextHolder jsContext) {
        return Collections.emptyList();
    }
}
