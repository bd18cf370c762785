/*
 * Binds a campaign id and name once, so callers can log shown and not-shown events through
 * UIManager without passing them each time; the not-shown event carries its reason as the reason
 * attribute.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.events;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

/**
 * Logs one campaign's events as the SDK's app events: shown ("inline_shown"), and not shown with
 * the reason ("inline_show_failed").
 */
public class EventLogger {
    private final String campaignId;
    private final String campaignName;

    public EventLogger(String campaignId, String campaignName) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
    }

    public void logShown() {
        UIManager.getInstance().logEvent("inline_shown", campaignId, campaignName);
    }

    /**
     * Each call builds a fresh Attributes object holding only the reason.
     */
    public void logNotShown(String reason) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("reason", reason);
        UIManager.getInstance().logAttributesEvent("inline_show_failed", campaignId, campaignName, attributes);
    }
}
