/*
 * Wraps a message's "ui" JSON and reads nearly every setting lazily, on each getter call, with a
 * fixed default when a key is absent. parse installs the config and reports whether it names a
 * place to show. Style getters build new DisplayStyle, ButtonStyle, PadConfig or similar objects
 * on every call, so callers should keep a result rather than call again. Other fields (web view
 * flag and config, flow step and position, walkthrough, bounds, duration) are not in the JSON;
 * other code sets them through setters. Several getters are aliases that share one key and
 * default, such as the primary and title getters.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.graphics.Rect;

import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.model.CloseButtonConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ElementAction;
import com.ixtelin.androidsdk.plugins.realtimeui.model.HighlightConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.style.DisplayStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.style.GradientSpec;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An inline message (a tooltip or nudge on a view of the screen, or a step of an onboarding flow)
 * as its "ui" config describes it: the target view ("view_id", or a "finder" query), the screen
 * ("activity"), the layout ("action_type", "display_type"), the texts and their styles ("title",
 * "description"), buttons, colours and timings.
 */
public class ElementStyle {
    /**
     * Starts as an empty object so every getter returns its default before parse runs.
     */
    private JSONObject ui = new JSONObject();
    private String uuid = "";
    private String name = "";
    /**
     * -1 until setDuration changes it; getAutoDismissDelay returns it as-is.
     */
    private long duration = -1;
    private int step;
    private int flowPosition;
    private boolean partOfFlow;
    private boolean walkthrough;
    private boolean webView;
    /**
     * When set, getWebConfig reads "web" from this object instead of from ui.
     */
    private JSONObject webViewConfig;
    private String webViewTag = "";
    private boolean viewBased;
    private boolean fromSessionAttributes;
    private String sessionAttributeKey;
    private boolean ready = true;
    private ShowCallback showCallback;
    /**
     * Both rects stay null until their setters are called.
     */
    private Rect bounds;
    private Rect targetBounds;

    /**
     * Offset of a tooltip's content from its place next to the target ("content_offset": x, y in
     * px).
     */
    public static class Offset {
        private final JSONObject json;

        Offset(JSONObject json) {
            // A missing object becomes empty, so the getters return their defaults: disabled, x 0,
            // y 0.
            this.json = json != null ? json : new JSONObject();
        }

        public boolean isEnabled() {
            return json.optBoolean("enabled", false);
        }

        public float getX() {
            return (float) json.optDouble("x", 0);
        }

        public float getY() {
            return (float) json.optDouble("y", 0);
        }
    }

    /**
     * False when the config names no screen to show on.
     */
    public boolean parse(JSONObject ui, String uuid, String name) {
        // A null config returns early and leaves the previous ui, uuid and name in place.
        if (ui == null) return false;
        // The config is stored even when the check below fails, so the getters still read it.
        this.ui = ui;
        this.uuid = uuid;
        this.name = name;
        // Any one of the three keys is enough; for example, a config with only "finder" returns
        // true.
        return ui.has("activity") || ui.has("view_id") || ui.has("finder");
    }

    protected JSONObject ui() {
        return ui;
    }

