/* Stand-in for React Native's ReactContextBaseJavaModule: a module bound to its React context. */
package com.facebook.react.bridge;

import android.app.Activity;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactApplicationContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactApplicationContext;
    }

    /**
     * Returns null with no warning; React Native's also logs a soft exception when the instance is
     * inactive.
     */
    protected final ReactApplicationContext getReactApplicationContextIfActiveOrWarn() {
        return reactApplicationContext != null && reactApplicationContext.hasActiveReactInstance()
                ? reactApplicationContext : null;
    }

    protected final Activity getCurrentActivity() {
        return reactApplicationContext == null ? null : reactApplicationContext.getCurrentActivity();
    }
}
