package com.lorsalix.sdk.api.requests;

import com.lorsalix.sdk.api.models.CheckoutData;

/**
 * Body of the OTP verification: the order, the phone number and the OTP the user typed.
 */
public class VerifyOtpRequest {
    private final String otp, phone, request_id, lorsalix_oid, mid, moid;

    public VerifyOtpRequest(CheckoutData data, String otp, String phone) {
        this.otp = otp;
        this.phone = phone;
        this.request_id = data.getRequestId();
        this.lorsalix_oid = data.getLorsalixOid();
        this.mid = data.getMid();
        this.moid = data.getMoid();
    }
}
