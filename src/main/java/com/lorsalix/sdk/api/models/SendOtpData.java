/*
 * Read-only holder of phone, total and order type. The class never assigns its private fields, so
 * they stay null unless filled reflectively, and toString prints them quoted.
 */
package com.lorsalix.sdk.api.models;

public class SendOtpData {
    private String phone, total, order_type;

    @Override
    public String toString() {
        return "SendOtpData{" +
                "phone='" + phone + '\'' +
                ", total='" + total + '\'' +
                ", order_type='" + order_type + '\'' +
                '}';
    }

    public String getOrderType() {
        return order_type;
    }

    public String getPhone() {
        return phone;
    }

    public String getTotal() {
        return total;
    }
}
