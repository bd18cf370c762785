/*
 * Parses a name and an additional_info object from JSON; both keys are required, so parse throws
 * JSONException when either one is absent.
 */
package com.ixtelin.androidsdk.core.ce.models;

import org.json.JSONException;
import org.json.JSONObject;

class MessageInfo {

    public MessageInfo() {
    }

    public String name;
    public JSONObject additionalInfo;

    public void parse (JSONObject reader) throws JSONException {
        name = reader.getString("name");
        additionalInfo = reader.getJSONObject("additional_info");
    }
}
