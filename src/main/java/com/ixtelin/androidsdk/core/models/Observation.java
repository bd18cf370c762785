/*
 * Event model for something the SDK observed: a name, an integer kind and a time given by the
 * caller, plus details set afterwards. It is storable, typed "observations", and its JSON carries
 * all four values.
 */
package com.ixtelin.androidsdk.core.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Something the SDK noticed (an error, say) at a time of the session, with its details.
 */
public class Observation extends BaseIxtelinEvent {

    private final String name;
    private final int kind;
    private final double time;
    private JSONObject details = new JSONObject();

    public Observation(String name, int kind, double time) {
        this.name = name;
        this.kind = kind;
        this.time = time;
    }

    public void setIncidentSpecificDetails(JSONObject details) {
        // Replaces the details object whole; the empty default stays if this is never called.
        this.details = details;
    }

    @Override
    public String getEventType() {
        return "observations";
    }

    @Override
    public String getEventName() {
        return name;
    }

    @Override
    public boolean isStorable() {
        return true;
    }

    @Override
    public JSONObject getJSONData() {
        JSONObject data = new JSONObject();
        try {
            data.put("name", name);
            data.put("kind", kind);
            data.put("time", time);
            data.put("details", details);
        } catch (JSONException ignored) {
        }
        return data;
    }
}
