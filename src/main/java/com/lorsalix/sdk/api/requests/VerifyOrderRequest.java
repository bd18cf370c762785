package com.lorsalix.sdk.api.requests;

import com.lorsalix.sdk.api.models.CheckoutData;

/**
 * Body of the order verification: the order as the merchant app handed it to checkout.
 */
public class VerifyOrderRequest {
    private final String request_id, lorsalix_oid, mid, moid, order_type, total, platform;

    public VerifyOrderRequest(CheckoutData data) {
        this.request_id = data.getRequestId();
        this.lorsalix_oid = data.getLorsalixOid();
        this.mid = data.getMid();
        this.moid = data.getMoid();
        this.order_type = data.getOrderType();
        this.total = data.getTotal();
        this.platform = data.getPlatform();
    }
}
