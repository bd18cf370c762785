/*
 * Draggable overlay button that turns a tap into a screen capture request. The Activity
 * constructor sizes it to a 50 dp square, and positionOnScreen centers it horizontally below the
 * status bar. Attaching to a window gives it its icon and adds a hidden WebView that loads a
 * bundled page. onTouch uses the down coordinates kept in fields to drag the button on move. On a
 * release within touch slop it shows a three-action dialog; choosing the screen leads through
 * dispatchCapture and scheduleCapture to ScreenshotManager.captureScreenshot, with a layout JSON
 * array from the Flutter channel or with null otherwise.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.BidiEvents;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Draggable overlay button that opens the capture dialog on tap.
 */
public class FloatingWysiwygView extends RelativeLayout implements View.OnTouchListener {

    /**
     * Returned by getLogTag and used when the tap handler catches an exception.
     */
    private static final String TAG = "d";
    /**
     * Raw screen coordinates recorded on ACTION_DOWN and compared against on ACTION_MOVE and
     * ACTION_UP.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Translation at press time; each move adds the finger offset to these values.
     */
    private int startX;
    private int startY;
    /**
     * Set only by positionOnScreen; while it is null, onTouch clamps the drag at 0 instead of the
     * status bar height.
     */
    private View statusBarView;
    /**
     * Handed to captureScreenshot through getParamsFrom, and exposed by getParams.
     */
    private WindowManager.LayoutParams params;


    public FloatingWysiwygView(Context context) {
        super(context);
    }

    /**
     * Builds on the application context, so getContext() is not the Activity; the dialog is built
     * on the tracked activity instead.
     */
    public FloatingWysiwygView(Activity activity) {
        this(activity.getApplicationContext());

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Converts 50 dp to pixels; at density 2.0 this gives 100 px for both width and height.
        int size = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());

