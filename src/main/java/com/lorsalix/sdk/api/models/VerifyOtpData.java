/*
 * Holds an int session value and a Msg. No code in this class assigns them; they are exposed
 * through getters and toString.
 */
package com.lorsalix.sdk.api.models;

public class VerifyOtpData {
    private int isSession;
    private Msg msg;

    public int getIsSession() {
        return isSession;
    }

    public Msg getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "VerifyOtpData{" +
                "isSession=" + isSession +
                ", msg=" + msg +
                '}';
    }
}
