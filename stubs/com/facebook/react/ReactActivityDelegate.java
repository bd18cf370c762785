/*
 * Stand-in for React Native's ReactActivityDelegate: it loads the app into a ReactRootView on
 * create and passes the activity's lifecycle and new intents to the ReactInstanceManager.
 */
package com.facebook.react;

import android.content.Intent;
import android.os.Bundle;

public class ReactActivityDelegate {
    private final ReactActivity activity;
    private ReactRootView reactRootView;

    public ReactActivityDelegate(ReactActivity activity) {
        this.activity = activity;
    }

    protected String getMainComponentName() {
        return activity.getMainComponentName();
    }

    protected ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) activity.getApplication()).getReactNativeHost();
    }

    public ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().getReactInstanceManager();
    }

    protected void onCreate(Bundle savedInstanceState) {
        reactRootView = new ReactRootView(activity);
        reactRootView.startReactApplication(getReactInstanceManager(), getMainComponentName());
        activity.setContentView(reactRootView);
    }

    protected void onResume() {
        getReactInstanceManager().onHostResume(activity);
    }

    protected void onPause() {
        getReactInstanceManager().onHostPause(activity);
    }

    protected void onDestroy() {
        if (reactRootView != null) {
            getReactInstanceManager().onHostDestroy(activity);
        }
    }

    public boolean onNewIntent(Intent intent) {
        return false;
    }
}
