/*
 * Holds an element action's JSON config, storing an empty object in place of null.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

/**
 * Something a message's element does when used, as its config gives it.
 */
public class ElementAction {
    private final JSONObject json;

    public ElementAction(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }
}
