/*
 * Storable event describing one screen navigation: an id, the screen name, transition time and
 * duration. getJSONData serialises these, substituting unknown for a missing id and the id for a
 * missing screen name.
 */
package com.ixtelin.androidsdk.core.models;

import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationEvent extends BaseIxtelinEvent {

    private String navigationId;
    private double transitionTime;
    private double duration;
    private String screenName;

    public NavigationEvent() {

        navigationId = null;
        transitionTime = 0;
        // Duration stays -1 until setDuration is called, and that value is serialised as is.
        duration = -1;
        screenName = null;
    }

    /**
     * transitionTime is unboxed here, so a null Double throws NullPointerException.
     */
    public NavigationEvent(String navigationId, Double transitionTime) {

        this.navigationId = navigationId;
        this.transitionTime = transitionTime;
        duration = -1;
        screenName = null;
    }

    @Override
    public String getEventName() {

        // A missing id yields an empty name here, but after getJSONData has run the field holds
        // unknown instead.
        return this.navigationId == null ? "" : this.navigationId;
    }

    @Override
    public String getEventType() {

        return "navigation_events";
    }

    @Override
    public boolean isStorable() {

        return true;
    }

    @Override
    public JSONObject getJSONData() {

        JSONObject eventData = new JSONObject();

        try {
            // The defaults are written back to the fields: with a null id and screen name, both
            // become unknown and stay so for later calls and getters.
            this.navigationId = this.navigationId == null ? "unknown" : this.navigationId;
            eventData.put("navigation_id", this.navigationId);
            screenName = screenName == null ? this.navigationId : screenName;
            eventData.put("name", screenName);
            eventData.put("transition_time", transitionTime);
            eventData.put("duration", duration);
        } catch (JSONException e) {
            SDKController.getInstance().logException("ne_g_jd", e);
        }

        return eventData;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public double getTransitionTime() {
        return transitionTime;
    }

    public void setTransitionTime(Double transitionTime) {
        this.transitionTime = transitionTime;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }
}
