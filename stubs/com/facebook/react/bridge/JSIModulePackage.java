/* Stand-in for React Native's JSIModulePackage: the JSI modules a library adds to the JS runtime. */
package com.facebook.react.bridge;

import java.util.List;

public interface JSIModulePackage {
    List<JSIModuleSpec> getJSIModules(ReactApplicationContext reactApplicationContext, JavaScriptContextHolder jsContext);
}
