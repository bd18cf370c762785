/*
 * Reads rating settings from the question JSON, with a default scale of 5 and a default type of
 * "numbers". Follow-up counts as enabled whenever the key is present, while getFollowUpConditions
 * returns null unless the value is an array. getJSONObject throws when the key is missing or does
 * not hold an object.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A rating on a scale of 5 or 10 shown as "numbers", "stylized" or "classic" faces; a rating may
 * lead to a follow-up ("follow_up": [{"min", "max", "qid"}], the follow-up under its qid).
 */
public class RatingQuestion extends SurveyQuestion {

    public RatingQuestion(JSONObject json) {
        super(json);
    }

    public int getScale() {
        return json.optInt("scale", 5);
    }

    public String getRatingType() {
        return json.optString("rating_type", "numbers");
    }

    public boolean isFollowUpEnabled() {
        return json.has("follow_up");
    }

    public JSONArray getFollowUpConditions() {
        return json.optJSONArray("follow_up");
    }

    public JSONObject getJSONObject(String key) throws JSONException {
        return json.getJSONObject(key);
    }
}
