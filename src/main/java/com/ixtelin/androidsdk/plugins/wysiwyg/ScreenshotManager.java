/*
 * Captures the current activity's windows into one bitmap, can add surface-view pixels and a
 * serialized layout, and posts the result to two server endpoints; it also handles commands that
 * arrive from the overlay's web page. captureScreenshot hides the overlay, sets FLAG_FULLSCREEN if
 * needed, and draws or pixel-copies each root window. It then runs a send task once all pending
 * copies have finished. When surface views were collected, createWebpImageAndSend copies each one
 * on a background HandlerThread and onSurfaceCopied uploads after the last callback; otherwise
 * uploadScreenshot runs at once. Uploads and most failures end in restoreScreen.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.models.MessageEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
class ScreenshotManager {
    private static final String TAG = "e";
    /**
     * Created lazily on the first getInstance call and then shared by the overlay view and its
     * click listener.
     */
    private static ScreenshotManager instance;
    /**
     * Supplies the current activity, the overlay view, the screen event name and the overlay's
     * enabled state.
     */
    private final OverlayController mActivityTracker;
    /**
     * Lists the root views of the app's windows together with their window layout params.
     */
    private final WindowViewFinder mRootViewRegistry;
    /**
     * Time of the last accepted web message; handleJsMessage uses it to accept at most one message
     * per second.
     */
    private long mLastMessageSentTime;

    private ScreenshotManager() {
        mActivityTracker = new OverlayController();
        mRootViewRegistry = new WindowViewFinder();
        mLastMessageSentTime = 0;
    }

    public static ScreenshotManager getInstance() {
        if (instance == null) {
            instance = new ScreenshotManager();
        }
        return instance;
    }

    public OverlayController getActivityTracker() {
        return mActivityTracker;
    }

    /**
     * Static accessor used by the runnable of the capt command.
     */
    public static OverlayController activityTrackerOf(ScreenshotManager manager) {
        return manager.mActivityTracker;
    }

    /**
     * Used after surface-view copies, where no caller is left to handle a failure, so any
     * exception is only logged.
     */
    private void sendSnapshot(FloatingWysiwygView overlayView, Bitmap bitmap, String layoutStr, boolean takeScreenOnEmpty, boolean fullscreen) {
        try {
            uploadScreenshot(overlayView, bitmap, layoutStr, takeScreenOnEmpty, fullscreen);
        } catch (Exception e){
            Logger.e(TAG, "Failed to send snapshot, Error message:" + e.getMessage(), null);
        }
    }

    public void setOverlayVisible(boolean visible) {
        mActivityTracker.setEnabled(visible);
    }

    /**
     * The action string is passed to the tracker as is; handleJsMessage uses show and hide.
     */
    public void setOverlayState(String action) {
        mActivityTracker.handleScreenEvent(action);
    }

    /**
     * Takes a plain screenshot with no layout string and takeScreen true, so a non-Flutter upload
     * carries an empty layout array.
     */
    public void captureScreen(FloatingWysiwygView overlayView, WindowManager.LayoutParams overlayViewParams) {
        captureScreenshot(overlayView, overlayViewParams, null,true);
    }

    public void captureScreenshot(final FloatingWysiwygView overlayView, final WindowManager.LayoutParams overlayViewParams, final String layoutStr, final boolean takeScreen) {
        Logger.debug(TAG, "Taking screenshot");
        // Hide the overlay while taking screenshot
        overlayView.setVisibility(View.INVISIBLE);
        // Non-null only when this call set FLAG_FULLSCREEN itself, so the outer catch knows
        // whether to clear it.
        Activity flaggedActivity = null;

        try {
            final Activity activity = mActivityTracker.getActivity();
            if (activity == null) {
                Logger.e(TAG, "Activity is null", null);
                overlayView.setVisibility(View.VISIBLE);
                return;
            }

            // Set fullscreen flags and note whether it was already fullscreen
            final boolean isFullscreen = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
            if (!isFullscreen) {
                Logger.debug(TAG, "Not fullscreen");
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                flaggedActivity = activity;
            }

            // Collect root views and their layout parameters
            List<WindowViewFinder.WindowInfo> viewInfoList = mRootViewRegistry.getWindowViews();
            if (viewInfoList == null) {
                Logger.debug(TAG, "Rootview is null");
                restoreScreen(activity, isFullscreen, overlayView);
                return;
            }

            // Prepare to combine and draw the views on a single bitmap canvas
            int viewCount = viewInfoList.size();
            Logger.debug(TAG, "Rootviews length: " + viewCount );

            // Bitmap the size of the decor view that receives all root views
            View decorView = activity.getWindow().getDecorView();
            int flags = activity.getWindow().getAttributes().flags;
            int width = decorView.getWidth();
            int height = decorView.getHeight();
            // Sized by the decor view; a zero width or height makes createBitmap throw, which the
            // outer catch logs before restoring the screen.
            final Bitmap tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas tempCanvas = new Canvas(tempBitmap);
            final boolean isFlutter = SDKController.getInstance().isFlutter();
            String tempLayoutStr = layoutStr;
            // pendingCopies counts PixelCopy requests whose callback has not run yet. sendTask is
            // held in an array so those callbacks can run the task that is assigned after the
            // loop.
            final int[] pendingCopies = new int[1];
            final Runnable[] sendTask = new Runnable[1];

            // Process each root view for the screenshot
            for (int i = 0; i < viewCount; i++) {
                WindowViewFinder.WindowInfo viewInfo = viewInfoList.get(i);
                Logger.debug(TAG, "Rootview for index: " + i + " is: " + viewInfo);
                WindowManager.LayoutParams viewParams = viewInfo.params;
                View view = viewInfo.view;

                // Locate the content frame within the root view
                View contentFrame = view.findViewById(android.R.id.content);
                Logger.debug(TAG, "Content view for View: " + view + " is: " + contentFrame);
                Rect viewRect = new Rect();

                // Check if the view has the dim behind flag
                if ((viewParams.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
                    Logger.debug(TAG, "View has DIM BEHIND set!");
                    // Draw black with the alpha given by the window's dim amount
                    Canvas dimmedBackgroundCanvas = new Canvas(tempBitmap);
                    // Example: dimAmount 0.6 gives alpha 153, a black layer at 60 percent laid
                    // down before the window is drawn.
                    int alpha = (int) (viewParams.dimAmount * 255f);
                    Logger.debug(TAG, "Alpha set is: " + alpha);
                    dimmedBackgroundCanvas.drawARGB(alpha, 0, 0, 0);
                }

                // Draw the current or main view onto the temporary bitmap canvas
                try {
                    AccessibilityNodeInfo accessibilityNodeInfo = AccessibilityNodeInfo.obtain();
                    view.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
                    // The window's screen bounds come from its accessibility node info.
                    accessibilityNodeInfo.getBoundsInScreen(viewRect);
                    Logger.debug(TAG, "View rect for nodeInfo: " + accessibilityNodeInfo + " is: " + viewRect);
                    accessibilityNodeInfo.recycle();

                    float translateX = viewRect.left;
                    // The first window, and any window that starts at the left edge, gets no
                    // vertical offset; other windows are offset by their top.
                    float translateY = (i == 0 || viewRect.left == 0) ? 0 : viewRect.top;
                    tempCanvas.translate(translateX, translateY);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // For SDK 26 and above, copy the window pixels with PixelCopy
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        // The listener is posted to the calling thread's Handler, so it cannot run
                        // before this method returns on that thread. That is why incrementing the
                        // counter after the request is still in time.
                        PixelCopy.request(
                                activity.getWindow(),
                                tempBitmap,
                                copyResult -> {
                                    onScreenshotComplete(tempBitmap, copyResult);
                                    // The copy that brings the counter back to 0 runs the send
                                    // task.
                                    if (--pendingCopies[0] == 0 && sendTask[0] != null) {
                                        sendTask[0].run();
                                    }
                                },
                                new Handler()
                        );
                        pendingCopies[0]++;
                    } else {
                        // For older SDKs, draw the view directly to the canvas
                        Logger.debug(TAG, "Drawing view on canvas");
                        view.draw(tempCanvas);
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "Error in processing hardware bitmap or drawing canvas", e);
                }

                // The layout is serialized once, on the last window, and only when it is wanted
                // (takeScreen false) or in Flutter apps. The content frame of that window is the
                // root.
                if (i == (viewCount - 1) && (!takeScreen || isFlutter)) {
                    // On the last view, serialize the layout of the content view hierarchy
                    Rect screenRect = new Rect(0, 0, width, height);
                    // A window that starts at the left edge passes its top as the offset, e.g. a
                    // window at top 63 passes 63; other windows pass 0.
                    int topRect = (viewRect.left == 0) ? viewRect.top : 0;
                    String serializedLayout = LayoutSerializer.serialize(contentFrame, screenRect, topRect);
                    // Flutter apps keep the layout passed in. Elsewhere, an empty result [] leaves
                    // the layout string as it was, which is null when called from the overlay, and
                    // then nothing is posted.
                    if (!isFlutter && !serializedLayout.equals("[]")) {
                        tempLayoutStr = serializedLayout;
                    }
                }
            }

            final String layoutStr1 = tempLayoutStr;
            boolean fullscreen = isFullscreen;

            // If surface views were found, copy their pixels onto the canvas in the background;
            // otherwise send the snapshot directly.
            sendTask[0] = new Runnable() {
                @Override
                public void run() {
                    // When LayoutSerializer's surface view list has entries, the surface copies
                    // and the upload run on a background thread.
                    if (LayoutSerializer.getSurfaceViews().size() > 0) {
                        SDKController.getInstance().dispatchToBackgroundThread(new Runnable() {
                            @Override
                            public void run() {
                                createWebpImageAndSend(overlayView,
                                        tempCanvas,
                                        tempBitmap,
                                        layoutStr1,
                                        takeScreen,
                                        fullscreen);
                            }
                        }, 0);
                    } else {
                        Logger.debug(TAG, "createWebpImageAndSend completeScreenshot: " + tempBitmap);
                        try {
                            uploadScreenshot(overlayView, tempBitmap, layoutStr1, takeScreen, fullscreen);
                        } catch (Exception e) {
                            Logger.e(TAG, e.getMessage(), null);
                            SDKController.getInstance().logException("wygP", e);
                            // A failed upload still restores the overlay and the fullscreen state.
                            restoreScreen(activity, fullscreen, overlayView);
                        }
                    }
                }
            };
            // No requests are pending below API 26, or when every request threw, so the task runs
            // here instead of from a callback.
            if (pendingCopies[0] == 0) {
                sendTask[0].run();
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), null);
            SDKController.getInstance().logException("wygP", e);
            // flaggedActivity is set only when this call set the flag. Passing flaggedActivity ==
            // null as wasFullscreen therefore clears the flag exactly in that case, and otherwise
            // only shows the overlay.
            restoreScreen(flaggedActivity, flaggedActivity == null, overlayView);
        }
    }

    // Clears the fullscreen flag that the capture set, unless the activity was fullscreen already
    // (or is not known), and shows the overlay again.
    private static void restoreScreen(Activity activity, boolean wasFullscreen, FloatingWysiwygView overlayView) {
        if (activity != null && !wasFullscreen) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        overlayView.setVisibility(View.VISIBLE);
    }

    public void handleJsMessage(String message) {
        long currentTime = System.currentTimeMillis();
        // Messages within one second of the last accepted one are dropped, using whole-second
        // division. Example: with the last message accepted at 10000 ms, a message at 10999 gives
        // 999 / 1000 = 0 and is dropped; one at 11000 gives 1 and is handled.
        if ((currentTime - mLastMessageSentTime) / 1000 < 1) {
            return;
        }

        try {
            JSONObject serverMessage = new JSONObject(message);
            // An empty object is ignored and does not move the throttle time.
            if (serverMessage.length() < 1) {
                return;
            }
            Logger.debug("JS","Received");
            mLastMessageSentTime = currentTime;
            // A message without cmd is treated as prev.
            String command = serverMessage.optString("cmd", "prev");
            switch (command) {
                case "prev":
                    // A single ui message is wrapped into a one-config list with a fresh id,
                    // enabled set, a non-dismissing terminate_info, and meta named P carrying the
                    // message's type. A missing type throws JSONException, which is only logged.
                    if (serverMessage.has("ui")) {
                        JSONObject config = new JSONObject();
                        JSONArray configs = new JSONArray();

                        String uuid = UUID.randomUUID().toString();
                        serverMessage.put("_id", uuid);
                        serverMessage.put("enabled", true);
                        JSONObject termInfoObject = new JSONObject();
                        termInfoObject.put("auto_dismiss", false);
                        termInfoObject.put("duration", 5000);
                        serverMessage.put("terminate_info", termInfoObject);
                        JSONObject metaObj = new JSONObject();
                        metaObj.put("name", "P");
                        metaObj.put("type",serverMessage.getString("type") );
                        serverMessage.put("meta", metaObj);

                        configs.put(serverMessage);

                        config.put("configs", configs);
                        UIManager.getInstance().parseConfig(config);

                        // The preview event uses the generated id, so it matches the config just
                        // parsed.
                        MessageEvent messageEvent = new MessageEvent(serverMessage.getString("type"), uuid, "Preview");
                        SDKController.getInstance().dispatchEvent(messageEvent);
                    } else if (serverMessage.has("messages")) {
                        // A message list is renamed from messages to configs and handed to both
                        // UIManager and ContextEvaluator.
                        serverMessage.put("configs", serverMessage.getJSONArray("messages"));
                        serverMessage.remove("messages");
                        UIManager.getInstance().parseConfig(serverMessage);

                        ContextEvaluator.getInstance().parseConfiguration(serverMessage);
                    }
                    break;
                case "capt":
                    // The capture touches views, so it is moved to the main thread.
                    SDKController.getInstance().dispatchToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            FloatingWysiwygView overlayView = activityTrackerOf(ScreenshotManager.this).getOverlayView();
                            ScreenshotManager.this.captureScreen(
                                    overlayView,
                                    overlayView.getParams()
                            );
                        }
                    }, 0);
                    break;
                case "show":
                    setOverlayState("show");
                    break;
                case "hide":
                    setOverlayState("hide");
                    break;
                default:
                    Logger.e(TAG, "Invalid response from server", null);
            }
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage(), null);
        }
    }

    /**
     * Only logs; the result is not reported further, and failures are silent.
     */
    private static void onScreenshotComplete(final Bitmap bitmap, int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            Logger.debug(TAG, "Taking screenshot completed!");
            Logger.debug(TAG, "completeScreenshot: " + bitmap);
        }
    }

    /**
     * Compresses the image to WebP at quality 50 and encodes it as Base64 with default flags, then
     * posts only when there is a layout string. In a non-Flutter app, takeScreen forces an empty
     * layout array [], while a null layout skips posting.
     */
    private void uploadScreenshot(final FloatingWysiwygView overlayView, final Bitmap imageToSend, final String layoutStr, boolean takeScreen, boolean wasFullscreen) throws Exception {
        final Activity activity = mActivityTracker.getActivity();

        if (activity == null) {
            Logger.e(TAG, "Activity is null", null);
            return;
        }

        // Convert the image to a byte array with WebP format
        ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
        imageToSend.compress(Bitmap.CompressFormat.WEBP, 50, imageStream);
        String base64Image = Base64.encodeToString(imageStream.toByteArray(), 0);
        imageStream.close();

        SDKController sdkController = SDKController.getInstance();
        boolean isFlutter = sdkController.isFlutter();
        // Example: the capt command in a Flutter app has takeScreen true and a null layout, so
        // nothing is posted and only the screen is restored.
        String finalLayoutStr = takeScreen && !isFlutter ? "[]" : layoutStr;

        View rootView = activity.getWindow().getDecorView();
        String screenName = activity.getClass().getName();
        int orientation = activity.getResources().getConfiguration().orientation;

        if (finalLayoutStr != null) {
            // Post the capture to the server
            Rect windowFrameRect = new Rect();
            // The visible display frame becomes window_rect; the width and height are those of the
            // decor view.
            rootView.getWindowVisibleDisplayFrame(windowFrameRect);
            int viewWidth = rootView.getWidth(), viewHeight = rootView.getHeight();
            postLayout(windowFrameRect, base64Image, finalLayoutStr, screenName, orientation, viewWidth, viewHeight);
        }

        // Reset flags and show the overlay if necessary
        restoreScreen(activity, wasFullscreen, overlayView);
    }

    /**
     * On API 24 and above with surface views, each surface view is copied into its own bitmap
     * sized to the view. All callbacks arrive on one new HandlerThread, so the shared counter is
     * only updated from that thread. Otherwise the root bitmap is uploaded as it is.
     */
    private void createWebpImageAndSend(final FloatingWysiwygView overlayView, final Canvas rootViewCanvas, final Bitmap rootViewBitmap, final String layoutStr, final boolean takeScreen, final boolean fullscreen) {
        CopyOnWriteArrayList<View> surfaceViews = LayoutSerializer.getSurfaceViews();
        int svLength = surfaceViews.size();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && svLength > 0) {
            final Rect mainRect = new Rect();
            HandlerThread pixelCopyThread = new HandlerThread("Copy");
            pixelCopyThread.start();

            final int[] completedPixelCopyCount = new int[1];

            for (int svIndex = 0; svIndex < svLength; svIndex++) {
                final SurfaceView surfaceView = (SurfaceView) surfaceViews.get(svIndex);
                final Bitmap internalViewBitmap = Bitmap.createBitmap(
                        surfaceView.getWidth(),
                        surfaceView.getHeight(),
                        Bitmap.Config.ARGB_8888
                );

                PixelCopy.request(
                        surfaceView,
                        internalViewBitmap,
                        new PixelCopyListener(
                                this,
                                completedPixelCopyCount,
                                surfaceView,
                                mainRect,
                                rootViewCanvas,
                                internalViewBitmap,
                                svLength,
                                overlayView,
                                rootViewBitmap,
                                layoutStr,
                                takeScreen,
                                fullscreen
                        ),
                        new Handler(pixelCopyThread.getLooper())
                );
            }
        } else {
            try {
                uploadScreenshot(
                        overlayView,
                        rootViewBitmap,
                        layoutStr,
                        takeScreen,
                        fullscreen
                );
            } catch (Exception e) {
                Logger.e(TAG, "Failed to send snapshot, Error message: " + e.getMessage(), null);
            }
        }
    }

    /**
     * Counts every callback, failed or not, so the upload follows the last callback even when some
     * copies fail. On success, the surface bitmap is drawn at the view's screen position. Example:
     * three surface views with one failure send a picture with two of them drawn, after the third
     * callback.
     */
    void onSurfaceCopied(final int[] completedPixelCopyCount, final SurfaceView surfaceView, final Rect mainRect, final Canvas rootViewCanvas, final Bitmap internalViewBitmap, final int svLength, final FloatingWysiwygView overlayView, final Bitmap rootViewBitmap, final String layoutStr, final boolean takeScreen, final boolean fullscreen, int copyResult) {
        completedPixelCopyCount[0]++;
        if (copyResult == PixelCopy.SUCCESS) {
            AccessibilityNodeInfo accessibilityNodeInfo = AccessibilityNodeInfo.obtain();
            surfaceView.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
            accessibilityNodeInfo.getBoundsInScreen(mainRect);
            rootViewCanvas.translate(mainRect.left, mainRect.top);
            rootViewCanvas.drawBitmap(
                    internalViewBitmap,
                    0,
                    0,
                    new Paint(Paint.ANTI_ALIAS_FLAG)
            );
            accessibilityNodeInfo.recycle();
            // Clearing the shared list does not change the completion check, since svLength was
            // fixed before the requests were made.
            LayoutSerializer.getSurfaceViews().clear();
        }

        if (completedPixelCopyCount[0] == svLength) {
                SDKController sdkController = SDKController.getInstance();
                // The upload is moved from the copy thread to the main thread.
                sdkController.dispatchToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        sendSnapshot(
                                overlayView,
                                rootViewBitmap,
                                layoutStr,
                                takeScreen,
                                fullscreen
                        );
                    }
                }, 0);
        }
    }

    /**
     * Builds one JSON body and posts it to two endpoints with the same appId and deviceId query
     * parameters. A layout string that is not a JSON array throws JSONException here, and the
     * callers log it.
     */
    private void postLayout(final Rect rect, final String imageBase64, final String layoutStr, final String screenName, final int orientation, final int viewWidth, final int viewHeight) throws JSONException {
        SDKController controller = SDKController.getInstance();
        String urlParams = "?appId=<app-id>&deviceId=<user-id>";
        urlParams = urlParams
                .replace("<app-id>",controller.getApplicationID())
                .replace("<user-id>", controller.getDeviceID());

        String welcome = "https://sse.analytics.example/v1/api/layout";
        String serverUrl = "https://server.analytics.example/v1/sse/layout";
        serverUrl = serverUrl + urlParams;
        welcome = welcome + urlParams;

        JSONObject rootObject = new JSONObject();
        JSONObject deviceInfo = controller.getDeviceInfoJson();
        // Device info drops several fields and takes the decor view's width and height instead.
        deviceInfo.remove("dimensions");
        deviceInfo.remove("platform");
        deviceInfo.remove("device_registration_token");
        deviceInfo.remove("dpi");
        deviceInfo.remove("dimensions_in_pixels");
        deviceInfo.put("width", viewWidth);
        deviceInfo.put("height", viewHeight);
        rootObject.put("device_info", deviceInfo);
        JSONObject screenObject = new JSONObject();
        screenObject.put("image", imageBase64);
        // navigation is the activity class name; screen is added only when the tracker has an
        // event name.
        screenObject.put("navigation", screenName);

        if (mActivityTracker.getEventName() != null) {
            screenObject.put("screen", mActivityTracker.getEventName());
        }

        screenObject.put("orientation", orientationName(orientation));
        rootObject.put("screen", screenObject);
        rootObject.put("layout", new JSONArray(layoutStr));

        //Window rect
        JSONObject wrero = new JSONObject();
        wrero.put("top", rect.top);
        wrero.put("left", rect.left);
        wrero.put("bottom", rect.bottom);
        wrero.put("right", rect.right);

        rootObject.put("window_rect", wrero);

        IxtelinNetworkCallback callback = new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse networkResponse) {
                if (networkResponse.getCode() != 200) {
                    Logger.e(TAG, "Failed to post data to server", null);
                } else {
                    Logger.debug(TAG, "Posted captured information to server");
                }
            }
        };
        // The body is serialized once and the same string goes to both endpoints; each response is
        // only logged.
        String data = JSONObjectInstrumentation.toString(rootObject);
        controller.postDataToServer(data, welcome, callback);
        controller.postDataToServer(data, serverUrl, callback);
    }

    /**
     * Any value other than landscape, including undefined, is reported as portrait.
     */
    private String orientationName(int orientationConstant) {
        switch (orientationConstant) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return "landscape";
            case Configuration.ORIENTATION_PORTRAIT:
            default:
                return "portrait";
        }
    }

    /**
     * The plugin starts anew: the overlay follows the activities and screen events once.
     */
    public void reset() {
        mActivityTracker.dispose();
        mActivityTracker.register();
    }

    public void dispose() {
        mActivityTracker.dispose();
    }
}
