/*
 * Wraps an in-app message's "ui" JSON, plus its optional "video" object, which parse stores
 * separately so that video settings read from it directly. Getters read lazily with fixed
 * defaults. For download-and-play videos, the expected sequence is needsPreparation, then prepare,
 * then setVideoReadyCallback. prepare downloads on the SDK background thread and sets volatile
 * flags. setVideoReadyCallback fires at once if the download already ended; otherwise prepare's
 * task calls it. setHtml lets callers replace the working HTML while getOriginalHtml rereads the
 * config.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.models.ControlButtonStyle;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * An in-app message as its "ui" config describes it: an HTML page ("html", shown full screen or as
 * a popup at "position" TOP or BOTTOM), or a video ("video": its URL, player and picture-in-picture
 * settings).
 */
public class InAppConfig {
    private static final String TAG = "InAppConfig";

    private JSONObject ui = new JSONObject();
    /**
     * Empty until parse finds a video object, so the video getters return their defaults.
     */
    private JSONObject video = new JSONObject();
    private String messageId = "";
    private String messageName = "";
    private boolean webView;
    private String html = "";
    /**
     * -1 until setDuration changes it.
     */
    private long duration = -1;
    /**
     * Written by prepare's background task and read on other threads, hence volatile.
     */
    private volatile boolean videoDownloaded;
    private volatile boolean videoDownloadFailed;
    private ShowCallback videoReadyCallback;

    /**
     * False when the config has neither HTML nor a video.
     */
    public boolean parse(JSONObject ui, String messageId, String messageName, boolean isWebView) {
        // ui must not be null: it is read for "video" and "html" below.
        this.ui = ui;
        this.messageId = messageId;
        this.messageName = messageName;
        this.webView = isWebView;
        JSONObject videoConfig = ui.optJSONObject("video");
        // Only a present video object replaces the current one.
        if (videoConfig != null) video = videoConfig;
        html = ui.optString("html", "");
        // For example, {"video": {"url": "..."}} with no html is accepted, while {"html": ""}
        // alone is not.
        return !html.isEmpty() || isVideoInApp();
    }

    public String getConfigId() {
        return messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageName() {
        return messageName;
    }

    public String getCampaignId() {
        // The campaign id is the message id and the variant id is the message name.
        return messageId;
    }

    public String getVariantId() {
        return messageName;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getOriginalHtml() {
        // setHtml changes only the working copy; this rereads the config each time.
        return ui.optString("html", "");
    }

    /**
     * {"keys": [...], "vmap": {...}, key: script}: the scripts whose output replaces
     * apx_evaluate(key) in the HTML.
     */
    public JSONObject getScripts() {
        return ui.optJSONObject("scripts");
    }

    public boolean hasScripts() {
        return getScripts() != null;
    }

    public String getPosition() {
        // "FULL" when position is absent.
        return ui.optString("position", "FULL");
    }

    public long getDelay() {
        return ui.optLong("delay", 0);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getAutoDismissDelay() {
        return duration;
    }

    public boolean isAnimationEnabled() {
        // Animation is on by default here, unlike in ElementStyle.
        return ui.optBoolean("animate", true);
    }

    public long getAnimationDuration() {
        return ui.optLong("animation_duration", 300);
    }

    public boolean isDismissOnOutsideTouch() {
        return ui.optBoolean("dismiss_outside", true);
    }

    public boolean isDimBackground() {
        return ui.optBoolean("dim_background", false);
    }

    public double getDimAmount() {
        return ui.optDouble("dim_amount", 0.5);
    }

    public float getCornerRadius() {
        return (float) ui.optDouble("corner_radius", 0);
    }

    /**
     * A screen change (navigation or screen event) tells the video message.
     */
    public boolean hasNavigationFlag() {
        return ui.optBoolean("on_navigation", false);
    }

    public boolean hasScreenFlag() {
        return ui.optBoolean("on_screen", false);
    }

    public String getTargetScreen() {
        return ui.optString("screen", "");
    }

    public boolean isVideoInApp() {
        // Only the presence of "url" counts; its value is not checked.
        return video.has("url");
    }

    public String getVideoUrl() {
        return video.optString("url");
    }

    public int getVideoWidth() {
        // Width and height default to 16 and 9, giving a 16:9 frame when the config omits them.
        return video.optInt("width", 16);
    }

    public int getVideoHeight() {
        return video.optInt("height", 9);
    }

    public double getVideoSize() {
        return video.optDouble("size_mb", 0);
    }

    public String getThumbnailPath() {
        return video.optString("thumbnail", "");
    }

    public String getThumbnailColor() {
        return video.optString("thumbnail_color", "#000000");
    }

    public boolean isDownloadAndPlay() {
        return video.optBoolean("download", false);
    }

    public boolean shouldDownloadVideo() {
        return isDownloadAndPlay();
    }

    public boolean isVideoDownloaded() {
        return videoDownloaded;
    }

    public boolean isVideoDownloadFailed() {
        return videoDownloadFailed;
    }

    public void setVideoReadyCallback(ShowCallback callback) {
        this.videoReadyCallback = callback;
        // If the download already ended, whether it succeeded or failed, the callback fires at
        // once on the caller's thread; otherwise prepare's task calls it later.
        if ((videoDownloaded || videoDownloadFailed) && callback != null) callback.onVideoReady();
    }

    public boolean needsPreparation() {
        // Also true after a failed download, so prepare may be called again.
        return shouldDownloadVideo() && !videoDownloaded;
    }

    /**
     * Downloads the video to apx_via_&lt;message id&gt;.mp4 in the SDK's files, then tells a show
     * that waits for it.
     */
    public void prepare() {
        SDKController.getInstance().dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // The file name is appended directly to getFilesDirPath's string; for example, id
                // "m1" gives that path followed by apx_via_m1.mp4.
                File file = new File(SDKController.getInstance().getFilesDirPath() + "apx_via_" + messageId + ".mp4");
                // Both streams are closed when the block ends, on success and on failure.
                try (InputStream in = new URL(getVideoUrl()).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    videoDownloaded = true;
                } catch (Exception e) {
                    Logger.e(TAG, "Video download failed", e);
                    videoDownloadFailed = true;
                }
                // Runs after either outcome, on the SDK background thread, so a show that has set
                // a callback always hears back.
                if (videoReadyCallback != null) videoReadyCallback.onVideoReady();
            }
        }, 0);
    }

