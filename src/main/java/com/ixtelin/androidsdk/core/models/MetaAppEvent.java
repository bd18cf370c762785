/*
 * An AppEvent whose type is meta_app_event, so AppEventRecorder, which matches only app,
 * navigation and clt events, does not record it; only the HashMap constructor is deprecated.
 */
package com.ixtelin.androidsdk.core.models;

import com.ixtelin.androidsdk.core.Attributes;

import java.util.HashMap;

public class MetaAppEvent extends AppEvent {

    @Deprecated
    public MetaAppEvent(String eventName, String eventKey, HashMap<String, String> properties) {
        super(eventName, eventKey, properties);
    }

    public MetaAppEvent(String eventName, String eventKey, Attributes attributes) {
        super(eventName, eventKey, attributes);
    }

    @Override
    public String getEventType() {
        return "meta_app_event";
    }
}
