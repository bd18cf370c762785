/*
 * Collects attributes in one JSONObject. putAttributes copies each key of another object through
 * putAttribute, and getAttributes returns the live object rather than a copy, so changes made
 * through it show up here.
 */
package com.ixtelin.androidsdk.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Key-value properties attached to an event or to the user; a later value for a key replaces the
 * earlier one.
 */
public class Attributes {
    private final JSONObject attributes = new JSONObject();

    public void putAttribute(String key, Object value) {
        try {
            attributes.put(key, value);
        } catch (JSONException ignored) {
            // a null key or a non-finite number is dropped
        }
    }

    public void putAttributes(JSONObject values) {
        if (values == null) return;
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            putAttribute(key, values.opt(key));
        }
    }

    public JSONObject getAttributes() {
        return attributes;
    }
}
