/*
 * parse defaults to not paused when the key is absent, so isOpen is true unless the server sets
 * the flag.
 */
package com.ixtelin.androidsdk.core.ce.models;

import org.json.JSONObject;

/**
 * A message the server marks "paused" stays loaded but does not show.
 */
class ActionGate {
    private boolean paused;

    public void parse(JSONObject reader) {
        paused = reader.optBoolean("paused", false);
    }

    public boolean isOpen() {
        return !paused;
    }
}
