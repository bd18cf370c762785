/*
 * Holds a message's name, type, optional attr object and only_context flag, parsed from its meta
 * JSON.
 */
package com.ixtelin.androidsdk.core.ce.models;

import org.json.JSONException;
import org.json.JSONObject;

class MessageMeta {
    private String type;
    private String name;
    private JSONObject attributes;
    private boolean onlyContext;

    public MessageMeta() {
    }

    public JSONObject getAttributes() {
        return attributes;
    }

    /**
     * name and type are required and throw when absent; attr becomes null and only_context false
     * when they are missing.
     */
    public void parse(JSONObject reader) throws JSONException {
        name = reader.getString("name");
        type = reader.getString("type");
        attributes = reader.optJSONObject("attr");
        onlyContext = reader.optBoolean("only_context");
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isOnlyContext() {
        return onlyContext;
    }
}
