/*
 * Keeps one volatile flag for whether the app is in the foreground, updated from the events
 * SDKController delivers on the system_events channel; reset must run before the flag follows
 * anything.
 */
package com.ixtelin.androidsdk.core.utils.application;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

/**
 * Whether the app is in the foreground, as the FOREGROUND and BACKGROUND system events tell it.
 */
public class VisibilityTracker implements EventListener {
    private volatile boolean inForeground;

    public void reset() {
        // Clears the flag before registering, so the app counts as background until a FOREGROUND
        // event arrives.
        inForeground = false;
        SDKController.getInstance().registerToEvent("system_events", this);
    }

    public boolean isInForeground() {
        return inForeground;
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        if (event.getEventType().equals("system_events")) {
            // Any other system event name, such as BACKGROUND, sets the flag to false.
            inForeground = event.getEventName().equals("FOREGROUND");
        }
    }
}
