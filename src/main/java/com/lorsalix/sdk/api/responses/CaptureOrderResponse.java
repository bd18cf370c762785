/*
 * Adds a CaptureOrderData payload to the status code and message inherited from BaseResponse.
 * toString lists all three values, with data shown by its own toString or as null.
 */
package com.lorsalix.sdk.api.responses;

import com.lorsalix.sdk.api.models.CaptureOrderData;

public class CaptureOrderResponse extends BaseResponse {
    public CaptureOrderData data;

    public CaptureOrderData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CaptureOrderResponse{" +
                "statusCode=" + statusCode +
                ", statusMessage='" + statusMessage + '\'' +
                ", data=" + data +
                '}';
    }

}
