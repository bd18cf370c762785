/*
 * Wraps one option's JSON and reads it on each call: a missing id reads as 0, missing text as an
 * empty string, and pinned defaults to false.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

/**
 * An option of a choice question; a pinned option stays last when the options are shuffled.
 */
public class QuestionOption {
    private final JSONObject json;

    public QuestionOption(JSONObject json) {
        this.json = json;
    }

    public Integer getId() {
        return json.optInt("id");
    }

    public String getText() {
        return json.optString("text");
    }

    public boolean isPinned() {
        return json.optBoolean("pinned", false);
    }
}
