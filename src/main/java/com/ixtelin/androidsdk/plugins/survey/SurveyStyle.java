/*
 * Copies the given style object by reparsing its text, so later changes to the source do not reach
 * it; null gives an empty style.
 */
package com.ixtelin.androidsdk.plugins.survey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A survey's colours: question text, submit button, options and radios ("#RRGGBB" each).
 */
public class SurveyStyle extends JSONObject {

    public SurveyStyle(JSONObject style) throws JSONException {
        super(style == null ? "{}" : style.toString());
    }
}
