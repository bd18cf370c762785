/*
 * Parses one campaign JSON object into fixed identity and display fields plus two mutable flags.
 * Construction throws JSONException when _id, meta, meta.name, ui or ui.tag is missing. The
 * pending and terminated flags are volatile, so a change made on one thread is seen by readers on
 * another. Sorting by getPriority puts lower numbers first.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import org.json.JSONObject;

/**
 * A campaign shown in an IxtelinWidget (an IN_LINE config whose ui display_type is "cards"): the
 * card it is for (ui "tag"), its web content's config (the ui, with the url of the script that
 * renders it), height, priority and whether it is a preview, enabled, triggered or terminated.
 */
public class Campaign {
    private final String id;
    private final String name;
    private final boolean enabled;
    private final JSONObject configJson;
    private final String cardId;
    private final int priority;
    private final boolean preview;
    private final String variantCode;
    private volatile boolean pending;
    private volatile boolean terminated;

    Campaign(JSONObject config) throws org.json.JSONException {
        JSONObject meta = config.getJSONObject("meta");
        this.id = config.getString("_id");
        this.name = meta.getString("name");
        // A campaign with no "enabled" key counts as enabled.
        this.enabled = config.optBoolean("enabled", true);
        this.configJson = config.getJSONObject("ui");
        // The card id prefixes the ui tag; for example, tag "promo" gives "apx_card_promo".
        this.cardId = "apx_card_" + configJson.getString("tag");
        // A missing priority becomes Integer.MAX_VALUE, which sorts after every campaign that
        // gives one.
        this.priority = meta.optInt("priority", Integer.MAX_VALUE);
        this.preview = meta.optBoolean("is_preview", false);
        this.variantCode = meta.optString("variant_code", "");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public JSONObject getConfigJson() {
        return configJson;
    }

    String getCardId() {
        return cardId;
    }

    /** The key of the campaign's event logger (UIManager.getEventLogger). */
    public String getLoggerKey() {
        return id;
    }

    public boolean isPreview() {
        return preview;
    }

    public String getVariantCode() {
        return variantCode;
    }

    /** A lower number goes first. */
    public int getPriority() {
        return priority;
    }

    /** The card's height in dp. */
    public double getHeight() {
        // Read from ui on each call; 0 when "height" is absent.
        return configJson.optDouble("height", 0);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isTerminated() {
        return terminated;
    }

    void setTerminated() {
        // One-way: nothing shown clears it again.
        this.terminated = true;
    }

    /** Set when the campaign's conditions are met, until its widget has loaded it. */
    public void setPending(boolean pending) {
        this.pending = pending;
    }

    boolean isPending() {
        return pending;
    }
}
