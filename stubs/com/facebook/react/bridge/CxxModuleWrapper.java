/* Stand-in for React Native's CxxModuleWrapper: a native module written in C++. */
package com.facebook.react.bridge;

public class CxxModuleWrapper implements NativeModule {
    private final String name;

    /**
     * Holds a plain name; React Native's takes a native HybridData peer instead.
     */
    protected CxxModuleWrapper(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
