/*
 * Holds one session's identity and settings. init records the device id, start type, process and
 * foreground flag. It takes a new session number only when there is no id yet or the id belongs to
 * another device. rotateSession takes the next number from the SDK's counter and resets the start
 * time. getJSONData reports the id, number, flags, times and the hash of the last config set.
 */
package com.ixtelin.androidsdk.core.models;

import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One session of the app. Sessions are numbered on the device ("session_id" in the SDK's
 * preferences); the session id is the device id followed by that number.
 */
public class SessionInfo {
    private String deviceId = "";
    private String sessionId = "";
    private long number;
    private String startType = "normal";
    private String processName = "";
    private boolean foreground;
    private boolean flagged;
    private long startTime;
    private long networkTime;
    private JSONObject config = new JSONObject();

    public void init(String deviceId, String startType, String processName, boolean foreground) {
        this.deviceId = deviceId;
        this.startType = startType;
        this.processName = processName;
        this.foreground = foreground;
        this.flagged = false;
        // Calling init again for the same device keeps the current session and only clears the
        // flag.
        if (sessionId.isEmpty() || !sessionId.startsWith(deviceId)) {
            rotateSession();
        }
    }

    /**
     * Takes the next session number.
     */
    public void rotateSession() {
        number = SDKController.getInstance().getIncrementalNumberFor("session_id");
        // Device id "ab12" and number 7 give "ab12S7".
        sessionId = deviceId + "S" + number;
        startTime = System.currentTimeMillis();
    }

    public void setTimes(long sentTime, long networkTime) {
        // Overwrites the start time that rotateSession set.
        this.startTime = sentTime;
        this.networkTime = networkTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isFirstSession() {
        // True only while the number taken was 1.
        return number == 1;
    }

    public void setFlag(boolean flag) {
        this.flagged = flag;
    }

    public void setConfig(JSONObject config) {
        // A null config keeps the previous one, so config_hash is not lost.
        if (config != null) this.config = config;
    }

    public void updateFromConfig(JSONObject config) {
        setConfig(config);
    }

    public JSONObject getJSONData() {
        JSONObject data = new JSONObject();
        try {
            data.put("session_id", sessionId);
            data.put("session_number", number);
            data.put("start_type", startType);
            data.put("process_name", processName);
            data.put("foreground", foreground);
            data.put("flagged", flagged);
            data.put("start_time", startTime);
            data.put("network_time", networkTime);
            data.put("config_hash", config.optString("hash", ""));
        } catch (JSONException ignored) {
        }
        return data;
    }
}
