/*
 * Event model for an app event. The constructor captures the action, the name, the attributes as
 * JSON and the SDK's current time, and getJSONData turns them into the payload. The category may
 * be changed after construction; it becomes the event type that routes the event. A count and its
 * label are added only after setCountLabel is called with a count of zero or more.
 */
package com.ixtelin.androidsdk.core.models;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * A named event of the app, with the action that raised it and its attributes. Its category
 * (app_events, clt_events, agg_events, stp_events) is its event type.
 */
public class AppEvent extends BaseIxtelinEvent {

    private final String action;
    private final String name;
    private final JSONObject attributes;
    private final double time;
    private String category = "app_events";
    /**
     * -1 means no count was set, and getJSONData then leaves out both count and count_label.
     */
    private int count = -1;
    private String countLabel;

    public AppEvent(String action, String name, Attributes attributes) {
        this.action = action;
        this.name = name;
        // Null attributes give an empty object, so additional_info is always present.
        this.attributes = attributes != null ? attributes.getAttributes() : new JSONObject();
        this.time = SDKController.getInstance().getCurrentTime();
    }

    @Deprecated
    public AppEvent(String action, String name, HashMap<String, String> properties) {
        this.action = action;
        this.name = name;
        // The map's string entries become the JSON attributes; a null map gives an empty object.
        this.attributes = properties != null ? new JSONObject(properties) : new JSONObject();
        this.time = SDKController.getInstance().getCurrentTime();
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCountLabel(int count, String countLabel) {
        this.count = count;
        this.countLabel = countLabel;
    }

    @Override
    public String getEventType() {
        return category;
    }

    @Override
    public String getEventName() {
        return name == null ? "" : name;
    }

    @Override
    public boolean isStorable() {
        return true;
    }

    @Override
    public JSONObject getJSONData() {
        JSONObject data = new JSONObject();
        try {
            data.put("name", getEventName());
            if (action != null) data.put("action", action);
            data.put("additional_info", attributes);
            data.put("time", time);
            if (count >= 0) {
                data.put("count", count);
                data.put("count_label", countLabel);
            }
        } catch (JSONException ignored) {
        }
        return data;
    }
}
