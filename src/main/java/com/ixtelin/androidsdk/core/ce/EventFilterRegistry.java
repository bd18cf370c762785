/*
 * initialize subscribes to the SDK's four event streams and to activity callbacks, so it must run
 * before any event can arrive here. Each event received becomes one postEvent on the
 * EventDispatcher. The dispatcher holds the listeners added through register and unregister under
 * their keys, and refresh and clearAll pass straight to it.
 */
package com.ixtelin.androidsdk.core.ce;

import android.app.Activity;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Hands the app's events to the conditions that wait for them (by event name, or name and type),
 * and knows the activity in front. Events that come before the configs are loaded wait until
 * refresh(true).
 */
class EventFilterRegistry extends ActivityChangeListener implements EventListener {
    /**
     * The same plural names Condition maps its event_type values onto, so a key such as
     * "name___app_events" can match.
     */
    private static final String[] EVENT_TYPES = {"app_events", "clt_events", "navigation_events", "scr_events"};

    private final EventDispatcher dispatcher = new EventDispatcher();
    /**
     * Weak, so a closed activity can still be collected; getActivity returns null before the first
     * resume or after that.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    public void initialize() {
        SDKController controller = SDKController.getInstance();
        for (String type : EVENT_TYPES) controller.registerToEvent(type, this);
        controller.registerForActivityCallbacks(this);
    }

    public void register(String key, EventFilterListener listener) {
        dispatcher.addListener(key, listener);
    }

    public void unregister(String key, EventFilterListener listener) {
        dispatcher.removeListener(key, listener);
    }

    public void refresh(boolean ready) {
        dispatcher.setReady(ready);
    }

    public void clearAll() {
        dispatcher.clear();
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Nothing clears it on pause, so it is the last activity resumed.
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        JSONObject data = event.getJSONData();
        JSONObject additionalInfo = data.optJSONObject("additional_info");
        // Each event counts as value 1 from source "android"; a missing additional_info becomes an
        // empty object, so listeners never receive null.
        dispatcher.postEvent(event.getEventName(), 1, event.getEventType(), "android",
                additionalInfo != null ? additionalInfo : new JSONObject());
    }
}
