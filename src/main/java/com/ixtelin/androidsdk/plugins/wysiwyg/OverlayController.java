/*
 * Keeps a floating overlay view attached to whichever activity is in the foreground and remembers
 * the last screen event name. Activity callbacks drive it: resume re-adds the overlay when enabled
 * and stores a weak reference to the activity, while pause removes the overlay and clears that
 * reference. The add and remove steps are posted to the main thread through the SDK controller, so
 * they run in the order they were queued. setEnabled and handleScreenEvent change the enabled and
 * visible flags and act on the activity held at that moment. register subscribes to both sources
 * and dispose undoes it.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;

import java.lang.ref.WeakReference;

public class OverlayController extends ActivityChangeListener implements EventListener {

    private FloatingWysiwygView overlayView;
    private String eventName;
    private boolean enabled = false;
    private boolean visible = false;
    /**
     * Weak so a paused activity is not held; it is cleared on pause, so getActivity returns null
     * between a pause and the next resume.
     */
    private WeakReference<Activity> activityRef;

    public void register() {
        SDKController.getInstance().registerForActivityCallbacks(this);
        SDKController.getInstance().registerToEvent("scr_events", this);
    }

    /**
     * Stops following the activities and screen events; the overlay leaves the screen.
     */
    public void dispose() {
        SDKController.getInstance().deregisterFromActivityCallbacks(this);
        SDKController.getInstance().deregisterFromEvent("scr_events", this);
        hideOverlay(getActivity());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        hideOverlay(activity);
        if (this.activityRef != null) {
            this.activityRef.clear();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (this.enabled) {
            showOverlay(activity, this.visible);
        }
        // Stored after showOverlay, which takes the activity directly; setEnabled and
        // handleScreenEvent read this reference later.
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onEvent(BaseIxtelinEvent ixtelinEvent) {
        // Only events of this type update the stored name, which is kept until the next such
        // event.
        final String EVENT_TYPE = "scr_events";
        if (ixtelinEvent.getEventType().equals(EVENT_TYPE)) {
            this.eventName = ixtelinEvent.getEventName();
        }
    }

    private void showOverlay(final Activity activity, final boolean isVisible) {
        if (activity == null) {
            return;
        }
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                // A view built for an earlier activity is replaced, so the overlay's context is
                // always the activity whose decor view it joins.
                if (overlayView == null || overlayView.getContext() != activity) {
                    overlayView = new FloatingWysiwygView(activity);
                }
                // The overlay view is reused while the activity stays the same; it is only added when
                // detached, avoiding a second parent.
                if (overlayView.getParent() == null) {
                    ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
                    viewGroup.addView(overlayView);
                }
                // INVISIBLE keeps the view attached and laid out but not drawn, so setEnabled can
                // later just flip its visibility.
                overlayView.setVisibility((isVisible ? View.VISIBLE : View.INVISIBLE));
                overlayView.positionOnScreen();
            }
        }, 0);
    }

    private void hideOverlay(final Activity activity) {
        if (activity == null) {
            return;
        }
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                if (overlayView != null) {
                    ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
                    viewGroup.removeView(overlayView);
                }
            }
        }, 0);
    }

    /**
     * Disabling removes the overlay from the current activity; enabling with no view yet creates
     * and attaches it invisible; enabling with an existing view makes it visible in place,
     * touching the view from the calling thread rather than through the dispatch.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!this.enabled) {
            hideOverlay(getActivity());
        } else if (this.overlayView == null) {
            showOverlay(getActivity(), false);
        } else {
            this.overlayView.setVisibility(View.VISIBLE);
            this.overlayView.positionOnScreen();
        }
    }

    public Activity getActivity() {
        if (this.activityRef != null) {
            return this.activityRef.get();
        }
        return null;
    }

    public void handleScreenEvent(String status) {
        Activity activity = getActivity();
        // Nothing happens until a view exists and an activity is resumed, so a screen event
        // arriving earlier is dropped.
        if (this.overlayView == null || activity == null) {
            return;
        }
        // Example: "show" sets both flags true and re-attaches the overlay visible; any other
        // status sets both false, and the overlay is re-attached but invisible rather than left
        // removed.
        this.enabled = this.visible = status.equals("show");
        hideOverlay(activity);
        showOverlay(activity, this.visible);
    }

    public String getEventName() {
        return this.eventName;
    }

    public FloatingWysiwygView getOverlayView() {
        return this.overlayView;
    }
}
