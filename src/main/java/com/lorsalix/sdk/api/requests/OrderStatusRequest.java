package com.lorsalix.sdk.api.requests;

import com.lorsalix.sdk.api.models.CheckoutData;
import com.lorsalix.sdk.api.models.VerifyOrderData;

/**
 * Body of the payment capture check: which order and which transaction to look up.
 */
public class OrderStatusRequest {
    private final String request_id, lorsalix_oid, mid, transaction_id;

    public OrderStatusRequest(CheckoutData data, VerifyOrderData order) {
        this.request_id = data.getRequestId();
        this.lorsalix_oid = data.getLorsalixOid();
        this.mid = data.getMid();
        this.transaction_id = order.getTransactionId();
    }
}
