/*
 * A callback with two outcomes: onSuccess receives the attributes as a JSONObject, and onFailure
 * carries nothing.
 */
package com.ixtelin.androidsdk.core;

import org.json.JSONObject;

/**
 * Answer of SDKController.getAttributes: the attributes found, or a failure when none was.
 */
public interface IxtelinDataCallback {
    void onSuccess(JSONObject attributes);

    void onFailure();
}
