/*
 * Shows a video in-app message as views layered over the current activity's decor view. It plays a
 * downloaded file or a stream through ExoPlayer and lets the user switch between a full-screen
 * layout and a small draggable picture-in-picture window. show() builds two containers (the player
 * container and a drag-to-close bar), configures the player and controls, and attaches them.
 * setPipMode then animates between the two layouts, using the screen geometry that
 * captureWindowState recorded. Control clicks, touch drags and a background progress thread all
 * work on the same fields, and play, volume, resize, redirect and close actions are logged as
 * events with watched-time figures. Dismissal goes through dismiss(), which detaches the views
 * and, when events are sent, releases the player and resets the state for the next show().
 */
package com.ixtelin.androidsdk.plugins.realtimeui.click;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinDynamicConfig;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.models.ControlButtonStyle;
import com.ixtelin.androidsdk.plugins.realtimeui.model.RedirectAction;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.AnimationEndListener;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.DisplayUtils;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.ui.PlayerView;


import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Objects;







/**
 * The class also serves as the touch listener of the pip container, so onTouch receives every drag
 * on the small window.
 */
public class VideoInAppView implements View.OnTouchListener {

    public static final String TAG = "b";

    /**
     * Reduces a width and height to a lowest-terms ratio, from which setPipMode derives the pip
     * window size.
     */
    public static class AspectRatio {
        private final float ratioWidth;
        private final float ratioHeight;
        /**
         * Normalises the sign so the stored height is never negative, then divides both sides by
         * their greatest common divisor. For example, 1920 x 1080 has gcd 120 and becomes 16:9,
         * and -4 x -3 becomes 4:3. A zero height keeps only the sign of the width (1, -1 or 0 over
         * 0), and a zero width becomes 0:1.
         */
        public AspectRatio(int width, int height) {
            if (height < 0) {
                width = -width;
                height = -height;
            }
            if (height == 0) {
                if (width > 0) {
                    ratioWidth = 1f;
                } else if (width < 0) {
                    ratioWidth = -1f;
                } else {
                    ratioWidth = 0f;
                }
                ratioHeight = 0f;
            } else {
                if (width == 0) {
                    ratioWidth = 0f;
                    ratioHeight = 1f;
                } else {
                    float g = gcd(width, height);
                    ratioWidth = width / g;
                    ratioHeight = height / g;
                }
            }
        }

        /**
         * Euclid's algorithm on the remainders; the absolute value keeps the result positive for a
         * negative width, so gcd(-4, 3) gives 1.
         */
        private static int gcd(int a, int b) {
            while (b != 0) {
                int t = a % b;
                a = b;
                b = t;
            }
            return Math.abs(a);
        }

        /**
         * Width over height as floats; for a zero height, float division gives infinity or NaN
         * rather than throwing.
         */
        public float getAspectRatio() {
            return ratioWidth / ratioHeight;
        }

        /**
         * Sizes the pip window so its diagonal is fixed for a given container and only its shape
         * follows the video. The base height is 23% of the container's smaller side, at least 100
         * px. The diagonal of a 16:9 box of that height is padded by 23%, then split by the aspect
         * ratio so that width² + height² equals it. For a 1080 x 2400 container: base 248,
         * diagonal about 505.9, padded 622.2, giving 542 x 305 for a 16:9 video and 305 x 542 for
         * a 9:16 one.
         */
        public int[] computeFittedSize(int containerWidth, int containerHeight) {
            int smallestDimension = Math.min(containerWidth, containerHeight);
            float aspectRatio = getAspectRatio();
            // The int cast truncates before the value is stored back as a float, so 248.4 becomes
            // 248.
            float baseHeight = (int) Math.max(100.0f, smallestDimension * 0.23f);
            // Diagonal of a 16:9 box with that height, enlarged by 23%
            float diagonal = PointF.length(1.777778f * baseHeight, baseHeight);
            float paddedDiagonal = 0.23f * diagonal + diagonal;
            // Solves h² (a² + 1) = d² for the height h at aspect a; the width is then h times a,
            // rounded.
            int adjustedHeight = (int) Math.round(
                    Math.sqrt(paddedDiagonal * paddedDiagonal / (aspectRatio * aspectRatio + 1.0f)));
            return new int[]{
                    Math.round(adjustedHeight * aspectRatio),
                    adjustedHeight
            };
        }
    }

    /**
     * Content area of the window in screen coordinates; measureContentRect refreshes it, and it is
     * adjusted in place when leaving pip mode.
     */
    private final Rect visibleFrame = new Rect();
    /**
     * Physical display size; only right and bottom are set, from the real display metrics.
     */
    private final Rect screenBounds = new Rect();
    /**
     * Scratch rectangles for hit testing the pip window and the drag-close icon; each use
     * overwrites them.
     */
    private final Rect pipBounds = new Rect();
    private final Rect closeBounds = new Rect();
    /**
     * Scratch array for getLocationOnScreen results.
     */
    private final int[] location = new int[2];

