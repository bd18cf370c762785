/*
 * Base type of the events passed to SDKController. Subclasses give a type and a JSON payload, and
 * getContentValues turns them into a type-and-data row for storage.
 */
package com.ixtelin.androidsdk.core.models;

import android.content.ContentValues;

import org.json.JSONObject;

/**
 * An event passed through SDKController: its type picks the listeners, its data is what is stored
 * and sent.
 */
public abstract class BaseIxtelinEvent {

    public abstract String getEventType();

    public abstract JSONObject getJSONData();

    public String getEventName() {
        return "";
    }

    /**
     * Only storable events are written to the event store and sent to the server.
     */
    public boolean isStorable() {
        return false;
    }

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("type", getEventType());
        // getJSONData is called anew each time, so the row holds the data as of this call.
        values.put("data", getJSONData().toString());
        return values;
    }
}
