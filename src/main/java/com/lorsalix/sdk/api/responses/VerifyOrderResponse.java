/*
 * Server reply with the inherited status fields and a VerifyOrderData body.
 */
package com.lorsalix.sdk.api.responses;

import com.lorsalix.sdk.api.models.VerifyOrderData;

public class VerifyOrderResponse extends BaseResponse {
    public VerifyOrderData data;

    public VerifyOrderData getData() {
        return data;
    }
}