        params.width = size;
        params.height = size;
        this.setLayoutParams(params);

    }

    /**
     * Call after the view is attached and has layout params, since it reads
     * getLayoutParams().width and searches the root view. Example: widthPixels 1080 and width 100
     * give translationX 1080/2 - 50 = 490.
     */
    public void positionOnScreen() {
        float midX = getResources().getDisplayMetrics().widthPixels / 2f;
        setTranslationX(midX - getLayoutParams().width / 2f);

        statusBarView = getRootView().findViewById(android.R.id.statusBarBackground);

        // Calculate the height of the status bar
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, so the offset falls back to 0.
        int statusBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;

        // Update the Y position of the overlay view to include the status bar height
        setTranslationY(statusBarHeight);
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.apx_o_icon);
        drawable.setBounds(0,0,150,150);

        this.setBackground(drawable);
        this.setOnTouchListener(this);

        this.setElevation(20f);

        // The WebView becomes child 0, which onDetachedFromWindow relies on; it stays GONE and
        // only runs page script.
        WebView webView = new WebView(getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getAppCachePath(getContext()));
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setAllowFileAccessFromFileURLs(true);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalFadingEdgeEnabled(false);
        webView.setVerticalFadingEdgeEnabled(false);

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Exposes a new ApxJavascriptInterface to the page's scripts under the name "AWV".
        webView.addJavascriptInterface(new ApxJavascriptInterface(), "AWV");
        String assetSource = "file:///android_asset/ixtelin_.html";
        webView.loadUrl(assetSource);
        webView.setVisibility(View.GONE);

        addView(webView);

        // A very large translationZ draws the button above its sibling views.
        setTranslationZ(100000000f);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Casts child 0 back to the WebView added in onAttachedToWindow and runs a page function
        // as the view leaves the window.
        WebView webView = (WebView) getChildAt(0);
        webView.evaluateJavascript("javascript:d()", null);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // getAction() is not masked, so pointer events that carry an index fall through to the
        // default branch.
        int action = event.getAction();
        int statusBarHeight = 0;

        if (statusBarView != null) {
            statusBarHeight = statusBarView.getHeight();
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = (int) view.getTranslationX();
                startY = (int) view.getTranslationY();
                break;

            case MotionEvent.ACTION_MOVE:
                int xDiff = (int) (event.getRawX() - downRawX);
                int yDiff = (int) (event.getRawY() - downRawY);
                // Both axes use the status bar height as their lower bound. For example, with a
                // height of 72, startY 72 and a 100 px upward drag give -28, which is clamped to
                // 72.
                view.setX(Math.max(statusBarHeight, startX + xDiff));
                view.setY(Math.max(statusBarHeight, startY + yDiff));
                break;

            case MotionEvent.ACTION_UP:
                // A drag only moves the button; a tap opens the dialog.
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Uses the total distance from the press. With a slop of 8 px, a 5 px movement
                // counts as a tap, while 20 px counts as a drag and only moves the button.
                if (Math.abs(event.getRawX() - downRawX) > slop || Math.abs(event.getRawY() - downRawY) > slop) {
                    break;
                }
                // Any exception here is logged and swallowed; the event is still consumed.
                try {
                    @SuppressLint("StaticFieldLeak")
                    ScreenshotManager mgr = ScreenshotManager.getInstance();
                    // No dialog appears when the tracker holds no activity.
                    Activity activity = mgr.getActivityTracker().getActivity();
                    if (activity != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ApxAlertDialogTheme);
                        LayoutInflater inflater = LayoutInflater.from(getContext());
                        @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.apx_layout_wysiwyg_dialog, null);
                        builder.setView(dialogLayout);

                        TextView takeScreenText = dialogLayout.findViewById(R.id.apx_select_this_screen);
                        TextView removeThisText = dialogLayout.findViewById(R.id.apx_remove_this);
                        TextView fetchConfigs = dialogLayout.findViewById(R.id.apx_fetch_configs);

                        // The dialog is shown before the listener is built, because the listener
                        // captures it so it can dismiss it.
                        AlertDialog dialog = builder.show();

                        View.OnClickListener listener = new View.OnClickListener() {
                            // Wraps one JSON object into an array string, so {"a":1} becomes
                            // [{"a":1}]; a null result is logged and no capture is made.
                            private void sendLayout(JSONObject result) {
                                if (result == null) {
                                    Logger.e(getLogTag(), "Layout is null", null);
                                    return;
                                }
                                String layout = "[" + result + "]";
                                dispatchCapture(FloatingWysiwygView.this,layout);
                            }

                            @Override
                            public void onClick(View view1) {
                                // The three dialog rows share this listener and are told apart by
                                // view id; the fetch row only logs a client event.
                                if (view1.getId() == R.id.apx_remove_this) {
                                    mgr.setOverlayVisible(false);
                                } else if (view1.getId() == R.id.apx_select_this_screen) {
                                    SDKController controller = SDKController.getInstance();
                                    if (controller.isFlutter()) {
                                        try {
                                            JSONObject message = new JSONObject();
                                            message.put("n", "apx_d");
                                            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                                            float density = displayMetrics.density;
                                            message.put("d", density);
                                            BidiEvents bidi = controller.getBidiEventsWithName("IXTELIN_FLUTTER_C");
                                            // This return skips dialog.dismiss(), so the dialog
                                            // stays open when the channel is not registered.
                                            if (bidi == null) {
                                                return;
                                            }
                                            // The reply arrives through the callback, so
                                            // sendLayout and the capture may run after the dialog
                                            // has already been dismissed.
                                            bidi.sendAndGet(message, result -> sendLayout(result));
                                        } catch (JSONException e) {
                                            // no-op
                                        }
                                    } else {
                                        // The non-Flutter path passes no layout string.
                                        dispatchCapture(FloatingWysiwygView.this,null);
                                    }
                                } else {
                                    // case: FETCH_CONFIGS
                                    IxtelinSDK.logClientEvent("apx_fetch");
                                }
                                // Reached after every branch except the early return; a
                                // JSONException also ends up here.
                                dialog.dismiss();
                            }
                        };
                        takeScreenText.setOnClickListener(listener);
                        removeThisText.setOnClickListener(listener);
                        fetchConfigs.setOnClickListener(listener);
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage(), null);
                }
                break;

            default:
                break;
        }

        // Every touch event is consumed, so this listener alone decides between a drag and a tap.
        return true;
    }

    /**
     * Static entry point that forwards to the private scheduleCapture on the given receiver.
     */
    public static void dispatchCapture(FloatingWysiwygView receiver, String layout) {
        receiver.scheduleCapture(layout);
    }

    /**
     * Creates the subdirectory on demand and returns its path whether or not mkdirs succeeded.
     */
    private String getAppCachePath(Context context) {
        File cacheDir = new File(context.getCacheDir(), "ixtelin");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir.getAbsolutePath();
    }

    /**
     * Posts the capture to the main thread with a 500 ms delay. In the non-Flutter path,
     * dialog.dismiss() is called right after this returns, so the dismiss is issued before the
     * capture runs.
     */
    private void scheduleCapture(String layoutStr) {
        SDKController controller = SDKController.getInstance();
        controller.dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                ScreenshotManager.getInstance().captureScreenshot(
                        FloatingWysiwygView.this,
                        getParamsFrom(FloatingWysiwygView.this),
                        layoutStr,
                        controller.isFlutter());
            }
        }, 500);
    }

    /**
     * Static twin of getParams, used by scheduleCapture.
     */
    public static WindowManager.LayoutParams getParamsFrom(FloatingWysiwygView view) {
        return view.params;
    }

    public WindowManager.LayoutParams getParams(){
        return this.params;
    }

    /**
     * Only delegates to the superclass measurement.
     */
    @Override @SuppressWarnings("PMD.CompareObjectsWithEquals")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Used by the dialog listener's sendLayout to log a null layout.
     */
    public static String getLogTag() {
        return TAG;
    }

}
