package com.lorsalix.sdk.api.requests;

import com.lorsalix.sdk.api.models.CheckoutData;

/**
 * Body of the OTP send and resend: the order and the phone number the OTP goes to.
 */
public class SendOtpRequest {
    private final String phone, request_id, lorsalix_oid, mid, moid, total, order_type;

    public SendOtpRequest(CheckoutData data, String phone) {
        this.phone = phone;
        this.request_id = data.getRequestId();
        this.lorsalix_oid = data.getLorsalixOid();
        this.mid = data.getMid();
        this.moid = data.getMoid();
        this.total = data.getTotal();
        this.order_type = data.getOrderType();
    }
}
