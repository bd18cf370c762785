/*
 * Server reply holding a SendOtpData body beside the status code and message inherited from
 * BaseResponse; toString prints all three.
 */
package com.lorsalix.sdk.api.responses;

import com.lorsalix.sdk.api.models.SendOtpData;

public class SendOtpResponse extends BaseResponse {
    public SendOtpData data;

    public SendOtpData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SendOtpResponse{" +
                "statusCode=" + statusCode +
                ", statusMessage='" + statusMessage + '\'' +
                ", data=" + data +
                '}';
    }
}
