/*
 * Reads a choice question's options lazily from the question JSON, caches them, and reports
 * whether they should be shuffled, which defaults to false.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A single or multiple choice question ("options", "shuffle").
 */
public class ChoiceQuestion extends SurveyQuestion {
    private List<QuestionOption> options;

    public ChoiceQuestion(JSONObject json) {
        super(json);
    }

    /**
     * The same list on each call, so a shuffle stays.
     */
    public List<QuestionOption> getOptions() {
        if (options == null) {
            options = new ArrayList<>();
            JSONArray array = json.optJSONArray("options");
            // A missing "options" array gives an empty list. The list is built only once, so
            // whatever order a caller leaves it in is what later calls see.
            for (int i = 0; array != null && i < array.length(); i++) options.add(new QuestionOption(array.optJSONObject(i)));
        }
        return options;
    }

    public boolean shouldShuffle() {
        return json.optBoolean("shuffle", false);
    }
}
