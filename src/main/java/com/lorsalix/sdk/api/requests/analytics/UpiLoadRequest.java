package com.lorsalix.sdk.api.requests.analytics;

/**
 * Event sent when the UPI step loads: how it was reached and how many UPI apps were offered.
 */
public class UpiLoadRequest extends NonGkOrderRequest {
    private final String load_type;
    private final int app_count;

    public UpiLoadRequest(String orderType, String mid, String requestId, String timestamp, String platform, String loadType, int appCount) {
        super("upi", "upi_load", orderType, mid, requestId, timestamp, platform);
        this.load_type = loadType;
        this.app_count = appCount;
    }
}
