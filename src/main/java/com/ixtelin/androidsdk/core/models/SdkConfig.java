/*
 * Builds the SDK's configuration JSON: fixed values for config id, version, tick interval and
 * chunk retry window, plus the start time, which is 0 until setStartTime is called.
 */
package com.ixtelin.androidsdk.core.models;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfig {

    private long startTime;

    public SdkConfig() {
    }

    public void setStartTime(long st)
    {
        this.startTime = st;
    }

    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        try {

            json.put("config_id", "android");
            json.put("sdk_version", 293.0);
            json.put("sdk_start_time", startTime);
            json.put("tick_interval", 0.1);
            json.put("chunk_retry_window", 1800);

        } catch (JSONException ignore) {

        }

        return json;
    }

}
