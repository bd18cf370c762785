/*
 * One call sends a JSON request to the host, and the listener gets the JSON reply.
 */
package com.ixtelin.androidsdk.core.utils;

import org.json.JSONObject;

/**
 * A two-way channel to a cross-platform host (Flutter): sends a request, answers with its reply.
 */
public interface BidiEvents {

    void sendAndGet(JSONObject request, ResponseListener listener);

    interface ResponseListener {
        void onResponse(JSONObject response);
    }
}
