/*
 * Stand-in for React Native's ReactContext. It holds the native modules, the current activity and
 * the lifecycle listeners. JS is absent, so a call on a JavaScriptModule (an event emitted to JS,
 * say) is kept in order in getJSCalls(), where a caller can read what JS would have received.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
    /** One call that native code made on a JavaScriptModule. */
    public static final class JSCall {
        public final String module;
        public final String method;
        public final List<Object> args;

        JSCall(String module, String method, Object[] args) {
            this.module = module;
            this.method = method;
            this.args = args == null ? Collections.emptyList() : Arrays.asList(args);
        }

        @Override
        public String toString() {
            return module + "." + method + args;
        }
    }

    private final List<LifecycleEventListener> lifecycleEventListeners = new CopyOnWriteArrayList<>();
    private final List<JSCall> jsCalls = new CopyOnWriteArrayList<>();
    private List<NativeModule> nativeModules = new ArrayList<>();
    private WeakReference<Activity> currentActivity;
    private boolean active;

    public ReactContext(Context base) {
        super(base);
    }

    /**
     * Takes the module list in place of React Native's CatalystInstance; active is set here and
     * never cleared, so hasActiveReactInstance stays true, whereas React Native's turns false once
     * the instance is destroyed.
     */
    public void initializeWithInstance(List<NativeModule> modules) {
        this.nativeModules = new ArrayList<>(modules);
        this.active = true;
    }

    public boolean hasActiveReactInstance() {
        return active;
    }

    /**
     * Records calls even before initializeWithInstance; React Native throws IllegalStateException
     * when no instance is set.
     */
    @SuppressWarnings("unchecked")
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        return (T) Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    jsCalls.add(new JSCall(jsInterface.getSimpleName(), method.getName(), args));
                    return null;
                });
    }

    /** The calls made on JavaScriptModules, oldest first. */
    public List<JSCall> getJSCalls() {
        return Collections.unmodifiableList(jsCalls);
    }

    public NativeModule getNativeModule(String moduleName) {
        for (NativeModule module : nativeModules) {
            if (module.getName().equals(moduleName)) {
                return module;
            }
        }
        return null;
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    /**
     * Only adds; React Native's also calls onHostResume at once on a listener added while the host
     * is resumed.
     */
    public void addLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.add(listener);
    }

    public void onHostResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostResume();
        }
    }

    public void onHostPause() {
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostPause();
        }
    }

    public void onHostDestroy(Activity activity) {
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostDestroy();
        }
        if (getCurrentActivity() == activity) {
            currentActivity = null;
        }
    }
}
