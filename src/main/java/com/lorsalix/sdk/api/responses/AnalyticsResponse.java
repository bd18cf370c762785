/*
 * Holds an int status and a message, read through getters with the same names as BaseResponse's,
 * although this class does not extend it.
 */
package com.lorsalix.sdk.api.responses;

public class AnalyticsResponse {
    public int status;
    public String message;

    public int getStatusCode() {
        return status;
    }

    public String getStatusMessage() {
        return message;
    }

}
