/*
 * isValid reads the current session number and requires every check's comparison against it to
 * hold; an empty array is always valid.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Conditions on the session ("ses_cfg"): [{"operator", "value"}] on the session's number, e.g.
 * from the third session on.
 */
class SessionConfig {
    private JSONArray checks = new JSONArray();

    public void parse(JSONArray checks) {
        this.checks = checks;
    }

    public boolean isValid() {
        // 0 when no session id is kept.
        long session = SDKController.getInstance().getLong("session_id", 0);
        for (int i = 0; i < checks.length(); i++) {
            JSONObject check = checks.optJSONObject(i);
            // A non-object entry fails the whole config.
            if (check == null || !ContextEvaluator.getInstance().compareLongValues(check.optLong("value"), session, check.optString("operator"))) {
                return false;
            }
        }
        return true;
    }
}
