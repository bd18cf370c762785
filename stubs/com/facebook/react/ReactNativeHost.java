/*
 * Stand-in for React Native's ReactNativeHost. React Native's JS engine and bridge are native
 * libraries that can't run on the JVM; this host keeps the Java side: it owns one
 * ReactInstanceManager, which builds the React context from the packages that getPackages gives.
 */
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.JSIModulePackage;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = new ReactInstanceManager(this);
        }
        return reactInstanceManager;
    }

    /**
     * Empty here, so the manager is kept; React Native's clearCache destroys the
     * ReactInstanceManager and drops it, so the next get builds a new one.
     */
    public void clearCache() {
    }

    /** Called each time a host activity resumes. */
    public void onHostResume() {
    }

    public String getJSBundleFile() {
        return null;
    }

    public JSIModulePackage getJSIModulePackage() {
        return null;
    }

    public abstract List<ReactPackage> getPackages();
}
