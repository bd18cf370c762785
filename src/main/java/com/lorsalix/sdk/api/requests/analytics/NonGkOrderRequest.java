package com.lorsalix.sdk.api.requests.analytics;

/**
 * One checkout event for the events endpoint; the other event bodies add their own fields to it.
 */
public class NonGkOrderRequest {
    private final String event_type, event_name, order_type, mid, request_id, timestamp, platform;

    public NonGkOrderRequest(String eventType, String eventName, String orderType, String mid, String requestId, String timestamp, String platform) {
        this.event_type = eventType;
        this.event_name = eventName;
        this.order_type = orderType;
        this.mid = mid;
        this.request_id = requestId;
        this.timestamp = timestamp;
        this.platform = platform;
    }
}
