/*
 * EventStateTracker implements this and registers for system events, so it can send its events
 * when the app goes to the background.
 */
package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

/**
 * Receives the events of the types it registered for with SDKController.registerToEvent.
 */
public interface EventListener {
    void onEvent(BaseIxtelinEvent event);
}
