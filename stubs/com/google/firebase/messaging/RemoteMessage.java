/* Stand-in for Firebase's push message (Firebase is not served): its data as key-value pairs. */
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data == null ? new HashMap<>() : data;
    }
}
