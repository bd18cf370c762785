/* Stand-in for React Native's ReactModuleInfo: what a package tells about one of its modules. */
package com.facebook.react.module.model;

public class ReactModuleInfo {
    private final String name;
    private final boolean canOverrideExistingModule;
    private final boolean needsEagerInit;
    private final boolean isTurboModule;

    /**
     * React Native's constructor also takes className and isCxxModule.
     */
    public ReactModuleInfo(String name, boolean canOverrideExistingModule, boolean needsEagerInit, boolean isTurboModule) {
        this.name = name;
        this.canOverrideExistingModule = canOverrideExistingModule;
        this.needsEagerInit = needsEagerInit;
        this.isTurboModule = isTurboModule;
    }

    public String name() {
        return name;
    }

    public boolean canOverrideExistingModule() {
        return canOverrideExistingModule;
    }

    public boolean needsEagerInit() {
        return needsEagerInit;
    }

    public boolean isTurboModule() {
        return isTurboModule;
    }
}
