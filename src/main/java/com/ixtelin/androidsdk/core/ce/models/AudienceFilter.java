/*
 * parse stores both filter arrays and reports whether they are well formed; matches then tests the
 * user attributes and then the session ones against them. Each single comparison is delegated to
 * ContextEvaluator.compareValues, so operators and types mean whatever that method decides.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Who a message is for: "enabled" false keeps it from everyone; "user_attributes" and
 * "session_attributes" are filters ({"name", "operator", "type" s/l/f, "value": [...]}) that the
 * user's and the session's attributes must all pass.
 */
class AudienceFilter {
    private boolean enabled;
    private JSONArray userFilters;
    private JSONArray sessionFilters;

    public boolean parse(JSONObject audience) throws JSONException {
        // Defaults to true when absent.
        enabled = audience.optBoolean("enabled", true);
        userFilters = audience.optJSONArray("user_attributes");
        sessionFilters = audience.optJSONArray("session_attributes");
        // A missing array counts as valid here and, in matches, as no filters.
        return valid(userFilters) && valid(sessionFilters);
    }

    private static boolean valid(JSONArray filters) {
        for (int i = 0; filters != null && i < filters.length(); i++) {
            JSONObject filter = filters.optJSONObject(i);
            if (filter == null || !filter.has("name") || !filter.has("operator") || filter.optJSONArray("value") == null) {
                return false;
            }
        }
        return true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean matches(JSONObject userAttributes, JSONObject sessionAttributes) {
        return passes(userAttributes, userFilters) && passes(sessionAttributes, sessionFilters);
    }

    /**
     * Each filter must pass; a filter passes when any of its values matches the attribute (all of
     * them for NEQ). Values are compared as ContextEvaluator.compareValues does, filter first.
     */
    private static boolean passes(JSONObject attributes, JSONArray filters) {
        for (int i = 0; filters != null && i < filters.length(); i++) {
            JSONObject filter = filters.optJSONObject(i);
            String name = filter.optString("name");
            // A missing attribute fails the filter, NEQ included.
            if (attributes == null || !attributes.has(name)) return false;
            Object actual = attributes.opt(name);
            // A single value is wrapped in a one-element array so scalars and lists are compared
            // alike.
            JSONArray actualValues = actual instanceof JSONArray ? (JSONArray) actual : new JSONArray().put(actual);
            JSONArray values = filter.optJSONArray("value");
            String operator = filter.optString("operator");
            boolean negation = "NEQ".equals(operator);
            // NEQ starts true and ANDs each value's result; other operators start false and OR
            // them. Example: EQ with ["a", "b"] and attribute "b" passes on the second value,
            // while an empty value array passes NEQ and fails every other operator.
            boolean passed = negation;
            for (int v = 0; v < values.length(); v++) {
                // Each filter value is put under "value" because compareValues reads the expected
                // side from an object by key.
                JSONObject expected = new JSONObject();
                try {
                    expected.put("value", values.get(v));
                } catch (JSONException e) {
                    return false;
                }
                boolean match = ContextEvaluator.getInstance().compareValues(expected, actualValues,
                        filter.optString("type", "s"), operator, "value", actualValues.length());
                passed = negation ? passed && match : passed || match;
            }
            if (!passed) return false;
        }
        return true;
    }
}
