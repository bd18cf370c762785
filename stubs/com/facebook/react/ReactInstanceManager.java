/*
 * Stand-in for React Native's ReactInstanceManager. It builds the ReactApplicationContext and
 * creates every package's native modules in it, as the real one does before it loads the JS
 * bundle; the bundle itself is not run (no JS engine here). It passes host lifecycle to the context.
 */
package com.facebook.react;

import android.app.Activity;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final ReactNativeHost host;
    private ReactApplicationContext currentReactContext;

    ReactInstanceManager(ReactNativeHost host) {
        this.host = host;
    }

    /** Builds the context and its native modules once; later calls return the same context. */
    public ReactContext createReactContextInBackground() {
        if (currentReactContext == null) {
            ReactApplicationContext context = new ReactApplicationContext(host.getApplication());
            List<NativeModule> modules = new ArrayList<>();
            for (ReactPackage reactPackage : host.getPackages()) {
                modules.addAll(reactPackage.createNativeModules(context));
                reactPackage.createViewManagers(context);
            }
            context.initializeWithInstance(modules);
            for (NativeModule module : modules) {
                module.initialize();
            }
            currentReactContext = context;
        }
        return currentReactContext;
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public void onHostResume(Activity activity) {
        createReactContextInBackground();
        currentReactContext.onHostResume(activity);
        host.onHostResume();
    }

    public void onHostPause(Activity activity) {
        if (currentReactContext != null) {
            currentReactContext.onHostPause();
        }
    }

    public void onHostDestroy(Activity activity) {
        if (currentReactContext != null) {
            currentReactContext.onHostDestroy(activity);
        }
    }
}