    public boolean isAutoReplay() {
        return video.optBoolean("auto_replay", false);
    }

    public boolean isAutoPlayDisabled() {
        return video.optBoolean("no_autoplay", false);
    }

    public boolean isMutedByDefault() {
        // Video starts muted unless the config says otherwise.
        return video.optBoolean("muted", true);
    }

    public boolean isDefaultSoundIgnored() {
        return video.optBoolean("ignore_default_sound", false);
    }

    public boolean isFillScreen() {
        return video.optBoolean("fill", false);
    }

    public String getPlayerBackgroundColor() {
        return video.optString("bg_color", "#000000");
    }

    public boolean isPipEnabled() {
        // Picture-in-picture is on by default, placed bottom_right with 16 margins on each axis.
        return video.optBoolean("pip", true);
    }

    public String getPipPosition() {
        return video.optString("pip_position", "bottom_right");
    }

    public int getPipMarginX() {
        return video.optInt("pip_margin_x", 16);
    }

    public int getPipMarginY() {
        return video.optInt("pip_margin_y", 16);
    }

    public int getStartOffsetX() {
        return video.optInt("start_offset_x", 0);
    }

    public int getStartOffsetY() {
        return video.optInt("start_offset_y", 0);
    }

    public boolean isPipVolumeEnabled() {
        return video.optBoolean("pip_volume", true);
    }

    public boolean isPipPlayPauseEnabled() {
        return video.optBoolean("pip_play_pause", true);
    }

    public boolean isMinimiseEnabled() {
        return video.optBoolean("minimise", true);
    }

    public boolean isDragToCloseEnabled() {
        return video.optBoolean("drag_to_close", true);
    }

    public boolean isCloseEnabled() {
        return video.optBoolean("close", true);
    }

    public boolean isAudioEnabled() {
        return video.optBoolean("audio", true);
    }

    public boolean isPlayPauseEnabled() {
        return video.optBoolean("play_pause", true);
    }

    public String getCloseIconColor() {
        return video.optString("close_color", "#FFFFFF");
    }

    public String getAudioIconColor() {
        return video.optString("audio_color", "#FFFFFF");
    }

    public String getPlayPauseIconColor() {
        return video.optString("play_pause_color", "#FFFFFF");
    }

    public String getMinimiseIconColor() {
        return video.optString("minimise_color", "#FFFFFF");
    }

    public String getPlayedColor() {
        return video.optString("played_color", "#FFFFFF");
    }

    public String getUnplayedColor() {
        // Defaults to half-transparent white, while the other control colours default to opaque
        // white.
        return video.optString("unplayed_color", "#80FFFFFF");
    }

    public String getTimerColor() {
        return video.optString("timer_color", "#FFFFFF");
    }

    public ButtonStyle getButtonConfig() {
        // Built even when "button" is absent, in which case ButtonStyle receives null; the two
        // control getters below pass null to ControlButtonStyle the same way.
        return new ButtonStyle(video.optJSONObject("button"));
    }

    public ControlButtonStyle getPipControls() {
        return new ControlButtonStyle(video.optJSONObject("pip_controls"));
    }

    public ControlButtonStyle getFullScreenControls() {
        return new ControlButtonStyle(video.optJSONObject("full_screen_controls"));
    }
}
