/*
 * Server reply with the inherited status fields and a VerifyOtpData body.
 */
package com.lorsalix.sdk.api.responses;

import com.lorsalix.sdk.api.models.VerifyOtpData;

public class VerifyOtpResponse extends BaseResponse {
    public VerifyOtpData data;

    public VerifyOtpData getData() {
        return data;
    }
}
