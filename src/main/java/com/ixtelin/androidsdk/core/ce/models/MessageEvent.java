/*
 * An immutable event: getEventType returns the decision type, getEventName the message name, and
 * getJSONData builds a new object on each call.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the context evaluator decided about a message: its type says what to do (IN_APP, IN_LINE,
 * PRE_IN_APP, DISMISS_IN_APP, DROP, ...), its data names the message.
 */
public class MessageEvent extends BaseIxtelinEvent {
    private final String type;
    private final String uuid;
    private final String name;

    public MessageEvent(String type, String uuid, String name) {
        this.type = type;
        this.uuid = uuid;
        this.name = name;
    }

    @Override
    public String getEventType() {
        return type;
    }

    @Override
    public String getEventName() {
        return name;
    }

    @Override
    public JSONObject getJSONData() {
        JSONObject data = new JSONObject();
        try {
            // org.json's put drops the key when the value is null, so a null uuid or name leaves
            // that key out.
            data.put("uuid", uuid);
            data.put("message_name", name);
        } catch (JSONException ignored) {
        }
        return data;
    }
}
