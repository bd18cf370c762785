/*
 * Holds the status code and message shared by the response classes that extend it, such as
 * CaptureOrderResponse.
 */
package com.lorsalix.sdk.api.responses;

public class BaseResponse {
    public int statusCode;
    public String statusMessage;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

}
