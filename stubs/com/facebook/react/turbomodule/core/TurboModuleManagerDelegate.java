/*
 * Stand-in for React Native's TurboModuleManagerDelegate: the new architecture's source of
 * TurboModules. It has a native peer (initHybrid), so it can't be created on the JVM.
 */
package com.facebook.react.turbomodule.core;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.CxxModuleWrapper;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.List;

public abstract class TurboModuleManagerDelegate {
    private final HybridData hybridData;

    protected TurboModuleManagerDelegate() {
        maybeLoadOtherSoLibraries();
        hybridData = initHybrid();
    }

    protected abstract HybridData initHybrid();

    protected synchronized void maybeLoadOtherSoLibraries() {
    }

    public abstract TurboModule getModule(String moduleName);

    public abstract CxxModuleWrapper getLegacyCxxModule(String moduleName);

    public abstract List<String> getEagerInitModuleNames();
}
