/*
 * A single-method interface, so it can be given as a lambda.
 */
package com.ixtelin.androidsdk.core;

import org.json.JSONArray;

/**
 * Told the actions of a message once they have run, so the host app can follow a redirection.
 */
public interface RedirectionListener {
    void onActionComplete(JSONArray actions);
}
