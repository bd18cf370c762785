/*
 * Returns the question's "text_config" object, or null when it is absent or not an object.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

/**
 * A question answered in words ("text_config": placeholder, colours, max_characters, id).
 */
public class TextQuestion extends SurveyQuestion {

    public TextQuestion(JSONObject json) {
        super(json);
    }

    public JSONObject getTextConfig() {
        return json.optJSONObject("text_config");
    }
}
