package com.lorsalix.sdk.api.models;

/**
 * Payment state of an order as the capture check reports it; payment_status is "PAID" once paid.
 */
public class CaptureOrderData {
    private String lorsalix_oid, transaction_id, total, payment_status;

    public String getPaymentStatus() {
        return payment_status;
    }

    @Override
    public String toString() {
        return "CaptureOrderData{" +
                "lorsalix_oid='" + lorsalix_oid + '\'' +
                ", transaction_id='" + transaction_id + '\'' +
                ", total='" + total + '\'' +
                ", payment_status='" + payment_status + '\'' +
                '}';
    }
}