    /**
     * touchDownX/Y hold the finger's offset inside the pip window at ACTION_DOWN. The counters and
     * durations feed the minimise, maximise and dismiss events, and resetState zeroes them.
     */
    private int touchDownX, touchDownY,
            videoWidth, videoHeight,
            navigationBarHeight,
            maximiseCount, minimiseCount,
            durationMaximised, durationMinimised, screenHeight;
    /**
     * Written on the main thread by the progress update and read by the worker thread to choose
     * its next update.
     */
    public long currentPosition;
    public long totalDuration;
    private int replayCount, volumeClickCount;
    /**
     * isPipFlag is true while the small window is shown; isAnimating blocks touch handling while a
     * size or position animation runs.
     */
    private boolean isShown,
            isAnimating = false, isPlaying, isHideScheduled,
            isMuted, isDragCloseShownFlag = false,
            isPipFlag = false;
    private SimpleExoPlayer player;
    private ImageView closeButton, audioButton, minimizeButton;
    private Button redirectButton;
    /**
     * pipCorner selects the default pip corner (br, bl, tl or tr); any other value falls back to
     * bottom right.
     */
    private String dismissType, campaignId, variantId, pipCorner = "br";
    private LinearLayout pipContainer, closeContainer;
    private ImageView thumbnailView, pipPlayButton;
    private ImageView playPauseButton;
    private TextView timerText;
    private DefaultTimeBar progressBar;
    private int statusBarHeight;
    /**
     * startX/startY is where the first pip animation begins, and endX/endY is where the
     * shrink-and-close animation ends.
     */
    private float cornerRadius, pipWidth, pipHeight, startX, startY, endX, endY;
    /**
     * -1 in both means the pip window has not been dragged yet, so setPipMode animates from the
     * start point rather than from a remembered position.
     */
    private int targetX = -1, targetY = -1;
    private boolean isDraggable;
    /**
     * Window flags and system UI visibility saved by captureWindowState; they decide the
     * full-screen bounds and whether the fullscreen flag is re-applied.
     */
    private int savedWindowFlags, savedSystemUiVisibility;
    /**
     * Held weakly so a finished activity's window is not kept in memory; resetState clears it.
     */
    private WeakReference<Window> windowRef;
    private boolean showPipVolume, showPipPlayPause;
    private ImageView pipVolumeButton;
    private ControlButtonStyle pipStyle, closeStyle;
    private View controlView;
    /**
     * Shared by both drag-close bar animations. When either ends, it sets the bar VISIBLE or
     * INVISIBLE from the flag most recently set with setVisible.
     */
    private final AnimationEndListener animationEndListener = new AnimationEndListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (closeContainer != null)
                closeContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    };

    /**
     * Flips the mute flag and applies it to the full-screen audio icon and the player volume: 0
     * when muted, the player's device volume when not.
     */
    private void onVolumeToggleHelper() {
        isMuted = !isMuted;
        audioButton.setImageResource(
                isMuted ? R.drawable.apx_mute_button : R.drawable.apx_unmute_button);
        float vol = isMuted ? 0f : player.getDeviceVolume();
        player.setVolume(vol);
    }

    /**
     * Restores the full-screen buttons after expanding from pip, showing each only if the
     * campaign's current config enables it. If UIManager has no config for the campaign, the
     * buttons keep their state.
     */
    private void refreshControlVisibility() {
        InAppConfig cfg = UIManager.getInstance().getInAppMessage(campaignId);
        if (cfg == null) return;

        closeButton.setVisibility(cfg.isCloseEnabled() ? View.VISIBLE : View.GONE);
        audioButton.setVisibility(cfg.isAudioEnabled() ? View.VISIBLE : View.GONE);
        redirectButton.setVisibility(cfg.getButtonConfig().isEnabled() ? View.VISIBLE : View.GONE);
        minimizeButton.setVisibility(cfg.isMinimiseEnabled() ? View.VISIBLE  : View.GONE);
        playPauseButton.setVisibility(cfg.isPlayPauseEnabled() ? View.VISIBLE : View.GONE);
    }

    private void setHideScheduled(boolean scheduled) {
        this.isHideScheduled = scheduled;
    }

    /**
     * Polls the player on a background thread and posts position and duration updates to the main
     * thread, where the views may be changed.
     */
    final class ProgressUpdater implements Runnable {
        private final VideoInAppView videoView;
        private final SDKController controller;

        ProgressUpdater(VideoInAppView videoView, SDKController controller) {
            this.videoView = videoView;
            this.controller = controller;
        }

        /**
         * Reads the position, moves the time bar and sets the timer label; a null player means the
         * view was reset, so nothing changes.
         */
        private void updateProgress() {
            if (player != null) {
                currentPosition = player.getCurrentPosition();
                progressBar.setPosition(currentPosition);
                timerText.setText(formatTime(currentPosition));
            }
        }

        /**
         * Stores the player's duration in totalDuration and on the time bar; the worker loop uses
         * totalDuration to choose which update to post.
         */
        private void refreshDuration() {
            if (player != null) {
                totalDuration = player.getDuration();
                progressBar.setDuration(totalDuration);
            }
        }

        /** The position update as IndexedTaskRunnable's kind 1 runs it. */
        static void updateProgressStatic(ProgressUpdater updater) {
            updater.updateProgress();
        }

        /** The duration refresh as IndexedTaskRunnable's kind 0 runs it. */
        static void refreshDurationStatic(ProgressUpdater updater) {
            updater.refreshDuration();
        }

        /**
         * Every 150 ms, posts one update. While lastPosition is below totalDuration, it posts a
         * position update and remembers currentPosition, which holds the value from the update
         * that already ran. Otherwise it posts a duration refresh and restarts from 0.
         * totalDuration starts at 0, so the first tick refreshes the duration, and reaching the
         * end triggers another refresh. The loop ends once resetState sets player to null, or on
         * any exception such as an interrupt.
         */
        @Override
        public void run() {
            long lastPosition = 0;
            while (player != null) {
                try {
                    Thread.sleep(150);
                    if (lastPosition < totalDuration) {
                        controller.dispatchToMainThread(this::updateProgress, 0);
                        lastPosition = currentPosition;
                    } else {
                        controller.dispatchToMainThread(this::refreshDuration, 0);
                        lastPosition = 0;
                    }
                } catch (@SuppressWarnings("unused") Exception ignored) {
                    break;
                }
            }
        }
    }

    public boolean isShown() {
        return isShown;
    }

    /**
     * Hides the scrubber and starts a new worker thread on each call; the thread ends by itself
     * once the player field is cleared.
     */
    public void startProgressUpdates() {
        SDKController controller = SDKController.getInstance();
        progressBar.hideScrubber(true);
        Thread thread = new Thread(new ProgressUpdater(this, controller));
        thread.start();
    }

    public static void releasePlayerStatic(VideoInAppView view) {
        view.releasePlayer();
    }

    /**
     * The method reference binds the current player object when it is created, so the release
     * still runs on the main thread after resetState sets the field to null.
     */
    private void releasePlayer() {
        if (player != null) {
            SDKController.getInstance().dispatchToMainThread(player::release, 0);
        }
    }

    /**
     * Clears the per-show state so show() starts fresh and the worker thread stops. Releasing the
     * player and detaching views are left to the caller. campaignId, variantId, the video size,
     * isPlaying and isMuted are not touched. Incrementing autoDismissToken makes any auto-dismiss
     * callback posted by an earlier show() do nothing.
     */
    private void resetState() {
        touchDownX = touchDownY = 0;
        isPipFlag = isAnimating = isHideScheduled = false;
        dismissType = "";
        player = null;
        pipStyle = closeStyle = null;
        pipContainer = null;
        closeContainer = null;
        redirectButton = null;
        closeButton = null;
        audioButton = null;
        minimizeButton = null;
        playPauseButton = pipPlayButton = null;
        thumbnailView = null;
        isShown = false;
        replayCount = 0;
        volumeClickCount = 0;
        maximiseCount = minimiseCount = durationMaximised = durationMinimised = 0;
        lastPlayPosition = totalDuration = 0;
        cornerRadius = 0f;
        targetX = targetY = -1;
        savedWindowFlags = savedSystemUiVisibility = 0;
        pipCorner = "br";
        showPipVolume = showPipPlayPause = false;
        isDraggable = true;
        if (windowRef != null) windowRef.clear();
        autoDismissToken++;
    }

    private long lastPlayPosition;
    /**
     * Generation counter checked by the delayed auto-dismiss callback in show().
     */
    private int autoDismissToken;

    /**
     * Toggles play and pause from the full-screen button, keeps the full-screen and pip icons in
     * step, then logs the click with the watched time. isPlaying records the user's choice, which
     * onActivityResumed and the scrub listener restore.
     */
    private void togglePlayback(View v) {
        if (player == null) return;
        if (player.isPlaying()) {
            player.setPlayWhenReady(false);
            lastPlayPosition = player.getCurrentPosition();
            playPauseButton.setImageResource(R.drawable.apx_play_button);
            pipPlayButton.setImageResource(R.drawable.apx_play_button_pip);
            isPlaying = false;
        } else {
            player.setPlayWhenReady(true);

            playPauseButton.setImageResource(R.drawable.apx_pause_button);
            pipPlayButton.setImageResource(R.drawable.apx_pause_button_pip);
            isPlaying = true;
        }
        Attributes attr = new Attributes();
        attr.putAttribute("actionPerformed", isPlaying ? "pause" : "play");
        attr.putAttribute("totalDurationWatchedSlot", getDurationSlot(getWatchedSeconds()));
        attr.putAttribute("totalDurationWatched", getWatchedSeconds());
        UIManager.getInstance().logAttributesEvent(isPlaying ? "apx_video_inapp_play_button_clicked" : "apx_video_inapp_pause_button_clicked",
                campaignId, variantId, attr);
    }

    /**
     * The same toggle as togglePlayback, for the pip overlay button; the two differ only in which
     * icon is set first.
     */
    private void togglePlaybackFromPip(View v) {
        if (player == null) return;
        if (player.isPlaying()) {
            player.setPlayWhenReady(false);
            lastPlayPosition = player.getCurrentPosition();
            pipPlayButton.setImageResource(R.drawable.apx_play_button_pip);
            playPauseButton.setImageResource(R.drawable.apx_play_button);
            isPlaying = false;
        } else {
            player.setPlayWhenReady(true);

            pipPlayButton.setImageResource(R.drawable.apx_pause_button_pip);
            playPauseButton.setImageResource(R.drawable.apx_pause_button);
            isPlaying = true;
        }

        Attributes attr = new Attributes();
        attr.putAttribute("actionPerformed", isPlaying ? "pause" : "play");
        attr.putAttribute("totalDurationWatchedSlot", getDurationSlot(getWatchedSeconds()));
        attr.putAttribute("totalDurationWatched", getWatchedSeconds());
        UIManager.getInstance().logAttributesEvent(isPlaying ? "apx_video_inapp_play_button_clicked" : "apx_video_inapp_pause_button_clicked",
                campaignId, variantId, attr);
    }



    /**
     * Moves the live message onto a newly resumed activity. It recaptures that window's geometry,
     * resumes playback if the user had it playing, detaches both containers from any old parent
     * and adds them to the new decor view, then reapplies the z order and current mode. Nothing
     * happens unless show() completed, because isShown is set only at its end.
     */
    public void onActivityResumed(Activity activity) {
        if (!isShown) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        captureWindowState(activity);

        if (isPlaying) player.setPlayWhenReady(true);

        // Both containers are needed; if either is missing, the state is only logged and left as
        // it is.
        if (pipContainer != null && closeContainer != null) {
            ViewGroup parent = (ViewGroup) pipContainer.getParent();
            if (parent != null) parent.removeView(pipContainer);
            parent = (ViewGroup) closeContainer.getParent();
            if (parent != null) parent.removeView(closeContainer);

            decor.addView(pipContainer);
            decor.addView(closeContainer);

            bringToFront();
            // With the flag unchanged, this reaches the in-place pip resize or no layout change at
            // all, but still logs a minimise or maximise event.
            setPipMode(isPipFlag);
        } else {
            Logger.e("", "Invalid or corrupted Video InApp state "
                    + "Layout is null", null);
        }
    }

    /**
     * Pauses the player without changing isPlaying, so onActivityResumed can resume it.
     * dismiss(false) detaches the views but keeps the player and state for reattachment.
     */
    public void onActivityPaused() {
        if (isPlaying) player.setPlayWhenReady(false);
        lastPlayPosition = player.getCurrentPosition();
        dismiss(false);
    }

    /**
     * Logs a close-specific event with the watched time and the dismissType set just before;
     * dismiss(true) sends the general inapp_dismissed event separately.
     */
    private void sendDismissEvent(String eventName) {
        Attributes e = new Attributes();
        e.putAttribute("totalDurationWatched", getWatchedSeconds());
        e.putAttribute("totalDurationWatchedSlot", getDurationSlot(getWatchedSeconds()));
        e.putAttribute("closeButtonName", dismissType);
        UIManager.getInstance().logAttributesEvent(eventName, campaignId, variantId, e);
    }

    // Buckets a duration in seconds into a range label such as "11-20" or "101-200"
    private String getDurationSlot(int seconds) {
        // Up to 10 seconds the exact count is the label, so 7 gives "7"; negative values are
        // returned the same way.
        if (seconds <= 10) return "" + seconds;
        if (seconds > 1000) return "1000+";
        if (seconds == 1000) return "901-1000";
        // Above 100, hundreds form the bucket: 150 gives 101-200, and an exact hundred closes the
        // bucket below it, so 200 also gives 101-200.
        if (seconds > 100) {
            int hundreds = seconds / 100;
            if (seconds % 100 == 0) return (seconds - 100 + 1) + "-" + seconds;
            return (hundreds * 100 + 1) + "-" + (hundreds + 1) * 100;
        }
        if (seconds == 100) return "91-100";
        // From 11 to 99, tens form the bucket: 25 gives 21-30, and 30 stays in 21-30 because an
        // exact ten is the top of its bucket.
        int tens = seconds / 10;
        int upper = seconds % 10 == 0 ? tens : tens + 1;
        return ((upper - 1) * 10 + 1) + "-" + upper * 10;
    }

    /**
     * Recovery when a container is missing or detached: clears the showing flag, releases the
     * player, resets state and logs a close event.
     */
    private void handleInvalidState() {
        UIManager.getInstance().setShowing("IN_APP", false);
        releasePlayer();
        resetState();
        IxtelinSDK.logAppEvent("apx_video_inapp_on_close");
        Logger.e("", "Invalid or corrupted Video InApp state", null);
    }

    /**
     * The pip overlay's close icon does not dismiss directly; it runs the shrink animation of
     * onPipCloseOrMinimize, which dismisses when it ends.
     */
    private void onControlCloseClicked(View v) {
        IxtelinSDK.logAppEvent("apx_video_inapp_on_close");
        boolean dummy = false;
        onPipCloseOrMinimize(dummy);
    }

    /** The control clicks as IndexedClickListener's kinds run them. */
    static void onExpandStatic(VideoInAppView view, View v) {
        view.onExpandClicked(v);
    }

    static void onCloseStatic(VideoInAppView view, View v) {
        view.onControlCloseClicked(v);
    }

    static void onPipCloseStatic(VideoInAppView view, View v) {
        view.onPipCloseClicked(v);
    }

    /**
     * The pip volume button goes through onFullscreenVolumeToggle, which updates both icons and
     * does not count volume clicks.
     */
    static void toggleVolumeFromPip(VideoInAppView view, View v) {
        view.onFullscreenVolumeToggle(v);
    }

    static void togglePlaybackStatic(VideoInAppView view, View v) {
        view.togglePlayback(v);
    }

    static void onFullscreenVolumeToggleStatic(VideoInAppView view, View v) {
        view.onFullscreenVolumeToggle(v);
    }

    static void toggleVolumeStatic(VideoInAppView view, View v) {
        view.onVolumeToggle(v);
    }

    /**
     * The expand icon sits in the pip overlay, so this normally runs in pip mode and takes the
     * expand branch of setPipMode.
     */
    private void onExpandClicked(View v) {
        setPipMode(false);
    }

    /**
     * Full-screen close button: logs the close under its own dismissType, then dismisses with the
     * full event set and a reset.
     */
    private void onPipCloseClicked(View v) {
        IxtelinSDK.logAppEvent("apx_video_inapp_on_close");
        dismissType = "full_screen_x_icon_clicked";
        sendDismissEvent("apx_video_inapp_close_button_clicked");
        dismiss(true);
    }

    private int dpToPx(int dp) {
        return DisplayUtils.dpToPx(dp);
    }

    /**
     * Places a pip overlay icon by code. c centres it; tl, tr, bl and br pin it to a corner with 8
     * dp side margins, and the bottom corners sit 18 dp above the edge. A null code changes
     * nothing, and an unknown one reapplies the current params unchanged.
     */
    private void applyControlPlacement(View iconView, String pos) {
        final FrameLayout.LayoutParams lp =
                (FrameLayout.LayoutParams) iconView.getLayoutParams();

        if (pos != null) {
            switch (pos) {
                case "c":
                    lp.gravity = Gravity.CENTER;
                    lp.setMargins(0, 0, 0, 0);
                    break;
                case "tl":
                    lp.gravity = Gravity.TOP | Gravity.START;
                    lp.setMargins(dpToPx(8), dpToPx(8), 0, 0);
                    break;
                case "tr":
                    lp.gravity = Gravity.TOP | Gravity.END;
                    lp.setMargins(0, dpToPx(8), dpToPx(8), 0);
                    break;
                case "bl":
                    lp.gravity = Gravity.BOTTOM | Gravity.START;
                    lp.setMargins(dpToPx(8),0, 0,   dpToPx(18));
                    break;
                case "br":
                    lp.gravity = Gravity.BOTTOM | Gravity.END;
                    lp.setMargins(0, 0, dpToPx(8),  dpToPx(18));
                    break;
            }
            iconView.setLayoutParams(lp);
            pipContainer.requestLayout();
        }
    }

    /**
     * Wires the controls of both layouts. The overlay icons come from the transparent control view
     * inside the pip container; the full-screen buttons were found in show(). It must run after
     * show() has found the buttons and set pipStyle, showPipVolume and showPipPlayPause.
     */
    private void bindControlListeners(Activity activity, InAppConfig inAppConfig, ButtonStyle action) {

        controlView = pipContainer.findViewById(R.id.apx_transparent_control_view);

        ImageView close = controlView.findViewById(R.id.apx_tcv_close);
        close.setColorFilter(Color.WHITE);

        View expand = controlView.findViewById(R.id.apx_tcv_full_screen);
        pipVolumeButton = controlView.findViewById(R.id.apx_tcv_mute_unmute);
        pipVolumeButton.setColorFilter(Color.WHITE);

        pipPlayButton = controlView.findViewById(R.id.apx_tcv_play_pause);
        pipPlayButton.setColorFilter(Color.WHITE);

        // Positions apply only when the pip style is enabled; otherwise the layout's own placement
        // stays.
        if (pipStyle.isEnabled()) {
            applyControlPlacement(pipPlayButton, pipStyle.getPlayPausePosition());
            applyControlPlacement(close, pipStyle.getClosePosition());
            applyControlPlacement(expand, pipStyle.getResizePosition());
            applyControlPlacement(pipVolumeButton, pipStyle.getMutePosition());
            applyControlPlacement(pipPlayButton, pipStyle.getPlayPausePosition());
        }
        expand.setOnClickListener(v -> onExpandClicked(v));
        close.setOnClickListener(this::onControlCloseClicked);
        closeButton.setOnClickListener(this::onPipCloseClicked);

        redirectButton.setOnClickListener(v ->
                onRedirectClicked(action, activity, v));
        audioButton.setOnClickListener(v -> onVolumeToggle(v));
        playPauseButton.setOnClickListener(this::togglePlayback);
        // Minimise does nothing when the config disables pip.
        minimizeButton.setOnClickListener(v -> {
            if (inAppConfig.isPipEnabled()) setPipMode(true);
        });

        // Scrubbing works only in full screen. If playing, playback pauses for the drag, each move
        // seeks, and release seeks once more and resumes. isPlaying itself is not changed, so the
        // play icon stays as it was.
        progressBar.addListener(new TimeBar.OnScrubListener() {

            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
                if (isPipFlag || player == null) return;
                if (isPlaying) player.setPlayWhenReady(false);
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {
                if (isPipFlag || player == null) return;
                player.seekTo(position);
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                if (player == null || isPipFlag) return;
                player.seekTo(position);
                if (isPlaying) player.setPlayWhenReady(true);
            }
        });

        // The pip volume and play buttons stay hidden unless the config enables them, and only
        // then get a click handler.
        if (showPipVolume) {
            pipVolumeButton.setVisibility(View.VISIBLE);
            pipVolumeButton.setImageResource(
                            isMuted ? R.drawable.apx_mute_button : R.drawable.apx_unmute_button);
            pipVolumeButton.setOnClickListener(this::onFullscreenVolumeToggle);
        }

        if (showPipPlayPause) {
            pipPlayButton.setVisibility(View.VISIBLE);
            pipPlayButton.setImageResource(
                            isPlaying ? R.drawable.apx_pause_button_pip : R.drawable.apx_play_button_pip);
            pipPlayButton.setOnClickListener(v -> togglePlaybackFromPip(v));
        }
    }

    /**
     * Builds and starts the message on the given activity, and the order matters. resetState and
     * captureWindowState come first, because the start point and later pip sizing use the screen
     * size they set. The player is created and prepared before the views are attached, and the
     * containers are attached only after the shown event. Listeners are bound only after all of
     * that succeeded, and any exception in the media block undoes the attach, resets state and
     * clears the showing flag.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void show(Activity activity, InAppConfig inAppConfig) {
        // A null config only clears the showing flag; no state is touched.
        if (inAppConfig == null) {
            Logger.e("", "Config is null. Can't proceed further", null);
            UIManager.getInstance().setShowing("IN_APP", false);
            return;
        }
        // Clears any earlier session and invalidates its pending auto-dismiss callback.
        resetState();

        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        captureWindowState(activity);

        UIManager toolkitInstance = UIManager.getInstance();
        SDKController rpc = SDKController.getInstance();

        campaignId = inAppConfig.getCampaignId();
        variantId = inAppConfig.getVariantId();
        videoWidth = inAppConfig.getVideoWidth();
        videoHeight = inAppConfig.getVideoHeight();
        pipCorner = inAppConfig.getPipPosition();

        String closeColor = inAppConfig.getCloseIconColor(),
                audioColor = inAppConfig.getAudioIconColor(),
                playPauseColor = inAppConfig.getPlayPauseIconColor();
        boolean canMinimise = inAppConfig.isMinimiseEnabled();
        ButtonStyle action = inAppConfig.getButtonConfig();

        showPipVolume = inAppConfig.isPipVolumeEnabled();
        showPipPlayPause = inAppConfig.isPipPlayPauseEnabled();
        boolean autoPlayDisabled = inAppConfig.isAutoPlayDisabled(),
                ignoreDefaultSound = inAppConfig.isDefaultSoundIgnored();

        pipStyle = inAppConfig.getPipControls();
        closeStyle = inAppConfig.getFullScreenControls();

        // The default start point is measured back from the bottom-right of the content area by
        // the configured dp offsets; endX/endY start equal to it.
        startX = (screenWidth - dpToPx(inAppConfig.getStartOffsetX()));
        startY = (screenHeight - dpToPx(inAppConfig.getStartOffsetY()));
        endX = startX;
        endY = startY;
        marginX = dpToPx(inAppConfig.getPipMarginX());
        marginY = dpToPx(inAppConfig.getPipMarginY());
        animationDuration = inAppConfig.getAnimationDuration();
        isDraggable = inAppConfig.isDragToCloseEnabled();

        final String thumbnailUrl = inAppConfig.getThumbnailPath();
        String thumbnailColor = inAppConfig.getThumbnailColor();

        /* --- Dynamic Config Handling --- */
        IxtelinDynamicConfig dynamicConfig = IxtelinDynamicConfig.INSTANCE;
        // Each value present is a percentage of the screen dimension; for example, "50" on a 1080
        // px width puts startX at 540. A value that fails to parse is logged; values parsed before
        // it stay applied, and the rest keep their defaults.
        String DYNAMIC_CONFIG_X_START = dynamicConfig
                .getDynamicConfigAndReset("ixtelin_dynamic_config_video_inapp_x_start"),
                DYNAMIC_CONFIG_Y_START = dynamicConfig
                        .getDynamicConfigAndReset("ixtelin_dynamic_config_video_inapp_y_start"),
                DYNAMIC_CONFIG_X_END = dynamicConfig
                        .getDynamicConfigAndReset("ixtelin_dynamic_config_video_inapp_x_end"),
                DYNAMIC_CONFIG_Y_END = dynamicConfig
                        .getDynamicConfigAndReset("ixtelin_dynamic_config_video_inapp_y_end");
        try {
            if (DYNAMIC_CONFIG_X_START != null)
                startX = screenWidth * Float.parseFloat(DYNAMIC_CONFIG_X_START) / 100.0f;
            if (DYNAMIC_CONFIG_Y_START != null)
                startY = screenHeight * Float.parseFloat(DYNAMIC_CONFIG_Y_START) / 100.0f;
            if (DYNAMIC_CONFIG_X_END != null)
                endX = screenWidth * Float.parseFloat(DYNAMIC_CONFIG_X_END) / 100.0f;
            if (DYNAMIC_CONFIG_Y_END != null)
                endY = screenHeight * Float.parseFloat(DYNAMIC_CONFIG_Y_END) / 100.0f;
        } catch (NumberFormatException e) {
            Logger.e(VideoInAppView.TAG, e.getMessage(), null);
        }

        // isPlaying is set only when autoplay is on, and isMuted only when the default sound is
        // not ignored; otherwise each keeps the value it already had, since resetState does not
        // clear them.
        if (!autoPlayDisabled) isPlaying = true;
        if (!ignoreDefaultSound) isMuted = inAppConfig.isMutedByDefault();

        long delay = inAppConfig.getAutoDismissDelay();
        // The delayed dismiss captures the current token. If resetState runs in the meantime,
        // through a dismiss or a new show, the numbers differ and the callback does nothing. A
        // delay of 0 or less means no auto dismiss.
        if (delay > 0) {
            final int token = autoDismissToken;
            rpc.dispatchToMainThread(() -> {
                if (token == autoDismissToken) onDismissRequested();
            }, delay);
        }

        // Inflated without a parent and added to the pip container, which is attached to the decor
        // view later.
        RelativeLayout playerLayout = (RelativeLayout) LayoutInflater.from(activity)
                .inflate(R.layout.apx_video_player, null, false);
        createContainers(activity);
        bringToFront();
        pipContainer.addView(playerLayout);
        // Reset translation on fresh creation
        pipContainer.setTranslationX(0f);
        pipContainer.setTranslationY(0f);

        PlayerView playerView = playerLayout.findViewById(R.id.player_view);
        closeButton = playerLayout.findViewById(R.id.apx_close);
        redirectButton = playerLayout.findViewById(R.id.apx_redirect_button);
        audioButton = playerLayout.findViewById(R.id.apx_audio_button);
        minimizeButton = playerLayout.findViewById(R.id.apx_minimize);
        playPauseButton = playerLayout.findViewById(R.id.apx_play_pause);
        progressBar = playerLayout.findViewById(R.id.apx_progress_bar);
        timerText = playerLayout.findViewById(R.id.apx_timer);
        thumbnailView = playerLayout.findViewById(R.id.apx_thumb_nail);
        // This colour is parsed outside the try below, so an unparsable value throws out of show()
        // before anything is attached.
        thumbnailView.setBackgroundColor(Color.parseColor(thumbnailColor));
        thumbnailView.setVisibility(View.VISIBLE);
        // Load the thumbnail image from the app's assets
        try {
            // The path is an asset name. An empty one skips loading, and a missing or undecodable
            // asset is only logged, leaving the plain colour until the video is ready.
            if (!Objects.equals(thumbnailUrl, "")) {
                InputStream ims = rpc.getContext().getAssets().open(thumbnailUrl);
                Bitmap bitmap = BitmapFactory.decodeStream(ims);
                thumbnailView.setImageBitmap(bitmap);
            }
        }
        catch (Exception e) {
            Logger.e(VideoInAppView.TAG, e.getMessage(), null);
        }

        // Icon tints apply only to strings of at least 7 characters, such as #RRGGBB; shorter
        // strings leave the layout's tint.
        if (canMinimise) {
            String trailingColor = inAppConfig.getMinimiseIconColor();
            if (trailingColor.length() >= 7)
                minimizeButton.setColorFilter(Color.parseColor(trailingColor));
        }
        if (closeColor.length() >= 7)
            closeButton.setColorFilter(Color.parseColor(closeColor));
        if (audioColor.length() >= 7)
            audioButton.setColorFilter(Color.parseColor(audioColor));
        if (playPauseColor.length() >= 7)
            playPauseButton.setColorFilter(Color.parseColor(playPauseColor));

        // The redirect button is styled only when enabled; refreshControlVisibility or
        // hideControls decide its visibility later.
        if (action.isEnabled()) applyRedirectStyle(action, activity);

        // Full-screen placements use the tr1, tr2, tl and bl codes of applyPlacement.
        if (closeStyle.isEnabled()) {
            applyPlacement(minimizeButton, closeStyle.getResizePosition());
            applyPlacement(closeButton, closeStyle.getClosePosition());
            applyPlacement(audioButton, closeStyle.getMutePosition());
            applyPlacement(playPauseButton, closeStyle.getPlayPausePosition());
        }



        /* --- Media Source Creation --- */
        Uri finalMediaUri;
        try {
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(activity);
            player = builder.build();

            // Download-and-play expects the file in the SDK files directory, named after the
            // campaign. A missing or empty file logs a failure event and abandons the show before
            // any view is attached.
            if (inAppConfig.isDownloadAndPlay()) {
                File file = new File(rpc.getFilesDirPath() + "apx_via_" + campaignId + ".mp4");
                if (!file.exists() || file.length() <= 0) {
                    Attributes props = new Attributes();
                    props.putAttribute("failureReason", "fileNotAvailable");
                    UIManager.getInstance().logAttributesEvent("apx_video_inapp_failed", campaignId, variantId, props);
                    releasePlayer();
                    resetState();
                    toolkitInstance.setShowing("IN_APP", false);
                    return;
                }
                finalMediaUri = Uri.fromFile(file);
            } else {
                finalMediaUri = Uri.parse(inAppConfig.getVideoUrl());
            }
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity, "ixtelin-video-inapp");
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
            DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy(4);
            MediaItem mediaItem = MediaItem.fromUri(finalMediaUri);
            Objects.requireNonNull(mediaItem.playbackProperties);
            Object tag = mediaItem.playbackProperties.tag;

            // A progressive source over the app's data source; loading is checked for continuation
            // every 0x100000 bytes, which is 1 MiB.
            final ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                    .setDrmSessionManager(drmProvider.get(mediaItem))
                    .setLoadErrorHandlingPolicy(loadErrorPolicy)
                    .setContinueLoadingCheckIntervalBytes(0x100000)
                    .createMediaSource(mediaItem);
            playerView.setPlayer(player);
            AnalyticsListener progressAnalyticsListener = null;
            try {
                Class.forName("com.google.android.exoplayer2.analytics.AnalyticsListener");
                progressAnalyticsListener = new AnalyticsListener() {
                };
            } catch (Exception ignored) {
            }
            if (progressAnalyticsListener != null) player.addAnalyticsListener(progressAnalyticsListener);

            if (inAppConfig.isFillScreen()) {
                // 3: fill resize mode
                playerView.setResizeMode(3);
            } else {
                String colorHex = inAppConfig.getPlayerBackgroundColor();
                if (!colorHex.isEmpty() && colorHex.length() >= 7) {
                    playerView.setBackgroundColor(Color.parseColor(colorHex));
                }
            }
            // The player view's own controller is off; the layout's buttons and the time bar serve
            // as the controls.
            playerView.setUseController(false);
            playerView.setControllerShowTimeoutMs(-1);
            player.setMediaSource(mediaSource);
            player.prepare();
            // Playback is requested here; the isPlaying check below pauses it again when autoplay
            // was disabled.
            player.setPlayWhenReady(true);


            IxtelinSDK.logAppEvent("apx_video_inapp_on_start");

            // Volume follows the mute state; unmuted uses the player's device volume.
            if (isMuted) {
                player.setVolume(0f);
                audioButton.setImageResource(R.drawable.apx_mute_button);
            } else {
                player.setVolume(player.getDeviceVolume());
                audioButton.setImageResource(R.drawable.apx_unmute_button);
            }

            if (!isPlaying) {
                player.setPlayWhenReady(false);
                playPauseButton.setImageResource(R.drawable.apx_play_button);
            } else {
                playPauseButton.setImageResource(R.drawable.apx_pause_button);
            }

            // The shown event describes this display; videoResolution is written height first, for
            // example 1080 X 1920.
            Attributes eventData = new Attributes();
            eventData.putAttribute("visibleScreen", activity.getClass().getSimpleName());
            eventData.putAttribute("inappType", "PIPInapp");
            eventData.putAttribute("autoReplay", inAppConfig.isAutoReplay());
            eventData.putAttribute("defaultSound", isMuted ? "Mute" : "UnMute");
            eventData.putAttribute("videoResolution", videoHeight + " X " + videoWidth);
            if (inAppConfig.isDownloadAndPlay())
                eventData.putAttribute("videoSize", inAppConfig.getVideoSize() + "MB");
            eventData.putAttribute("videoConfiguration",
                    inAppConfig.isDownloadAndPlay() ? "DownloadAndPlay" : "Streaming");

            toolkitInstance.logAttributesEvent("inapp_shown", campaignId, variantId, eventData);
            // Records the show with the context evaluator and sets the IN_APP showing flag, which
            // dismiss and the failure paths clear again.
            ContextEvaluator.getInstance().updateShowCount(campaignId);
            toolkitInstance.setShowing("IN_APP", true);

            // The views are attached only after the shown event and the showing flag are set. If a
            // later step throws, they are removed again while the state is reset.
            rootView.addView(pipContainer);
            rootView.addView(closeContainer);

            progressBar.setPlayedColor(Color.parseColor(inAppConfig.getPlayedColor()));
            progressBar.setUnplayedColor(Color.parseColor(inAppConfig.getUnplayedColor()));
            timerText.setTextColor(Color.parseColor(inAppConfig.getTimerColor()));
            // Progress updates start before the first mode is applied; setPipMode then animates
            // into pip, or only logs a maximise for full screen.
            startProgressUpdates();
            setPipMode(inAppConfig.isPipEnabled());
            toolkitInstance.incrementShownCount(campaignId);
            // Set last, so onActivityResumed ignores a show that failed part way.
            isShown = true;
        } catch (Exception e) {
            // Failure path: releases the player, detaches whatever was attached, resets state and
            // clears the showing flag.
            releasePlayer();
            rootView.removeView(pipContainer);
            rootView.removeView(closeContainer);
            resetState();
            IxtelinSDK.logAppEvent("apx_video_inapp_on_close");
            toolkitInstance.setShowing("IN_APP", false);
            Logger.e(VideoInAppView.TAG, e.getMessage(), null);
            return;
        }
        // Reached only after the try block succeeded.
        bindControlListeners(activity, inAppConfig, action);
        // On playback end with auto replay, seeks to the start and counts a replay, which
        // getWatchedSeconds multiplies by the duration. On each ready state, the thumbnail fades
        // out and the time bar and timer appear.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // 4: playback ended, 3: ready to play
                if (state == 4) {
                    if (inAppConfig.isAutoReplay() && player != null) {
                        player.seekTo(0);
                        replayCount++;
                    }
                } else if (state == 3) {
                    if (pipContainer != null) {
                        View thumbnailView = pipContainer.findViewById(R.id.apx_thumb_nail);
                        thumbnailView.animate().alpha(0f).setDuration(500)
                                .start();
                        progressBar.setVisibility(View.VISIBLE);
                        timerText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Drags on the pip container go to onTouch; the corners are rounded with the configured dp
        // radius.
        pipContainer.setOnTouchListener(this);
        cornerRadius = inAppConfig.getCornerRadius();
        setPipCornerRadiusValue(cornerRadius);


    }

    /**
     * screenWidth and screenHeight are the content area size; marginX and marginY keep the snapped
     * pip window away from the edges.
     */
    private int screenWidth, marginX, marginY;
    private long animationDuration;

    /**
     * Snaps to whichever side is nearer to currentX. With a 1080 px screen, a 48 px margin and a
     * 542 px window, x = 900 is 132 from the right edge and 852 from the left, so the result is
     * 1032 - 542 = 490.
     */
    private float snapX(float currentX) {
        float leftEdge = marginX,
                rightEdge = screenWidth - marginX;
        return (Math.abs(rightEdge - currentX) < Math.abs(currentX - leftEdge)) ? rightEdge - pipWidth : leftEdge;
    }

    /**
     * Keeps currentY when it lies strictly inside the margins; otherwise snaps to the nearer of
     * top and bottom. On a 2400 px screen with a 48 px margin and a 305 px window, y = 2300 is
     * outside and 52 from the bottom edge, so the result is 2352 - 305 = 2047.
     */
    private float snapY(float currentY) {
        float topEdge = marginY,
                bottomEdge = screenHeight - marginY;
        if (currentY < bottomEdge - pipHeight && currentY > topEdge) return currentY;
        return (Math.abs(bottomEdge - currentY) < Math.abs(currentY - topEdge)) ? bottomEdge - pipHeight : topEdge;
    }

    /**
     * Animates size and position together: four animators with the same duration, played as one
     * set, write the container's layout size, x and y on each frame. The caller starts the set and
     * adds any end listener.
     */
    private AnimatorSet buildPipAnimation(
            float startX, float endX,
            float startY, float endY,
            int startW,   int startH,
            int endW,     int endH
    ) {
        ValueAnimator wAnim = ValueAnimator.ofInt(startW, endW);
        wAnim.setDuration(animationDuration);
        wAnim.addUpdateListener(this::updateWidth);

        ValueAnimator hAnim = ValueAnimator.ofInt(startH, endH);
        hAnim.addUpdateListener(this::updateHeight);
        hAnim.setDuration(animationDuration);

        ValueAnimator xAnim = ValueAnimator.ofFloat(startX, endX);
        xAnim.addUpdateListener(this::updateX);
        xAnim.setDuration(animationDuration);

        ValueAnimator yAnim = ValueAnimator.ofFloat(startY, endY);
        yAnim.addUpdateListener(this::updateY);
        yAnim.setDuration(animationDuration);

        AnimatorSet set = new AnimatorSet();
        set.play(wAnim).with(hAnim).with(xAnim).with(yAnim);
        return set;
    }

    /** The PiP animation steps as IndexedAnimatorListener's kinds run them. */
    static void updateWidthStatic(VideoInAppView view, ValueAnimator a) {
        view.updateWidth(a);
    }

    static void updateYStatic(VideoInAppView view, ValueAnimator a) {
        view.updateY(a);
    }

    static void updateXStatic(VideoInAppView view, ValueAnimator a) {
        view.updateX(a);
    }

    static void updateYFromAnimator(VideoInAppView view, ValueAnimator a) {
        view.updateHeight(a);
    }

    /**
     * Writes the animated int into the layout params and requests a layout; once a reset clears
     * pipContainer, frames still running do nothing.
     */
    private void updateWidth(ValueAnimator a) {
        if (pipContainer == null) return;
        ViewGroup.LayoutParams p = pipContainer.getLayoutParams();
        p.width = (int) a.getAnimatedValue();
        pipContainer.requestLayout();
    }

    private void updateHeight(ValueAnimator a) {
        if (pipContainer == null) return;
        ViewGroup.LayoutParams p = pipContainer.getLayoutParams();
        p.height = (int) a.getAnimatedValue();
        pipContainer.requestLayout();
    }

    /**
     * setX positions the view through its translation relative to the layout position, the same
     * property onTouch sets with setTranslationX.
     */
    private void updateX(ValueAnimator a) {
        if (pipContainer == null) return;
        pipContainer.setX((float) a.getAnimatedValue());
        pipContainer.requestLayout();
    }

    private void updateY(ValueAnimator a) {
        if (pipContainer == null) return;
        pipContainer.setY((float) a.getAnimatedValue());
        pipContainer.requestLayout();
    }

    /**
     * Rounds the pip container, the player view and the control overlay with one outline provider.
     * The radius is in dp and is converted to pixels when the outline is computed, so 12 dp at
     * density 3 gives 36 px; 0 gives square corners after expanding.
     */
    private void setPipCornerRadiusValue(float cornerRadius) {
        ViewOutlineProvider roundOutline = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                final float cr = cornerRadius;
                float radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, cr,
                        view.getResources().getDisplayMetrics());
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        };
        setRoundedOutline(pipContainer,roundOutline);
        View videoPlayer = pipContainer.findViewById(R.id.player_view);
        ViewGroup controller = pipContainer.findViewById(R.id.apx_transparent_control_view);
        setRoundedOutline((ViewGroup) videoPlayer,roundOutline);
        setRoundedOutline(controller,roundOutline);
    }

    /**
     * Clipping to the outline is what makes the rounded shape cut off the container's children.
     */
    private void setRoundedOutline(ViewGroup container, ViewOutlineProvider outlineProvider) {
        container.setOutlineProvider(outlineProvider);
        container.setClipChildren(true);
        container.setClipToOutline(true);
    }

    /**
     * Records everything later geometry relies on: the window flags and system UI visibility, and
     * a weak reference to the window. It also reads the status and navigation bar heights from the
     * platform dimen resources (0 when absent), the real display size into screenBounds, and the
     * content area into visibleFrame, screenWidth and screenHeight. It must run before show()
     * computes its start point and again for each new activity.
     */
    private void captureWindowState(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        savedWindowFlags = activity.getWindow().getAttributes().flags;
        savedSystemUiVisibility = decor.getSystemUiVisibility();

        Resources res = activity.getResources();
        windowRef    = new WeakReference<>(activity.getWindow());
        statusBarHeight     = 0;
        int statusId         = res.getIdentifier("status_bar_height", "dimen", "android");
        if (statusId > 0) statusBarHeight = res.getDimensionPixelSize(statusId);

        navigationBarHeight = 0;
        int navId           = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (navId > 0) navigationBarHeight = res.getDimensionPixelSize(navId);

        Display dis = ((WindowManager) activity.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        dis.getRealMetrics(dm);
        screenBounds.right  = dm.widthPixels;
        screenBounds.bottom = dm.heightPixels;

        measureContentRect(decor);
        screenWidth = visibleFrame.width();
        screenHeight = visibleFrame.height();
    }


    /**
     * Switches between full screen and pip, or resizes in place, recomputing the pip size each
     * time from the video's aspect ratio and the current content area. Entering pip animates from
     * the start point the first time, or from the current frame to the dragged target after a
     * drag. Leaving pip animates to the full content area, and pip while already in pip just
     * resizes; full screen while not in pip changes no layout. Every call ends by logging a
     * minimise or maximise event with the time spent in the other mode.
     */
    private void setPipMode(boolean toPip) {
        FrameLayout.LayoutParams lpStart = (FrameLayout.LayoutParams) pipContainer.getLayoutParams();
        if (lpStart == null) lpStart = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Setting the params back matters when they were just created, so the animators below find
        // them on the container.
        pipContainer.setLayoutParams(lpStart);
        // Measured from the root view's content area, so the size follows the current activity.
        measureContentRect(pipContainer.getRootView());

        screenWidth = this.visibleFrame.width();
        screenHeight = this.visibleFrame.height();
        int[] fittedSize = new AspectRatio(videoWidth, videoHeight).computeFittedSize(screenWidth, screenHeight);
        pipWidth = fittedSize[0];
        pipHeight = fittedSize[1];

        // Default pip position: 9% of the screen width away from the chosen corner
        float edgeMargin = 0.09f * screenWidth;
        float defaultX = screenWidth - pipWidth - edgeMargin;
        float defaultY = screenHeight - pipHeight - edgeMargin;

        // For a 1080 px width the margin is 97.2 px. br uses it from the right and bottom, bl from
        // the left and bottom, tl from the left and top, and tr from the right and top.
        switch (pipCorner) {
            case "bl":
                defaultX = edgeMargin;
                break;
            case "tl":
                defaultX = edgeMargin;
                defaultY = edgeMargin;
                break;
            case "tr":
                defaultY = edgeMargin;
                break;
            default:
                break;
        }

        // Entering pip from full screen.
        if (toPip && !isPipFlag) {
            lpStart.width  = (int) pipWidth;
            lpStart.height = (int) pipHeight;
            progressBar.hideScrubber(true);
            progressBar.setEnabled(false);
            // applyBottomLayout reads isPipFlag before it is updated at the end of this method, so
            // here it still sees full screen.
            applyBottomLayout(pipStyle.isEnabled() ? pipStyle.getProgressPosition() : "b");

            AnimatorSet anim;

            // First entry with no drag target: grows from 0 x 0 at the start point to the pip size
            // at the snapped edge. The time bar and timer are hidden; the player listener shows
            // them again on its next ready state.
            if (targetX == -1 && targetY == -1) {
                float fromPipX = startX, fromPipY = startY,
                        toPipX   = snapX(fromPipX),
                        toPipY   = snapY(fromPipY);

                anim = buildPipAnimation(
                        fromPipX, toPipX,
                        fromPipY, toPipY,
                        0,0,
                        lpStart.width,  lpStart.height
                );
                timerText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                anim.start();
                isAnimating = true;
                anim.addListener(new AnimationEndListener() {
                    @Override public void onAnimationEnd(Animator animation) { isAnimating = false; }
                });
            } else {
                // After a drag, animates from the content area's left and top to the dragged
                // target, using the default corner for any axis without a target. The start size
                // is the content area's right and bottom.
                float endX     = (targetX  != -1 ? targetX  : defaultX),
                        endY     = (targetY  != -1 ? targetY  : defaultY),
                        curX     = visibleFrame.left,
                        curY     = visibleFrame.top;
                int curRight = visibleFrame.right,
                        curBot   = visibleFrame.bottom;

                anim = buildPipAnimation(
                        curX, endX,
                        curY, endY,
                        curRight, curBot,
                        lpStart.width, lpStart.height
                );
                isAnimating = true;
                anim.start();
                anim.addListener(new AnimationEndListener() {
                    @Override public void onAnimationEnd(Animator animation) { isAnimating = false; }
                });
            }

            // Full-screen buttons are hidden in pip, the children are rounded again, and the
            // fullscreen window flag is re-applied if it was saved.
            hideControls();
            setPipCornerRadiusValue(cornerRadius);
            applyKeepScreenOn();

        } else if (!toPip && isPipFlag) {
            // Leaving pip: computes the full-screen target from the content area and the bar
            // heights, then expands the container to it.
            View decor = pipContainer.getRootView();
            savedSystemUiVisibility = decor.getSystemUiVisibility();
            Resources res = pipContainer.getRootView().getResources();

            progressBar.setEnabled(true);
            progressBar.showScrubber();
            applyBottomLayout(closeStyle.isEnabled() ? closeStyle.getProgressPosition() : "b");

            // Decides which bars the content area overlaps. A hidden or translucent navigation bar
            // means the bottom gives up the navigation bar height, and a fullscreen layout moves
            // the top up by the status bar height.
            boolean hideNav =    (savedSystemUiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) == View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION,
                    translucentStatus = (savedWindowFlags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    translucentNav  = (savedWindowFlags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    savedTransWin   = (savedWindowFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    savedTransDecor = (savedSystemUiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            // Keeps the bottom on the physical display.
            visibleFrame.bottom = Math.min(visibleFrame.bottom, screenBounds.bottom);

            if (hideNav || translucentStatus || translucentNav) {
                visibleFrame.bottom -= navigationBarHeight;
            }

            if (savedTransWin || savedTransDecor) {
                visibleFrame.top -= statusBarHeight;
            }

            // barTop is the top of the expanded window. It becomes the status bar height when the
            // content starts at 0 in a non-fullscreen layout, and is capped at the status bar
            // height when that is known. With a 63 px status bar and content starting at 63,
            // barTop is 63.
            int barTop    = visibleFrame.top;
            if (barTop == 0 && statusBarHeight != 0 && !savedTransWin && !savedTransDecor)
                barTop = statusBarHeight;
            if (statusBarHeight != 0 && barTop > statusBarHeight)
                barTop = statusBarHeight;

            // The height runs from barTop down to the navigation bar: 2400 - 126 - 63 = 2211 px on
            // a 2400 px display with a 126 px navigation bar. The width is the content area's
            // right edge.
            int startW = lpStart.width, startH = lpStart.height,
                    endX = visibleFrame.left,
                    endY = barTop,
                    endW = visibleFrame.right,
                    endH = (screenBounds.bottom
                            - navigationBarHeight
                            - barTop);

            /* Expand to full bounds for an animation */
            lpStart.width  = ViewGroup.LayoutParams.MATCH_PARENT;
            // MATCH_PARENT is set on the same params object the animators write, so the first
            // frame replaces it with the animated pixel size and the last frame leaves endW x
            // endH.
            lpStart.height = ViewGroup.LayoutParams.MATCH_PARENT;
            AnimatorSet expand = buildPipAnimation(
                    pipContainer.getX(), endX,
                    pipContainer.getY(), endY,
                    startW,              startH,
                    endW,                endH
            );
            expand.start();
            isAnimating = true;
            // The pip overlay is hidden during the expansion; when it ends, the full-screen
            // buttons return per config and the corners become square.
            pipContainer.findViewById(R.id.apx_transparent_control_view)
                    .setVisibility(View.GONE);
            expand.addListener(new AnimationEndListener() {
                @Override public void onAnimationEnd(Animator animation) {
                    refreshControlVisibility();
                    setPipCornerRadiusValue(0f);
                    isAnimating = false;
                }
            });

        } else if (toPip) {
            // Already in pip: jumps straight to the recomputed pip size without animation, for
            // example after onActivityResumed on a screen of another size.
            lpStart.width  = (int) pipWidth;
            lpStart.height = (int) pipHeight;
            pipContainer.getLayoutParams().width = (int) pipWidth;
            pipContainer.getLayoutParams().height= (int) pipHeight;
            pipContainer.requestLayout();

            hideControls();
            setPipCornerRadiusValue(cornerRadius);
            applyKeepScreenOn();
        }

        // Updated only after the layout work, which depends on the previous mode.
        isPipFlag = toPip;

        Attributes props = new Attributes();
        UIManager ui = UIManager.getInstance();
        // The two durations split the total watched time. On minimise, the time maximised is the
        // total minus the time already counted as minimised, and on maximise it is the reverse.
        // With 40 s watched and 15 s minimised so far, minimising records 25 s maximised.
        if (toPip) {
            minimiseCount++;
            durationMaximised = getWatchedSeconds() - durationMinimised;
            props.putAttribute("durationMaximised",
                    durationMaximised);
            props.putAttribute("durationMaximisedSlot",
                    getDurationSlot(durationMaximised));
            props.putAttribute("minimisedCount",
                    minimiseCount);
            props.putAttribute("replayMinimised",
                    replayCount);
            props.putAttribute("totalDurationWatched", getWatchedSeconds());
            props.putAttribute("totalDurationWatchedSlot", getDurationSlot(getWatchedSeconds()));
            ui.logAttributesEvent("apx_video_inapp_minimised", campaignId, variantId, props);

        } else {
            maximiseCount++;
            durationMinimised = getWatchedSeconds() - durationMaximised;
            props.putAttribute("durationMinimised",
                    durationMinimised);
            props.putAttribute("durationMinimisedSlot",
                    getDurationSlot(durationMinimised));
            props.putAttribute("maximiseCount",
                    maximiseCount);
            props.putAttribute("replayMaximised",
                    replayCount);
            props.putAttribute("totalDurationWatched", getWatchedSeconds());
            props.putAttribute("totalDurationWatchedSlot", getDurationSlot(getWatchedSeconds()));

            ui.logAttributesEvent("apx_video_inapp_maximised", campaignId, variantId, props);
        }
    }

    /**
     * Re-adds FLAG_FULLSCREEN to the saved window, but only when the flags captured earlier had
     * it.
     */
    private void applyKeepScreenOn() {
        if ((savedWindowFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            windowRef.get().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    /** The minimise click as ClickDispatcher's kind 0 runs it. */
    static void onDragCloseStatic(VideoInAppView inAppView, InAppConfig inAppConfig, View view) {
        if (inAppConfig.isPipEnabled()) inAppView.setPipMode(true);
    }

    /** The redirect click as MultiPurposeClickListener's kind 0 runs it. */
    static void onRedirectStatic(VideoInAppView inAppView, ButtonStyle action, Activity activity, View view) {
        inAppView.onRedirectClicked(action, activity, view);
    }

    /**
     * Logs the button click with its label and redirect kind; with a view, it then dismisses and
     * runs the redirect. The label is read and the dismiss happens before handleAction because
     * dismiss(true) resets state and clears the button, while campaignId and variantId survive the
     * reset. A null view only logs.
     */
    private void onRedirectClicked(ButtonStyle inAppAction, Activity activity, View view) {
        IxtelinSDK.logAppEvent("apx_video_inapp_on_close");
        RedirectAction rd = inAppAction.getAction();

        Attributes props = new Attributes();
        props.putAttribute("buttonName",
                redirectButton.getText().toString());
        props.putAttribute("redirection",
                rd.isDeepLink() ? "deepLink" : "activity");
        props.putAttribute("replayCount",
                replayCount);
        props.putAttribute("totalDurationWatched", getWatchedSeconds());
        props.putAttribute("totalDurationWatchedSlot", getDurationSlot(getWatchedSeconds()));
        UIManager.getInstance().logAttributesEvent("apx_video_inapp_button_clicked", campaignId, variantId, props);

        if (view != null) {
            dismissType = "buttonRedirection";
            dismiss(true);

            DisplayUtils.handleAction(false, campaignId,
                    variantId,
                    inAppAction.getTextConfig().getText(),
                    activity.getApplicationContext(),
                    rd, null);
        }
    }

    /**
     * The plain background colour set first is replaced by the gradient background built below,
     * which also carries the border radius and stroke.
     */
    private void applyRedirectStyle(ButtonStyle inAppAction, Context context) {
        redirectButton.setBackgroundColor(inAppAction.getBackgroundColor());
        int textColor = Color.parseColor(inAppAction.getTextConfig().getColor());
        redirectButton.setTextColor(textColor);
        redirectButton.setTextSize(inAppAction.getTextConfig().getSize());

        Typeface tf = DisplayUtils.getTypeface(inAppAction.getTextConfig().getFontFamily(), context);
        redirectButton.setTypeface(tf);
        redirectButton.setText(DisplayUtils.formatText(inAppAction.getTextConfig().getText(),
                inAppAction.getTextConfig().getStyle()));

        GradientDrawable bg = DisplayUtils.createButtonBackground(inAppAction);
        bg.setCornerRadius(inAppAction.getBorderConfig().getRadius());
        int strokeW = inAppAction.getBorderConfig().getWidth();
        int strokeC = inAppAction.getBorderConfig().getColor();
        bg.setStroke(strokeW, strokeC);
        redirectButton.setBackground(bg);
    }


    /**
     * Reports whether either container is missing or detached; in that case the state is recovered
     * here as a side effect, so callers just return.
     */
    private boolean isViewDetached() {
        boolean dead = pipContainer == null
                || closeContainer == null
                || pipContainer.getParent() == null
                || closeContainer.getParent() == null;
        if (dead) handleInvalidState();
        return dead;
    }

    /**
     * Detaches both containers. With sendEvents, the full dismissal runs: the summary event,
     * clearing the showing flag, re-applying the fullscreen flag, releasing the player and finally
     * resetting state. Without it, as when the activity pauses, the player and state are kept so
     * onActivityResumed can add the same views to the next activity.
     */
    private void dismiss(boolean sendEvents) {
        if (isViewDetached()) return;
        if (sendEvents) {
            Attributes props = new Attributes();
            props.putAttribute("totalDurationWatched", getWatchedSeconds());
            props.putAttribute("totalReplayCount", replayCount);
            props.putAttribute("dismissType", dismissType);
            props.putAttribute("totalMaximiseCount", maximiseCount);
            props.putAttribute("totalMinimiseCount", minimiseCount);
            props.putAttribute("volumeClickedCount", volumeClickCount);
            props.putAttribute("inappType", "PIPInapp");
            // Duration and watched time are compared in whole seconds; apx_completed becomes true
            // once replays plus the current position reach the video's length.
            long videoDuration = player.getDuration() / 1000L;
            props.putAttribute("VideoDuration", videoDuration);
            props.putAttribute("apx_completed", getWatchedSeconds() >= videoDuration);
            props.putAttribute("totalDurationWatchedSlot", getDurationSlot(getWatchedSeconds()));
            UIManager.getInstance().logAttributesEvent("inapp_dismissed", campaignId, variantId, props);
            UIManager.getInstance().setShowing("IN_APP", false);
            applyKeepScreenOn();
            releasePlayer();
        }
        if (closeContainer != null && pipContainer != null) {
            ViewGroup pipParent = (ViewGroup) pipContainer.getParent();
            if (pipParent != null) pipParent.removeView(pipContainer);
            ViewGroup closeParent = (ViewGroup) closeContainer.getParent();
            if (closeParent != null) closeParent.removeView(closeContainer);
            if (closeParent == null || pipParent == null) handleInvalidState();
            if (sendEvents) resetState();
            return;
        }
        handleInvalidState();
    }

    /**
     * Creates the empty pip container and inflates the drag-to-close bar: tinted, hidden, 150 dp
     * tall, spanning the width and pinned to the bottom centre. Nothing is attached here; show()
     * adds both to the decor view.
     */
    private void createContainers(Activity activity) {
        pipContainer = new LinearLayout(activity);
        closeContainer = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.apx_p_drag_drop_close_layout, null, false);
        ViewGroup card = closeContainer
                .findViewById(R.id.apx_drag_tcv_close);
        ImageView imgView = closeContainer
                .findViewById(R.id.apx_drag_icon);
        card.getBackground().setColorFilter(
                card.getResources().getColor(android.R.color.holo_red_light),
                PorterDuff.Mode.SRC_IN
        );
        imgView.setColorFilter(android.R.color.holo_red_light);
        closeContainer.setVisibility(View.GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        int heightPixel = 150;
        lp.height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                heightPixel,
                activity.getResources().getDisplayMetrics()
        );

        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        closeContainer.setGravity(Gravity.CENTER);
        closeContainer.setLayoutParams(lp);
        closeContainer.setTranslationY(0f);

    }

    /**
     * true dismisses at once. false hides the overlay, time bar and timer, then shrinks the pip
     * window to 0 x 0. It moves from the dragged x, and from the dragged y or the snapped start y,
     * to endX/endY, and dismisses when the animation ends. The false path needs controlView, so
     * bindControlListeners must have run.
     */
    public void onPipCloseOrMinimize(Boolean close) {
        if (close) {
            dismissType = "pip_x_icon_clicked";
            sendDismissEvent("apx_video_inapp_pip_close_button_clicked");
            dismiss(true);
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) pipContainer.getLayoutParams();
        hideControls();

        // Hide controls immediately before starting animation
        controlView.setVisibility(View.GONE);

        float fromX = targetX,
                fromY = (targetY == -1f) ? snapY(startY) : targetY;

        AnimatorSet anim = buildPipAnimation(
                fromX, endX,
                fromY, endY,
                lp.width, lp.height,
                0, 0
        );
        timerText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        isAnimating = true;
        anim.addListener(new AnimationEndListener() {
            @Override public void onAnimationEnd(Animator animation) {
                dismissType = "pip_x_icon_clicked";
                sendDismissEvent("apx_video_inapp_pip_close_button_clicked");
                dismiss(true);
                isAnimating = false;
            }
        });
        anim.start();
    }

    /**
     * Dismisses only when the given campaign id matches the one being shown.
     */
    public void onInAppDismissed(String campaignId, Boolean success) {
        if (Objects.equals(this.campaignId, campaignId)) {
            IxtelinSDK.logAppEvent("apx_video_inapp_on_close");
            onDismissRequested();
        }
    }

    /**
     * Places the time bar and timer at the bottom for position b; any other value leaves both
     * unchanged. isPipFlag is read as it stands, and setPipMode calls this before updating it. So
     * entering pip gets 8 dp side margins and a 10 sp timer, and leaving pip gets 16 dp margins
     * and a 16 sp timer.
     */
    public void applyBottomLayout(String pos) {
        FrameLayout.LayoutParams plp = (FrameLayout.LayoutParams) progressBar.getLayoutParams();
        FrameLayout.LayoutParams tlp = (FrameLayout.LayoutParams) timerText.getLayoutParams();

        if ("b".equals(pos)) {
            plp.gravity = Gravity.BOTTOM;
            tlp.gravity = Gravity.BOTTOM | Gravity.END;

            if (isPipFlag) {
                plp.bottomMargin = dpToPx(24);
                plp.setMargins(dpToPx(16), 0, dpToPx(16), dpToPx(20));
                tlp.setMargins(0, 0, dpToPx(24), dpToPx(42));
                timerText.setTextSize(16);
            } else {
                plp.setMargins(dpToPx(8), 0, dpToPx(8), 0);
                tlp.bottomMargin = dpToPx(22);
                timerText.setTextSize(10);
            }
        }
        progressBar.setLayoutParams(plp);
    }

    /**
     * Full-screen button placement: tr1 sits top right, 72 dp in from the edge, leaving room for
     * tr2 at 16 dp; tl and bl pin to the top and bottom left. Only the margins named are set; the
     * others keep their layout values. Null or unknown codes leave the button as laid out.
     */
    private void applyPlacement(View btn, String pos) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) btn.getLayoutParams();
        if (pos != null) {
            switch (pos) {
                case "tr1":
                    lp.gravity = Gravity.TOP | Gravity.END;
                    lp.topMargin = dpToPx(12);
                    lp.rightMargin = dpToPx(72);
                    break;
                case "tr2":
                    lp.gravity = Gravity.TOP | Gravity.END;
                    lp.topMargin = dpToPx(12);
                    lp.rightMargin = dpToPx(16);
                    break;
                case "tl":
                    lp.gravity = Gravity.TOP | Gravity.START;
                    lp.topMargin = dpToPx(12);
                    lp.leftMargin = dpToPx(16);
                    break;
                case "bl":
                    lp.gravity = Gravity.BOTTOM | Gravity.START;
                    lp.bottomMargin = dpToPx(44);
                    lp.leftMargin = dpToPx(16);
                    break;
            }
            btn.setLayoutParams(lp);
        }
    }

    /**
     * Dismissal requested from outside or by the auto-dismiss timer; it is recorded as a pip
     * close.
     */
    public void onDismissRequested() {
        dismissType = "pip_x_icon_clicked";
        sendDismissEvent("apx_video_inapp_pip_close_button_clicked");
        dismiss(true);
    }

    /**
     * Takes the content view's rectangle, shifted by its on-screen location, into visibleFrame. If
     * it has no size yet, for example before the first layout, the window's visible display frame
     * is used instead.
     */
    private void measureContentRect(View anchor) {
        View content = anchor.findViewById(android.R.id.content);
        content.getHitRect(visibleFrame);
        content.getLocationOnScreen(location);
        visibleFrame.offset(location[0], location[1]);
        if (visibleFrame.width() == 0 || visibleFrame.height() == 0) anchor.getWindowVisibleDisplayFrame(visibleFrame);
    }


    /**
     * A very large z translation draws both containers above the activity's other views in the
     * decor.
     */
    private void bringToFront() {
        pipContainer.setTranslationZ(999999f);
        closeContainer.setTranslationZ(999999f);
    }

    /**
     * Fades the bar in and slides its close card into place over 400 ms; the flag stops a second
     * start while a drag is in progress.
     */
    private void showDragCloseBar() {
        if (isDragCloseShownFlag) return;
        isDragCloseShownFlag = true;
        closeContainer.setVisibility(View.VISIBLE);
        animationEndListener.setVisible(true);
        closeContainer.animate()
                .alpha(1f).setDuration(400).start();
        closeContainer.findViewById(R.id.apx_drag_tcv_close).animate()
                .translationYBy(closeContainer.getHeight())
                .translationY(0f)
                .setDuration(400)
                .setListener(animationEndListener)
                .start();
    }

    /**
     * The fade-out starts at once, but the bar becomes INVISIBLE only when the slide ends 400 ms
     * later. That is why the drop check that follows it in onTouch still sees the bar as visible.
     */
    private void hideDragCloseBar() {
        isDragCloseShownFlag = false;
        animationEndListener.setVisible(false);
        closeContainer.animate()
                .alpha(0f).setDuration(400).start();
        closeContainer.findViewById(R.id.apx_drag_tcv_close).animate()
                .translationYBy(0f)
                .translationY(closeContainer.getHeight())
                .setDuration(400)
                .setListener(animationEndListener)
                .start();
    }

    /**
     * Drives the drag in pip mode. Every event is consumed, including in full screen and during
     * animations, where it is ignored. Down records the finger's offset inside the window and
     * shows the close bar. Move places the window under the finger by translation, clamped to the
     * screen, and remembers that position as the target. Up hides the bar, checks for a drop,
     * snaps to the nearer side and shows the overlay again.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent e) {

        if (!isPipFlag || isAnimating) return true;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchDownX = (int) e.getX();
                touchDownY = (int) e.getY();
                if (isDraggable){
                    showDragCloseBar();
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Raw coordinates minus the down offset keep the grab point under the finger.
                int newX = (int) (e.getRawX() - touchDownX);
                int newY = (int) (e.getRawY() - touchDownY);

                pipContainer.getHitRect(pipBounds);

                // A move past the left or top is pinned to 0. A move that would push the window
                // past the right edge or the display bottom keeps the current hit-rect left or top
                // instead.
                if (newX < 0) {
                    newX = 0;
                } else if (pipBounds.width() + newX >= screenWidth) {
                    newX = pipBounds.left;
                }

                if (newY < 0) {
                    newY = 0;
                } else if (pipBounds.height() + newY >= screenBounds.bottom) {
                    newY = pipBounds.top;
                }

                if (isDraggable){
                    checkCloseDropZone(false);
                }

                targetX = newX;
                targetY = newY;

                pipContainer.setTranslationX(newX);
                pipContainer.setTranslationY(newY);
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (isDraggable){
                    hideDragCloseBar();
                    // Runs after the hide has started, while the bar is still VISIBLE. A drop on
                    // it dismisses, which resets state and clears pipContainer, hence the null
                    // check that follows.
                    checkCloseDropZone(true);
                }

                if (pipContainer == null) return true;
                pipContainer.getHitRect(pipBounds);

                // Snaps left or right by the window's centre. On a 1080 px screen with a 542 px
                // window and a 48 px margin, a centre past 540 gives 490 and otherwise 48. The y
                // target changes only when the window crosses the top or bottom margin.
                if (pipBounds.centerX() > (screenWidth / 2)) {
                    targetX = screenWidth - pipBounds.width() - marginX;
                } else {
                    targetX = marginX;
                }

                if (pipBounds.top < marginY) {
                    targetY = marginY;
                } else if (pipBounds.bottom > screenHeight - marginY) {
                    targetY = screenHeight - pipBounds.height() - marginY;
                }
                if (targetX != -1 && targetY != -1) {
                    pipContainer.animate()
                            .translationX(targetX)
                            .translationY(targetY)
                            .setDuration(200)
                            .start();
                }
                resetHideControlsRunnable();
                break;
            }
        }
        return true;
    }

    /**
     * Compares the screen-space bounds of the pip window and the close icon; a dismiss needs a
     * drop, an overlap and a visible bar. Rect.intersect overwrites pipBounds with the overlap
     * when the two meet.
     */
    private void checkCloseDropZone(boolean isDrop) {
        captureBounds(pipContainer, pipBounds);
        LinearLayout cardView = (LinearLayout)closeContainer.getChildAt(0);
        ImageView closeView = (ImageView) cardView.getChildAt(0);
        captureBounds(closeView, closeBounds);
        if (closeBounds.top > pipBounds.bottom || pipBounds.bottom > closeBounds.bottom) {
        }
        boolean overlap = pipBounds.intersect(closeBounds);
        if (overlap && closeContainer.getVisibility() == View.VISIBLE && isDrop) {
            IxtelinSDK.logAppEvent("apx_video_inapp_on_close");
            dismissType = "pip_drag_drop_removed";
            sendDismissEvent("apx_video_inapp_pip_drag_drop_removed");
            pipContainer.animate().alpha(0f).setDuration(400).start();
            dismiss(true);
        }
    }

    /**
     * Moves the hit rect to the view's on-screen position while keeping its size, so rectangles
     * from different parents can be compared.
     */
    private void captureBounds(View child, Rect outBounds) {
        child.getHitRect(outBounds);
        child.getLocationOnScreen(location);
        outBounds.offsetTo(location[0], location[1]);
    }

    /**
     * Shows the overlay at 0.9 alpha and, unless a hide is already pending, posts one for 5 s
     * later. That hide clears the pending flag and hides the overlay when an animation ends. A tap
     * while a hide is pending does not postpone it, and the handler uses the calling thread's
     * looper.
     */
    private void resetHideControlsRunnable() {
        @SuppressLint("HandlerLeak") Handler uiHandler = new Handler();
        Runnable resetRunnable = () -> {
            setHideScheduled(false);
            controlView.animate()
                    .setListener(new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            controlView.setAlpha(0f);
                            controlView.setVisibility(View.GONE);
                        }
                    })
                    .start();
        };
        uiHandler.removeCallbacks(resetRunnable);
        controlView.clearAnimation();
        controlView.animate().setListener(null);
        controlView.setAlpha(0.9f);
        controlView.setVisibility(View.VISIBLE);
        if (!isHideScheduled) {
            uiHandler.postDelayed(resetRunnable, 5000);
            setHideScheduled(true);
        }
    }

    /**
     * Hides all five full-screen buttons; refreshControlVisibility brings them back per config.
     */
    private void hideControls() {
        redirectButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        audioButton.setVisibility(View.GONE);
        minimizeButton.setVisibility(View.GONE);
        playPauseButton.setVisibility(View.GONE);
    }

    /**
     * Full-screen volume button: counts the click and toggles the mute state. When the pip volume
     * button is enabled, it also updates that icon, then logs the new state.
     */
    private void onVolumeToggle(View v) {
        videoVolumeClicks();
        onVolumeToggleHelper();
        String action = isMuted ? "mute" : "unmute";

        if (showPipVolume) {
            float vol = isMuted ? 0f : player.getDeviceVolume();
            pipVolumeButton.setImageResource(
                            isMuted ? R.drawable.apx_mute_button : R.drawable.apx_unmute_button);
            player.setVolume(vol);
        }

        Attributes props = new Attributes();
        props.putAttribute("actionPerformed", action);
        props.putAttribute("totalDurationWatchedSlot", getDurationSlot(getWatchedSeconds()));
        props.putAttribute("totalDurationWatched", getWatchedSeconds());
        UIManager.getInstance().logAttributesEvent("apx_video_inapp_volume_button_clicked", campaignId, variantId, props);
    }

    /**
     * Volume toggle for the pip button; unlike onVolumeToggle, it updates both icons
     * unconditionally and is not counted in volumeClickedCount.
     */
    private void onFullscreenVolumeToggle(View v) {
        if (player == null) return;
        isMuted = !isMuted;
        audioButton.setImageResource(isMuted ? R.drawable.apx_mute_button : R.drawable.apx_unmute_button);
        pipVolumeButton.setImageResource(isMuted ? R.drawable.apx_mute_button : R.drawable.apx_unmute_button);
        player.setVolume(isMuted ? 0f : player.getDeviceVolume());

        Attributes props = new Attributes();
        props.putAttribute("actionPerformed", isMuted ? "mute" : "unmute");
        props.putAttribute("totalDurationWatchedSlot", getDurationSlot(getWatchedSeconds()));
        props.putAttribute("totalDurationWatched", getWatchedSeconds());
        UIManager.getInstance().logAttributesEvent("apx_video_inapp_volume_button_clicked", campaignId, variantId, props);

    }

    /**
     * Total seconds watched across replays: the duration in whole seconds times replayCount, plus
     * the current second. A 30 s video replayed twice and now at 12 s gives 72. The int cast
     * applies to the millisecond value before the division.
     */
    private int getWatchedSeconds() {
        if (player == null) return 0;
        long duration = player.getDuration();
        int totalSec = (int) duration/1000;
        int currentSec = (int) player.getCurrentPosition() / 1000;
        return totalSec * replayCount + currentSec;
    }
    private void videoVolumeClicks() {
        volumeClickCount++;
    }

    /**
     * Milliseconds as minutes and seconds, two digits each: 125000 gives 02:05. Minutes are not
     * wrapped into hours, so 3725000 gives 62:05.
     */
    private String formatTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }
}
