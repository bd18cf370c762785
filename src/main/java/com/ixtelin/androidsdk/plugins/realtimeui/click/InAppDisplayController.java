/*
 * Decides how an in-app message is shown on the current activity and keeps it in step with the
 * activity lifecycle. show checks for a network, then showInAppContent takes one of three routes:
 * a TOP or BOTTOM PopupWindow built around a prepared WebView, a full-screen HtmlActivity for any
 * other position, or a VideoInAppView for video messages on API 26 and above. The popupWindow
 * field is the shared state: PopupWebViewCallback sets it when the popup opens and clears it on
 * dismissal or failure, and the lifecycle callbacks read it to close a popup after a rotation or
 * on another activity. register must run before those callbacks arrive, and release undoes it. The
 * paths here that give up clear the IN_APP showing flag in UIManager.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.transition.Slide;
import android.transition.Transition;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.ShowCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.click.webview.InAppWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.click.webview.InAppWebViewClient;
import com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities.HtmlActivity;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.DisplayUtils;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.WebViewLoadCallback;

public class InAppDisplayController extends ActivityChangeListener {
    private static final String logTag = "a";
    /**
     * Class name of the last resumed activity, empty until the first resume; compared with a
     * video's target screen and used to spot a switch to another activity while a popup is open.
     */
    private String currentActivityName = "";
    /**
     * Orientation read at the last resume; a pause with a different orientation means the
     * configuration changed since then.
     */
    private int lastOrientation = -1;
    /**
     * The one open popup or null; written and read through the static helpers at the bottom so the
     * nested classes can reach it, and checked by showPopup so a second popup never opens over the
     * first.
     */
    private PopupWindow popupWindow;
    private final VideoInAppView videoController = new VideoInAppView();

    /**
     * Lifecycle-driven dismissal only works after this call, since onActivityPaused and
     * onActivityResumed run only once registered.
     */
    public void register() {
        SDKController.getInstance().registerForActivityCallbacks(this);
    }

    public void show(Activity activity, InAppConfig inAppConfig) {
        // Without a network nothing is attempted and the IN_APP showing flag goes back to false.
        if (SDKController.getInstance().isNetworkAvailable()) {
            showInAppContent(activity, inAppConfig, inAppConfig.getPosition());
        } else {
            Logger.e(logTag, "HTML content could not be displayed due to no Network", null);
            UIManager.getInstance().setShowing("IN_APP", false);
        }
    }

    /**
     * Hands a video message's outcome to the video view on the main thread with zero delay, so
     * callers on other threads can report it.
     */
    public void dispatchVideoState(String campaignId, Boolean success) {
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            public void run() {
                if (videoController != null) {
                    videoController.onInAppDismissed(campaignId, success);
                }
            }
        }, 0);
    }

    /**
     * Route choice, for example: a non-video config at CENTER opens HtmlActivity, one at TOP opens
     * a popup, and a video config on API 25 also takes this first branch, so it is shown as HTML
     * or a popup rather than as video.
     */
    private void showInAppContent(Activity activity, InAppConfig inAppConfig, String position) {
        if (activity == null) {
            UIManager.getInstance().setShowing("IN_APP", false);
        } else if (!inAppConfig.isVideoInApp() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (position.equals("TOP") || position.equals("BOTTOM")) {
                showPopupWhenReady(activity, inAppConfig);
                return;
            }
            // HtmlActivity receives only the config id and message name; it has to find the rest
            // of the config from these.
            Intent intent = new Intent(activity, HtmlActivity.class);
            intent.putExtra("config_id", inAppConfig.getConfigId());
            intent.putExtra("message_name", inAppConfig.getMessageName());
            int flags = activity.getWindow().getAttributes().flags;
            // Passing the fullscreen flag lets HtmlActivity match the host's fullscreen state.
            intent.putExtra("is_full", (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The host's system UI visibility bits and its raw window flags go along too, under
            // the keys flags and window_flags.
            intent.putExtra("flags", activity.getWindow().getDecorView().getSystemUiVisibility());
            intent.putExtra("window_flags", flags);
            activity.startActivity(intent);
        } else {
            // An empty target screen matches any screen; otherwise it must equal the resumed
            // activity's class name or UIManager's current event name.
            final String targetScreen = inAppConfig.getTargetScreen();
            if (!inAppConfig.shouldDownloadVideo() || inAppConfig.isVideoDownloaded() || inAppConfig.isVideoDownloadFailed()) {
                // No download to wait for: show now unless the download failed or the screen changed
                if (! inAppConfig.isVideoDownloadFailed() && (targetScreen.equals("") ||
                        targetScreen.equals(currentActivityName) ||
                        targetScreen.equals(UIManager.getInstance().getCurrentEventName()))) {
                    videoController.show(activity, inAppConfig);
                } else {
                    // A failed download takes precedence over a screen mismatch as the reason
                    // logged with the apx_video_inapp_failed event.
                    String failureReason = "Different Activity or Screen";
                    if (inAppConfig.isVideoDownloadFailed()) {
                        failureReason = "Failed to download the video";
                    }
                    Attributes attributes = new Attributes();
                    attributes.putAttribute("uuid",inAppConfig.getConfigId());
                    attributes.putAttribute("message_name",inAppConfig.getMessageName());
                    attributes.putAttribute("failureReason", failureReason);
                    IxtelinSDK.logAppEvent("apx_video_inapp_failed", attributes);

                    UIManager.getInstance().setShowing("IN_APP", false);
                }
            } else {
                // Wait for the video download, then show it if the screen is still the target one
                inAppConfig.setVideoReadyCallback(new ShowCallback() {
                    @Override
                    public void onVideoReady() {
                        // The target is checked when the video becomes ready, reading
                        // currentActivityName at that moment, because the user may have left the
                        // screen during the download; unlike the immediate path, a mismatch here
                        // logs no failure event.
                        if (targetScreen.equals("") ||
                                targetScreen.equals(currentActivityName) ||
                                targetScreen.equals(UIManager.getInstance().getCurrentEventName())) {
                            videoController.show(activity, inAppConfig);
                        } else {
                            UIManager.getInstance().setShowing("IN_APP", false);
                        }
                    }
                });
            }
        }
    }

    private void showPopupWhenReady(Activity activity, InAppConfig inAppConfig) {
        // Hands the config and a PopupWebViewCallback to DisplayUtils.prepareWebView; the popup
        // itself is only built in the callback's showPopup, with isTop fixed from the position
        // now.
        WebViewLoadCallback callback = new PopupWebViewCallback(this,activity,
                inAppConfig , inAppConfig.getPosition().equals("TOP"), inAppConfig.getConfigId(), inAppConfig.getMessageName());
        DisplayUtils.prepareWebView(activity, inAppConfig, callback);
    }

    public void release() {
        // Posts a type 0 IndexedRunnable to the main looper, which calls onDismissRequested on the
        // video view; deregistering happens at once while the dismissal runs later on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(new IndexedRunnable(videoController, 0));
        SDKController.getInstance().deregisterFromActivityCallbacks(this);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // On an orientation change the popup is dismissed; dismiss also fires
        // PopupDismissListener, which logs inapp_dismissed and sets popupWindow back to null.
        if (lastOrientation != activity.getResources().getConfiguration().orientation &&
                popupWindow != null) {
            UIManager.getInstance().setShowing("IN_APP", false);
            popupWindow.dismiss();
        }
        if (videoController.isShown()) {
            videoController.onActivityPaused();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Recorded on every resume so the next pause can compare against it.
        lastOrientation = activity.getResources().getConfiguration().orientation;
        // A popup belongs to the activity it was opened on, so resuming a different activity class
        // dismisses it; the empty-name check skips this on the very first resume.
        if (popupWindow != null && !TextUtils.isEmpty(currentActivityName) &&
                !activity.getClass().getName().equals(currentActivityName)) {
            UIManager.getInstance().setShowing("IN_APP", false);
            popupWindow.dismiss();
        }
        // Updated only after the comparison above, so that check still sees the previous activity.
        currentActivityName = activity.getClass().getName();
        if (videoController.isShown()) {
            videoController.onActivityResumed(activity);
        }
    }

    /**
     * Builds and shows the TOP or BOTTOM popup once the WebView is ready and owns its teardown;
     * the nested listener and delayed task both act on the controller's popupWindow field.
     */
    class PopupWebViewCallback implements WebViewLoadCallback {
        final InAppDisplayController controller;
        public final Activity activity;
        public final InAppConfig config;
        public final boolean isTop;
        public final String configId;
        public final String messageName;

        PopupWebViewCallback(InAppDisplayController controller, Activity activity,
                             InAppConfig config, boolean isTop,
                             String configId, String messageName) {
            this.controller = controller;
            this.activity = activity;
            this.config = config;
            this.isTop = isTop;
            this.configId = configId;
            this.messageName = messageName;
        }

        @Override
        public void showPopup(WebView webView) {
            try {
                // A popup is already open, so this WebView is not shown.
                if (getPopupWindow(controller) != null) {
                    return;
                }
                webView.setVisibility(View.VISIBLE);
                webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // The WebView must be an InAppWebView whose client is an InAppWebViewClient;
                // otherwise the cast throws and the catch below rolls back.
                setPopupWindow(controller,new PopupWindow(activity));
                ((InAppWebViewClient) ((InAppWebView) webView).getWebViewClient()).setPopupWindow(getPopupWindow(controller));
                getPopupWindow(controller).setContentView(webView);

                getPopupWindow(controller).setElevation(5.0f);

                getPopupWindow(controller).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // Slide transitions are only set on API 23 and above; the same Slide object serves
                // for both entering and leaving.
                if (config.isAnimationEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The slide runs from the edge the popup sits on.
                    Transition enterTransition = new Slide(isTop ? Gravity.TOP : Gravity.BOTTOM);
                    enterTransition.setDuration(config.getAnimationDuration());
                    getPopupWindow(controller).setEnterTransition(enterTransition);
                    getPopupWindow(controller).setExitTransition(enterTransition);
                }

                // Both flags are set together for touches outside the popup to close it.
                if (config.isDismissOnOutsideTouch()) {
                    getPopupWindow(controller).setOutsideTouchable(true);
                    getPopupWindow(controller).setFocusable(true);
                }
                getPopupWindow(controller).setOnDismissListener(new PopupDismissListener(this));
                // Shown at the edge chosen by isTop with no offset, then sized from the WebView's
                // layout params, which were set to MATCH_PARENT above; the size change takes
                // effect through update() further down.
                getPopupWindow(controller).showAtLocation(webView, isTop ? 48 : 80, 0, 0);
                getPopupWindow(controller).setHeight(webView.getLayoutParams().height);
                getPopupWindow(controller).setWidth(webView.getLayoutParams().width);
                // The root view of a shown popup carries WindowManager.LayoutParams; adding
                // FLAG_DIM_BEHIND with the config's dim amount and pushing it through
                // updateViewLayout dims what lies behind. This needs showAtLocation to have run so
                // the root view is attached.
                if (config.isDimBackground()) {
                    View container = getPopupWindow(controller).getContentView().getRootView();
                    Context context = getPopupWindow(controller).getContentView().getContext();
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) container
                            .getLayoutParams();
                    layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    layoutParams.dimAmount = (float) config.getDimAmount();
                    wm.updateViewLayout(container, layoutParams);
                }

                getPopupWindow(controller).update();
                // With a delay above zero the popup closes itself, for example a delay of 5000
                // queues a PopupDismissTask 5000 units later; zero or a negative value leaves it
                // open until some other dismissal.
                if (config.getAutoDismissDelay() > 0) {
                    SDKController.getInstance().dispatchToMainThread(new PopupDismissTask(this), config.getAutoDismissDelay());
                }

            } catch (Exception e) {
                // Any failure while building rolls back: the flag is cleared, a partly built popup
                // is dismissed and the field reset so a later message can open a new popup.
                SDKController.getInstance().logException("pW_f", e);
                UIManager.getInstance().setShowing("IN_APP", false);
                if (getPopupWindow(controller) != null) {
                    getPopupWindow(controller).dismiss();
                    setPopupWindow(controller, null);
                }
            }
        }

        @Override
        public void onWebViewFailed(WebView webView) {
            // Loading failed: clear the flag and drop any popup left from before.
            UIManager.getInstance().setShowing("IN_APP", false);
            if (getPopupWindow(controller) != null) {
                getPopupWindow(controller).dismiss();
                setPopupWindow(controller,null);
            }
        }

        /**
         * Attached as the last setup step, so it runs for dismissals after that: outside touch,
         * auto dismissal and the lifecycle checks; it frees the field for the next popup.
         */
        class PopupDismissListener implements PopupWindow.OnDismissListener {
            public final PopupWebViewCallback callback;

            PopupDismissListener(PopupWebViewCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onDismiss() {
                UIManager.getInstance().setShowing("IN_APP", false);
                UIManager.getInstance().logEvent("inapp_dismissed", callback.configId, callback.messageName);
                setPopupWindow(callback.controller,null);
            }
        }

        class PopupDismissTask implements Runnable {
            public final PopupWebViewCallback callback;
            /**
             * Captured when the task is built, which is right after this call's popup was stored,
             * so it always refers to that popup.
             */
            private final PopupWindow popup = getPopupWindow(controller);

            PopupDismissTask(PopupWebViewCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                // The popup may already have been dismissed before the delay ran out
                if (popup != null && getPopupWindow(callback.controller) == popup) {
                    popup.dismiss();
                }
            }
        }

    }


    /**
     * Static accessors the nested classes use to write and read the controller's popupWindow; the
     * setter returns the value it just stored.
     */
    private static PopupWindow setPopupWindow(InAppDisplayController displayController, PopupWindow popupWindow) {
        displayController.popupWindow = popupWindow;
        return displayController.popupWindow;
    }

    private static PopupWindow getPopupWindow(InAppDisplayController displayController) {
        return displayController.popupWindow;
    }

}
