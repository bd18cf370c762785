/*
 * Wraps a question's JSON, shared with the subclasses, and reads fields on demand: a missing id or
 * type reads as 0, and required defaults to true.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONObject;

/**
 * A question of a survey: its id, text, type (1 single choice, 2 multiple choice, 4 rating,
 * 5 text, 6 yes/no) and whether it must be answered.
 */
public class SurveyQuestion {
    protected final JSONObject json;

    public SurveyQuestion(JSONObject json) {
        this.json = json;
    }

    public static SurveyQuestion from(JSONObject json) {
        // from picks the subclass by type: 1 and 2 give a choice question, 4 a rating, and 5 a
        // text question. Type 6, a missing type (read as 0) or any other number gets the base
        // class.
        switch (json.optInt("type")) {
            case 1:
            case 2:
                return new ChoiceQuestion(json);
            case 4:
                return new RatingQuestion(json);
            case 5:
                return new TextQuestion(json);
            default:
                return new SurveyQuestion(json);
        }
    }

    public int getId() {
        return json.optInt("id");
    }

    public int getType() {
        return json.optInt("type");
    }

    public String getQuestionText() {
        return json.optString("question");
    }

    public boolean isRequired() {
        return json.optBoolean("required", true);
    }
}
