/*
 * Shows one text toast at a time by adding a shared TextView into a ViewGroup, either one passed
 * in or the root view of the newest host view found through ARR, and removing it after a delay. A
 * one-permit Semaphore guards that single view: a caller that cannot take the permit, or finds the
 * view still attached, puts a runnable into pendingToasts. When a toast is removed,
 * onToastDismissed releases the permit and posts the queue head if it can take the permit again.
 * Several public entry points post to the main-thread handler before touching views.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

public class ApxToast {
    /**
     * Delayed dismissals and queued toasts are posted here, so they run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final String TEXT_COLOR_INFO = "#f8f8f7";
    public static final String BG_COLOR_INFO = "#020617";
    public static final String COLOR_ERROR = "#EB5757";
    public static final String COLOR_WHITE = "#FFFFFF";
    /**
     * One permit means one toast at a time owns toastView; it is taken in queueOrShowToast or
     * showOrQueueToastInGroup and released in onToastDismissed or when showToastView has no group
     * to add to.
     */
    private static final Semaphore toastLock = new Semaphore(1);
    private static final LinkedBlockingQueue<Runnable> pendingToasts = new LinkedBlockingQueue<>();
    /**
     * Stays false until SDKController supplies a Context; most entry points return early while it
     * is false.
     */
    private static boolean initialized = false;

    @SuppressLint("StaticFieldLeak")
    private static TextView toastView;
    /**
     * Holds the scheduled removal of the visible toast so it can be cancelled when the toast is
     * removed earlier.
     */
    private static Runnable pendingDismiss;

    /**
     * Returns null when ARR has no entries or only SDK views; showToastView then treats the toast
     * as not shown.
     */
    private static ViewGroup findHostRootView() {
        List<ARR.Model> list = ARR.getInstance().getList();
        if (list == null || list.isEmpty()) return null;

        for (int i = list.size() - 1; i >= 0; i--) {
            ARR.Model model = list.get(i);
            // Walks the list from the end and skips views whose class is in the com.ixtelin package,
            // so the toast is added to the host app's root view.
            if (model.view != null && !model.view.getClass().getName().startsWith("com.ixtelin"))
                return (ViewGroup) model.view.getRootView();
        }

        return null;
    }

    /**
     * Creates the shared TextView once; if SDKController has no Context yet it stays uninitialized
     * and is retried on the next call. The maximal translationZ draws it above sibling views.
     */
    private static void ensureToastView() {
        Context context = SDKController.getInstance().getContext();
        if (initialized || context == null) return;
        toastView = new TextView(context);
        toastView.setTranslationZ(Float.MAX_VALUE);
        initialized = true;
    }

    /**
     * Clears all currently displayed and pending toasts.
     */
    private static void detachAndClear() {
        // Because onToastDismissed runs before the queue is cleared, the queue head it posts still
        // runs; only the entries left after that are dropped.
        if (toastView != null) {
            ViewGroup parent = (ViewGroup) toastView.getParent();
            onToastDismissed(parent);
        }
        pendingToasts.clear();
    }


    public static void clearToasts() {
        detachAndClear();
    }

    public static void dismissToast(ViewGroup viewGroup) {
        dismissCurrentToast(viewGroup);
    }

    /**
     * The first string becomes the toast text, the second the text colour and the third the
     * background colour, as traced through queueOrShowToast and showToastView into
     * initializeToastTextView; duration is milliseconds for postDelayed.
     */
    public static void showToastForDuration(int duration, String backgroundColor, String textColor, String androidBorderRadius) {
        queueOrShowToast(backgroundColor, textColor, androidBorderRadius, duration);
    }

    public static void showOrQueueToastInGroup2(String text, String textColor, String backgroundColor, ViewGroup viewGroup, int duration) {
        showOrQueueToastInGroup(text, textColor, backgroundColor, viewGroup, duration);
    }

    public static void showToastInGroupDirect(String backgroundColor, String textColor, String androidBorderRadius, ViewGroup viewGroup, int duration) {
        displayToastInGroup(backgroundColor, textColor, androidBorderRadius, viewGroup, duration);
    }

    public static void updateToastText(String newText) {
        setToastText(newText);
    }

    /**
     * Skips the semaphore and queue and shows on the host root right away unless the view is
     * already attached; arguments map as in showToastForDuration.
     */
    public static void showToastNow(int duration, String backgroundColor, String textColor, String androidBorderRadius) {
        displayToast(backgroundColor, textColor, androidBorderRadius, duration);
    }

    /**
     * Uses white text on COLOR_ERROR for 3500 ms.
     */
    public static void showErrorToast(String text) {
        showToast(text, COLOR_WHITE, COLOR_ERROR, 3500);
    }

    /**
     * Posts to the main thread instead of showing directly, so callers on other threads can use
     * it.
     */
    public static void showToast(String text, String textColor, String backgroundColor, int duration) {
        mainHandler.post(new ToastRunnable(text, duration, textColor, 1, backgroundColor));
    }

    private static void dismissCurrentToast(ViewGroup viewGroup) {
        onToastDismissed(viewGroup);
    }

    /**
     * Cancels the pending timed removal, removes the view from the given group or, when none is
     * given, from its current parent. Then it releases the permit and hands it straight to the
     * next queued toast if there is one; that runnable is posted, not run, so it runs after this
     * removal completes.
     */
    private static void onToastDismissed(ViewGroup viewGroup) {
        if (!initialized) return;
        if (pendingDismiss != null) {
            mainHandler.removeCallbacks(pendingDismiss);
            pendingDismiss = null;
        }
        if (toastView != null) {
            if (viewGroup == null) {
                if (toastView.getParent() != null)
                    ((ViewGroup) toastView.getParent()).removeView(toastView);
            } else viewGroup.removeView(toastView);
        }
        toastLock.release();
        Runnable toast = pendingToasts.peek();
        if (toast != null && toastLock.tryAcquire()) {
            pendingToasts.poll();
            mainHandler.post(toast);
        }
    }


    /**
     * Order in the condition matters: while the view is attached tryAcquire is not called, so
     * queuing takes no permit. Null or empty text is dropped without queuing.
     */
    private static void queueOrShowToast(String text, String textColor, String backgroundColor, int duration) {
        ensureToastView();
        if (!initialized) return;
        if (text == null) return;
        if (text.isEmpty()) return;
        if (toastView != null && (toastView.getParent() != null || !toastLock.tryAcquire())) {
            pendingToasts.add(new ToastRunnable(text, duration, textColor, 0, backgroundColor));
        } else {
            showToastOnRoot(text, textColor, backgroundColor, duration);
        }
    }

    public static void showErrorToast(String text, ViewGroup viewGroup, int duration) {
        showToast(text, COLOR_WHITE, COLOR_ERROR, viewGroup, duration);
    }


    public static void showToast(String text, String textColor, String backgroundColor, ViewGroup viewGroup, int duration) {
        mainHandler.post(new GroupToastRunnable(text, textColor, backgroundColor, viewGroup, duration, 0));
    }

    private static void setToastText(String text) {
        ensureToastView();
        if (!initialized) return;
        if (toastView != null && text != null && !text.isEmpty()) toastView.setText(text);

    }

    private static void displayToast(String text, String textColor, String backgroundColor, int duration) {
        showToastOnRoot(text, textColor, backgroundColor, duration);
    }

    /**
     * Null or empty text is not filtered here, unlike queueOrShowToast.
     */
    private static void showOrQueueToastInGroup(String text, String textColor, String backgroundColor, ViewGroup viewGroup, int duration) {
        ensureToastView();
        if (!initialized) return;
        if (toastView.getParent() != null || !toastLock.tryAcquire()) {
            pendingToasts.add(new GroupToastRunnable(text, textColor, backgroundColor, viewGroup, duration, 1));
        } else {
            showToastView(text, textColor, backgroundColor, viewGroup, duration);
        }
    }

    /**
     * The target group is whatever findHostRootView returns, which may be null.
     */
    private static void showToastOnRoot(String backgroundColor, String textColor, String androidBorderRadius, int duration) {
        showToastView(backgroundColor, textColor, androidBorderRadius, findHostRootView(), duration);
    }

    private static void displayToastInGroup(String backgroundColor, String textColor, String androidBorderRadius, ViewGroup viewGroup, int duration) {
        showToastView(backgroundColor, textColor, androidBorderRadius, viewGroup, duration);
    }

    /**
     * setToastMessage returns early while the view is attached, so a visible toast keeps its text
     * and colours. With no group to add to, the permit is released at once so later toasts are not
     * blocked; otherwise the removal runnable is kept in pendingDismiss and posted duration
     * milliseconds later.
     */
    private static void showToastView(String backgroundColor, String textColor, String androidBorderRadius, ViewGroup viewGroup, int duration) {
        setToastMessage(backgroundColor, textColor, androidBorderRadius);
        if (toastView != null && toastView.getParent() != null) return;
        if (viewGroup != null) {
            viewGroup.addView(toastView);
            Logger.debug("", "duration " + duration);
            pendingDismiss = new androidx.activity.b_2(viewGroup, 13);
            mainHandler.postDelayed(pendingDismiss, duration);
        } else {
            Logger.debug("", "release semaphore 1");
            toastLock.release();
        }
    }

    /**
     * Color.WHITE and COLOR_ERROR are passed to ColorParser.parse as fallbacks for text and
     * background; the corner radius is 48 pixels.
     */
    public static void initializeToastTextView(TextView textView, String text, String textColor, String backgroundColor) {
        if (textView == null) return;
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ColorParser.parse(textColor, Color.WHITE));
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ColorParser.parse(backgroundColor, Color.parseColor(COLOR_ERROR)));
        background.setCornerRadius(48);
        textView.setBackground(background);
    }

    public static void removeAllToasts() {
        // Posted so clearing can be requested from any thread.
        mainHandler.post(() -> clearToasts());
    }

    public static void setTextMessage(String msg) {
        mainHandler.post(() -> updateToastText(msg));
    }

    /**
     * Styling is applied only while the view is detached. The layout params place it bottom-centre
     * with 48 px side margins and a 200 px bottom margin; the gravity applies in a FrameLayout
     * parent.
     */
    public static void setToastMessage(String backgroundColor, String textColor, String androidBorderRadius) {
        ensureToastView();
        if (!initialized) return;
        if (toastView == null) return;
        if (toastView.getParent() != null) return;
        initializeToastTextView(toastView, backgroundColor, textColor, androidBorderRadius);
        FrameLayout.LayoutParams layoutParamsForToastView = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        layoutParamsForToastView.setMargins(48, 0, 48, 200);
        toastView.setPadding(48, 32, 48, 32);
        toastView.setLayoutParams(layoutParamsForToastView);
    }

    /**
     * Uses the info colours and a 3500 ms duration.
     */
    public static void showInfoToast(String string) {
        showToast(string, TEXT_COLOR_INFO, BG_COLOR_INFO, 3500);
    }
}
