/*
 * Detects long presses by hand on an audio attachment row. On a down event that handleSelection
 * does not take, it notifies the listener that a touch started. It then records the touch point
 * and posts a LanvofenLongPressTask after the system long-press timeout on a new main-looper
 * Handler. That Handler is kept in the shared HandlerRef, which the task also receives, so a move
 * past the slop, an up or a cancel can remove the pending task and clear the reference. onTouch
 * always returns false, so the view still processes every event itself.
 */
package app.adapter;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;


import app.lanvofen.LanvofenAttachmentAdapter;
import app.databinding.LanvofenAudioBinding;
import callbacks.AttachmentListener;
import refs.FloatHolder;
import refs.HandlerRef;

public final class LanvofenTouchListener implements View.OnTouchListener {
    public final LanvofenAttachmentAdapter fragment;
    public final LanvofenAudioBinding binding;
    /**
     * Coordinates of the last accepted down event, kept in holders passed in from outside so they
     * persist between calls.
     */
    public final FloatHolder xAtDown;
    public final FloatHolder yAtDown;
    /**
     * Holds the Handler of the pending long press, or null when none is pending.
     */
    public final HandlerRef handler;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // Other actions are ignored.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                // a drag of 5dp or more cancels the pending long press
                if (action == MotionEvent.ACTION_MOVE) {
                    float deltaX = event.getX() - xAtDown.value;
                    float threshold = 5;
                    // Movement in either direction along x or y is compared. The threshold is truncated to whole
                    // pixels, so density 2.75 gives 13 px.
                    if (Math.abs(deltaX) >= (int) (Resources.getSystem().getDisplayMetrics().density * threshold)
                            || Math.abs(event.getY() - yAtDown.value) >= (int) (threshold * Resources.getSystem().getDisplayMetrics().density)) {
                        Handler pending = (Handler) handler.value;
                        if (pending != null) {
                            pending.removeCallbacksAndMessages(null);
                        }
                        // Clearing the reference makes later moves in the same gesture find
                        // nothing to cancel.
                        handler.value = null;
                    }
                }
            } else {
                // On up or cancel, the listener hears that touch ended and any pending long-press callback
                // is dropped.
                AttachmentListener listener = fragment.listener;
                if (listener != null) {
                    listener.onTouchStateChanged(false);
                }
                Handler pending = (Handler) handler.value;
                if (pending != null) {
                    pending.removeCallbacksAndMessages(null);
                }
                handler.value = null;
            }
        } else if (!fragment.handleSelection(binding, true)) {
            AttachmentListener listener = fragment.listener;
            if (listener != null) {
                listener.onTouchStateChanged(true);
            }
            xAtDown.value = event.getX();
            yAtDown.value = event.getY();
            // Each down gets its own Handler, so removeCallbacksAndMessages(null) on it drops only
            // this gesture's task.
            Handler longPressHandler = new Handler(Looper.getMainLooper());
            handler.value = longPressHandler;
            longPressHandler.postDelayed(new LanvofenLongPressTask(handler, fragment, binding), ViewConfiguration.getLongPressTimeout());
        }
        return false;
    }

    public LanvofenTouchListener(LanvofenAttachmentAdapter t, LanvofenAudioBinding binding, FloatHolder xAtDown, FloatHolder yAtDown, HandlerRef handler) {
        this.fragment=t;
        this.binding=binding;
        this.xAtDown=xAtDown;
        this.yAtDown=yAtDown;
        this.handler=handler;
    }
}