    public JSONObject getUiConfig() {
        return ui;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMessageId() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getMessageName() {
        return name;
    }

    /**
     * The name the message's events are logged under.
     */
    public String getCampaignId() {
        // Returns the message name, not the uuid.
        return name;
    }

    public String getVariant() {
        // Falls back to the message name when "variant" is absent.
        return ui.optString("variant", name);
    }

    public String getType() {
        // "inline" when display_type is absent; getDisplayType returns the same value.
        return ui.optString("display_type", "inline");
    }

    public String getDisplayType() {
        return getType();
    }

    public String getActionType() {
        return ui.optString("action_type", "default");
    }

    public String getLayoutType() {
        return ui.optString("layout_type", "default");
    }

    public String getElementType() {
        return ui.optString("element_type", "view");
    }

    public String getTriggerType() {
        return ui.optString("trigger_type", "tap");
    }

    public String getActivityName() {
        // Empty string when "activity" is absent, as optString does.
        return ui.optString("activity");
    }

    public String getScreenName() {
        // Uses "screen", then "activity", then an empty string.
        return ui.optString("screen", getActivityName());
    }

    /**
     * The target view's id name, or a reference to an event's value ("event_name").
     */
    public String getContent() {
        return ui.optString("view_id");
    }

    public boolean hasEventReference() {
        return ui.has("event_name");
    }

    public String getEventName() {
        return ui.optString("event_name");
    }

    public String getEventParam() {
        return ui.optString("event_param");
    }

    public String getContentKey() {
        return ui.optString("content_key");
    }

    public String getBoundsKey() {
        return ui.optString("bounds_key");
    }

    public String getSourceId() {
        return ui.optString("source_id");
    }

    public String getAnchorKey() {
        return ui.optString("anchor_key");
    }

    public String getAnchorSelector() {
        return ui.optString("anchor_selector");
    }

    public String getViewFinderType() {
        // "view" when finder_type is absent.
        return ui.optString("finder_type", "view");
    }

    public JSONObject getFinderQuery() {
        JSONObject finder = ui.optJSONObject("finder");
        // Never null: a missing "finder" gives an empty object.
        return finder != null ? finder : new JSONObject();
    }

    public boolean isDirectTarget() {
        return ui.optBoolean("direct_target", false);
    }

    public boolean useWindowCoordinates() {
        return ui.optBoolean("window_coordinates", false);
    }

    public String getPosition() {
        // "auto" when position is absent.
        return ui.optString("position", "auto");
    }

    public String getSlideDirection() {
        // "BOTTOM" when direction is absent.
        return ui.optString("direction", "BOTTOM");
    }

    public String getGestureDirection() {
        return ui.optString("gesture_direction", "");
    }

    public String getGestureMediaType() {
        return ui.optString("gesture_media", "");
    }

    public String getSwipeConfig() {
        JSONObject swipe = ui.optJSONObject("swipe");
        // The swipe object as JSON text, or an empty string when it is absent.
        return swipe != null ? swipe.toString() : "";
    }

    public String getPrimaryText() {
        // Builds the style twice per call; empty when DisplayStyle.from gives null.
        return getTitleStyle() != null ? getTitleStyle().getText() : "";
    }

    public String getSecondaryText() {
        return getDescriptionStyle() != null ? getDescriptionStyle().getText() : "";
    }

    public DisplayStyle getTitleStyle() {
        // Reads "title" on every call; the primary-style getter shares it.
        return DisplayStyle.from(ui.optJSONObject("title"));
    }

    public DisplayStyle getDescriptionStyle() {
        return DisplayStyle.from(ui.optJSONObject("description"));
    }

    public DisplayStyle getPrimaryStyle() {
        return getTitleStyle();
    }

    public DisplayStyle getSecondaryStyle() {
        return getDescriptionStyle();
    }

    public boolean hasTitleStyle() {
        // True whenever the key exists, whatever its value.
        return ui.has("title");
    }

    public boolean hasDescriptionStyle() {
        return ui.has("description");
    }

    public boolean hasPrimaryScript() {
        return hasTitleStyle();
    }

    public boolean hasSecondaryScript() {
        return hasDescriptionStyle();
    }

    public String getTitleSource() {
        // Defaults to the message uuid when no source is named; getDescriptionSource does the
        // same.
        return ui.optString("title_source", uuid);
    }

    public String getDescriptionSource() {
        return ui.optString("description_source", uuid);
    }

    public DisplayStyle getPrevButtonStyle() {
        // The four button getters each read their own object ("prev_button", "next_button",
        // "skip_button", "back_button") through DisplayStyle.from.
        return DisplayStyle.from(ui.optJSONObject("prev_button"));
    }

    public DisplayStyle getNextButtonStyle() {
        return DisplayStyle.from(ui.optJSONObject("next_button"));
    }

    public DisplayStyle getSkipButtonStyle() {
        return DisplayStyle.from(ui.optJSONObject("skip_button"));
    }

    public DisplayStyle getBackButtonStyle() {
        return DisplayStyle.from(ui.optJSONObject("back_button"));
    }

    public boolean shouldMoveButtonsToTop() {
        // false when absent.
        return ui.optBoolean("buttons_on_top", false);
    }

    public int getCornerRadiusX() {
        // Falls back to corner_radius, then to 8; for example, {"corner_radius": 12} gives 12 on
        // both axes unless corner_radius_x or corner_radius_y is set.
        return ui.optInt("corner_radius_x", getCornerRadius());
    }

    public int getCornerRadiusY() {
        return ui.optInt("corner_radius_y", getCornerRadius());
    }

    public DisplayStyle getCounterStyle() {
        return DisplayStyle.from(ui.optJSONObject("counter"));
    }

    public ArrayList<ButtonStyle> getButtons() {
        ArrayList<ButtonStyle> buttons = new ArrayList<>();
        JSONArray array = ui.optJSONArray("buttons");
        // A missing array gives an empty list; an entry that is not an object reaches ButtonStyle
        // as null.
        for (int i = 0; array != null && i < array.length(); i++) buttons.add(new ButtonStyle(array.optJSONObject(i)));
        return buttons;
    }

    public List<ElementAction> getActions() {
        ArrayList<ElementAction> actions = new ArrayList<>();
        JSONArray array = ui.optJSONArray("actions");
        // Same rules as getButtons: empty list when absent, null for a non-object entry.
        for (int i = 0; array != null && i < array.length(); i++) actions.add(new ElementAction(array.optJSONObject(i)));
        return actions;
    }

    public CloseButtonConfig getCloseButtonConfig() {
        // Built even when "close_button" is absent, in which case CloseButtonConfig receives null.
        return new CloseButtonConfig(ui.optJSONObject("close_button"));
    }

    public HighlightConfig getHighlightConfig() {
        return new HighlightConfig(ui.optJSONObject("highlight"));
    }

    public boolean isHighlightEnabled() {
        // Builds a new HighlightConfig from "highlight" on every call.
        return getHighlightConfig().isEnabled();
    }

    public int getHighlightRadiusX() {
        // Both highlight radii default to 4.
        return ui.optInt("highlight_rx", 4);
    }

    public int getHighlightRadiusY() {
        return ui.optInt("highlight_ry", 4);
    }

    public String getOverlayColor() {
        // Black overlay at 0.6 alpha when the keys are absent.
        return ui.optString("overlay_color", "#000000");
    }

    public double getOverlayAlpha() {
        return ui.optDouble("overlay_alpha", 0.6);
    }

    public String getBackgroundColor() {
        return ui.optString("bg_color", "#1E2A78");
    }

    public boolean hasBorder() {
        return ui.has("border_color");
    }

    public String getBorderColor() {
        // Falls back to the background colour; hasBorder tells whether a border colour was
        // actually given.
        return ui.optString("border_color", getBackgroundColor());
    }

    public int getBorderWidth() {
        return ui.optInt("border_width", 0);
    }

    public boolean hasCornerRadius() {
        return ui.has("corner_radius");
    }

    public int getCornerRadius() {
        // 8 when absent; it is also the fallback for both radius axes.
        return ui.optInt("corner_radius", 8);
    }

    public GradientSpec getGradient() {
        // Built even when "gradient" is absent, in which case GradientSpec receives null; the pad
        // getters below pass null to PadConfig.from the same way.
        return new GradientSpec(ui.optJSONObject("gradient"));
    }

    public PadConfig getPadding() {
        return PadConfig.from(ui.optJSONObject("padding"));
    }

    public PadConfig getTargetPad() {
        return PadConfig.from(ui.optJSONObject("target_padding"));
    }

    public PadConfig getViewPad() {
        return PadConfig.from(ui.optJSONObject("view_padding"));
    }

    public Offset getContentOffset() {
        // Offset turns a missing object into defaults.
        return new Offset(ui.optJSONObject("content_offset"));
    }

    public JSONArray getTitleMargins() {
        // Null when absent; the margin and padding arrays below behave the same.
        return ui.optJSONArray("title_margins");
    }

    public JSONArray getTitlePadding() {
        return ui.optJSONArray("title_padding");
    }

    public JSONArray getHelperMargins() {
        return ui.optJSONArray("description_margins");
    }

    public JSONArray getHelperPadding() {
        return ui.optJSONArray("description_padding");
    }

    public int getWidthPercent() {
        // Same key as getWidthPercentage; the two differ only in the default, 0 here and 80 there.
        return ui.optInt("width_percent", 0);
    }

    public int getWidthPercentage() {
        return ui.optInt("width_percent", 80);
    }

    public double getDimAmount() {
        // Dim 0.5, cancelable true, dismiss on outside touch true and dismiss ratio 0.5 when
        // absent.
        return ui.optDouble("dim_amount", 0.5);
    }

    public boolean isCancelable() {
        return ui.optBoolean("cancelable", true);
    }

    public boolean isDismissOnOutside() {
        return ui.optBoolean("dismiss_outside", true);
    }

    public double getDismissRatio() {
        return ui.optDouble("dismiss_ratio", 0.5);
    }

    public boolean isAnimationEnabled() {
        // Animation off, type "none" and duration 400 when absent.
        return ui.optBoolean("animate", false);
    }

    public String getAnimationType() {
        return ui.optString("animation", "none");
    }

    public int getAnimationDuration() {
        return ui.optInt("animation_duration", 400);
    }

    public String getTransitionType() {
        return ui.optString("transition", "none");
    }

    public long getTransitionDuration() {
        // 300 when absent.
        return ui.optLong("transition_duration", 300);
    }

    public float getTransitionOpacity() {
        // 1 when absent.
        return (float) ui.optDouble("transition_opacity", 1);
    }

    public long getDelay() {
        // 0 when absent.
        return ui.optLong("delay", 0);
    }

    public long getLookupTimeout() {
        // -1 when absent.
        return ui.optLong("lookup_timeout", -1);
    }

    public long getRetryInterval() {
        // 500 when absent.
        return ui.optLong("retry_interval", 500);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Milliseconds until the message closes itself; -1 keeps it.
     */
    public long getAutoDismissDelay() {
        // Not read from ui: only setDuration sets it.
        return duration;
    }

    public String getImageId() {
        return ui.optString("image_id");
    }

    public JSONObject getOnboardingConfig() {
        // Null when absent, unlike getOnboardingOptions, which returns an empty object.
        return ui.optJSONObject("onboarding");
    }

    public JSONObject getOnboardingOptions() {
        JSONObject options = ui.optJSONObject("options");
        return options != null ? options : new JSONObject();
    }

    public JSONObject getWebConfig() {
        // Once setWebViewConfig has stored a non-null object, its "web" entry is used even when
        // absent there, and ui's "web" is not consulted.
        return webViewConfig != null ? webViewConfig.optJSONObject("web") : ui.optJSONObject("web");
    }

    /**
     * How a web message is laid out, as a JavaScript literal (1 inline, 2 full screen).
     */
    public int getDisplayMode() {
        // 1 when display_mode is absent.
        return ui.optInt("display_mode", 1);
    }

    public boolean isHtmlMessage() {
        // Reflects setWebView, not the config.
        return webView;
    }

    public void setWebView(boolean webView) {
        this.webView = webView;
    }

    public void setWebViewConfig(JSONObject config) {
        this.webViewConfig = config;
    }

    public String getWebViewTag() {
        return webViewTag;
    }

    public void setWebViewTag(String tag) {
        this.webViewTag = tag;
    }

    public boolean isWalkThrough() {
        return walkthrough;
    }

    public void setWalkthrough() {
        // One-way: nothing here clears it.
        this.walkthrough = true;
    }

    public boolean isNavigationFlow() {
        // false when absent.
        return ui.optBoolean("navigation_flow", false);
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setPosition(int position) {
        this.flowPosition = position;
    }

    public void setPartOfFlow(boolean partOfFlow) {
        this.partOfFlow = partOfFlow;
    }

    public boolean isSequence() {
        // Follows setPartOfFlow.
        return partOfFlow;
    }

    public void markViewBased() {
        viewBased = true;
    }

    public void markFromSessionAttributes() {
        fromSessionAttributes = true;
    }

    public void setSessionAttributeKey(String key) {
        this.sessionAttributeKey = key;
    }

    public boolean isDeferred() {
        // false when absent.
        return ui.optBoolean("deferred", false);
    }

    public boolean isReady() {
        return ready;
    }

    public void setShowCallback(ShowCallback callback) {
        this.showCallback = callback;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect getTargetBounds() {
        return targetBounds;
    }

    public void setTargetBounds(Rect targetBounds) {
        this.targetBounds = targetBounds;
    }
}
