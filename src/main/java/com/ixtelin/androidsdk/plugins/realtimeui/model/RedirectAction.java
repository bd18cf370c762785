/*
 * Wraps a button's redirect config. The type key decides whether getUrl or getActivity is the
 * target that the click handling uses.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

/**
 * Where a button of a message leads: a deep link (a URI the app opens) or one of the app's
 * activities by class name, with "name" as the button's label for the events.
 */
public class RedirectAction {
    private final JSONObject json;

    public RedirectAction(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    /**
     * Null for a missing or empty config.
     */
    public static RedirectAction from(JSONObject json) {
        // The constructor accepts an empty config, but this factory does not, so a null result
        // lets callers tell "no action" apart.
        return json == null || json.length() == 0 ? null : new RedirectAction(json);
    }

    public String getName() {
        return json.optString("name");
    }

    public boolean isDeepLink() {
        // A missing "type" counts as a deep link; any other value, for example "activity", makes
        // this false.
        return "deep_link".equals(json.optString("type", "deep_link"));
    }

    public String getUrl() {
        return json.optString("url");
    }

    public String getActivity() {
        return json.optString("activity");
    }

    public JSONObject toJson() {
        // Returns the held object itself, not a copy, so changes to it show in this action.
        return json;
    }
}
