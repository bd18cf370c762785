/*
 * Registers itself for the application's activity lifecycle callbacks and turns them into SDK
 * events. A count of started activities tells foreground from background. The first start closes a
 * background span, may start a new session, and dispatches FOREGROUND. The last stop opens a
 * background span and dispatches BACKGROUND. Listener callbacks are always forwarded, while
 * logging, navigation events and system events happen only while tracking is on. Call init or
 * register first, then start.
 */
package com.ixtelin.androidsdk.core.utils.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.models.NavigationEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities: tells the registered listeners of each change, reports screen
 * changes as navigation events and the app's coming and going as FOREGROUND and BACKGROUND system
 * events, and keeps the session's activity log. Time spent in the background is left out of the
 * session's time (getStartElapsed).
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private final CopyOnWriteArrayList<ActivityChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final JSONArray activityLog = new JSONArray();
    private Application application;
    /**
     * Activities started and not yet stopped; 0 means the app is in the background.
     */
    private int startedCount;
    private volatile boolean tracking;
    private boolean restartPending;
    private long startTime;
    /**
     * elapsedRealtime when the app went to the background, or -1 when no background span is open.
     */
    private long backgroundSince = -1;
    private long backgroundElapsed;
    /**
     * elapsedRealtime of the previous tracked resume, or 0 until the first one.
     */
    private long lastResumeTime;
    private String userId = "";
    private String identifier = "";

    public void init(Context context, long upTime) {
        startTime = upTime;
        register(context);
    }

    /**
     * Follows the activities of the context's application; tracking waits for start(), and what
     * was tracked is dropped.
     */
    public synchronized void register(Context context) {
        Application app = (Application) context.getApplicationContext();
        // Registering again with the same application keeps the registration and the count. A new
        // application replaces the old registration and restarts the count at 0, since its started
        // activities were never seen.
        if (application != app) {
            if (application != null) application.unregisterActivityLifecycleCallbacks(this);
            application = app;
            startedCount = 0;
            app.registerActivityLifecycleCallbacks(this);
        }
        // Tracking stays off until start(), and the log is emptied in place.
        tracking = false;
        resetLog();
    }

    public void start() {
        tracking = true;
        // FOREGROUND is only sent while tracking, so activities started before tracking sent none;
        // it is sent now if any activity is started.
        if (startedCount > 0) dispatchSystemEvent("FOREGROUND");
    }

    public boolean isTracking() {
        return tracking;
    }

    public void stopTracking() {
        tracking = false;
    }

    public void resetTracking() {
        // backgroundSince is left as it is, so a background span still open is added when the app
        // returns.
        resetLog();
        backgroundElapsed = 0;
        tracking = true;
    }

    /**
     * True once a session has ended: the next return to the foreground starts a new one.
     */
    public void setActive(boolean restartPending) {
        this.restartPending = restartPending;
    }

    public void setStartTime(long upTime) {
        startTime = upTime;
    }

    /**
     * Milliseconds the app has spent in the background since the session began.
     */
    public long getStartElapsed() {
        return backgroundElapsed;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public synchronized JSONArray getActivityLog() {
        // Returns the live array, which later entries and resets change.
        return activityLog;
    }

    public void addActivityListener(ActivityChangeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeActivityListener(ActivityChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Removes entries from the front until none are left, keeping the same array that
     * getActivityLog handed out.
     */
    private synchronized void resetLog() {
        while (activityLog.length() > 0) activityLog.remove(0);
    }

    private synchronized void log(Activity activity) {
        try {
            JSONObject entry = new JSONObject();
            entry.put("activity", activity.getClass().getName());
            entry.put("time", SDKController.getInstance().getCurrentTime());
            entry.put("user_id", userId);
            entry.put("identifier", identifier);
            activityLog.put(entry);
        } catch (JSONException ignored) {
        }
    }

    private void dispatchSystemEvent(final String name) {
        if (!tracking) return;
        // An anonymous event typed "system_events"; it keeps the default isStorable of false.
        SDKController.getInstance().dispatchEvent(new BaseIxtelinEvent() {
            @Override
            public String getEventType() {
                return "system_events";
            }

            @Override
            public String getEventName() {
                return name;
            }

            @Override
            public JSONObject getJSONData() {
                JSONObject data = new JSONObject();
                try {
                    data.put("name", name);
                } catch (JSONException ignored) {
                }
                return data;
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityChangeListener listener : listeners) listener.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the first start after the count reaches 0 is a return to the foreground. A
        // background span that began at 10000 and ends at 25000 adds 15000 ms to the background
        // time.
        if (startedCount++ == 0) {
            if (backgroundSince >= 0) {
                backgroundElapsed += SystemClock.elapsedRealtime() - backgroundSince;
                backgroundSince = -1;
            }
            if (restartPending) {
                restartPending = false;
                // The new session starts before FOREGROUND is dispatched.
                SDKController.getInstance().startSession(activity.getApplicationContext(), null, false);
            }
            dispatchSystemEvent("FOREGROUND");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Listeners hear every resume, even while tracking is off.
        for (ActivityChangeListener listener : listeners) listener.onActivityResumed(activity);
        if (!tracking) return;
        log(activity);
        long now = SystemClock.elapsedRealtime();
        // Seconds since the previous tracked resume: resumes at 40000 ms and 42500 ms give 2.5,
        // and the first resume gives 0.
        double transition = lastResumeTime == 0 ? 0 : (now - lastResumeTime) / 1000.0;
        lastResumeTime = now;
        SDKController.getInstance().saveEvent(new NavigationEvent(activity.getClass().getName(), transition));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityChangeListener listener : listeners) listener.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going below 0 when a stop arrives for an activity started
        // before registration. With two activities started, the second stop brings the count to 0
        // and sends BACKGROUND.
        if (startedCount > 0 && --startedCount == 0) {
            backgroundSince = SystemClock.elapsedRealtime();
            dispatchSystemEvent("BACKGROUND");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityChangeListener listener : listeners) listener.onActivityDestroyed(activity);
    }
}
