/*
 * Immutable holder for one request's outcome, built by NetworkManager: the status code, the body
 * text and a time in epoch milliseconds.
 */
package com.ixtelin.androidsdk.core.utils.network;

/**
 * An HTTP answer: its status (-1 when no answer came), its body and the server's time of sending.
 */
public class NetworkResponse {
    private final int code;
    private final String responseString;
    /**
     * Comes from the server's Date header, or from the device clock when that header is absent or
     * the request failed.
     */
    private final long sentMillis;

    public NetworkResponse(int code, String responseString, long sentMillis) {
        this.code = code;
        this.responseString = responseString;
        this.sentMillis = sentMillis;
    }

    public int getCode() {
        return code;
    }

    public String getResponseString() {
        return responseString;
    }

    public long getSentMillis() {
        return sentMillis;
    }
}
