package com.lorsalix.sdk.api.requests.analytics;

/**
 * Event sent when a UPI app is opened for the payment.
 */
public class UpiAppClickRequest extends NonGkOrderRequest {
    private final String upi_app;

    public UpiAppClickRequest(String orderType, String mid, String requestId, String timestamp, String platform, String upiApp) {
        super("upi", "upi_app_click", orderType, mid, requestId, timestamp, platform);
        this.upi_app = upiApp;
    }
}
