package com.lorsalix.sdk.api.requests.analytics;

/**
 * Event sent when cash on delivery loads: "otp" when an OTP is asked for, "instant" when not.
 */
public class CodLoadRequest extends NonGkOrderRequest {
    private final String load_type;

    public CodLoadRequest(String orderType, String mid, String requestId, String timestamp, String platform, String loadType) {
        super("cod", "cod_load", orderType, mid, requestId, timestamp, platform);
        this.load_type = loadType;
    }
}
