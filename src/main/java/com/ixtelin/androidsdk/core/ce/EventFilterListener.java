/*
 * Implemented by Condition; EventFilterRegistry.register files a listener under its key, and it is
 * called once per matching event.
 */
package com.ixtelin.androidsdk.core.ce;

import org.json.JSONObject;

/**
 * Told each event posted under the name (or "name___type") it registered for: its value, its type
 * (app_events, clt_events, navigation_events, scr_events), its source and its attributes.
 */
public interface EventFilterListener {
    void onEventReceived(double value, String type, String source, JSONObject additionalInfo);
}
