/*
 * Callbacks that ActivityTracker forwards for created, resumed, paused and destroyed activities,
 * whether or not it is tracking; started and stopped are not forwarded.
 */
package com.ixtelin.androidsdk.core.utils.application;

import android.app.Activity;
import android.os.Bundle;

/**
 * Told of the app's activity changes once registered with
 * SDKController.registerForActivityCallbacks; subclasses override what they need.
 */
public abstract class ActivityChangeListener {

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
