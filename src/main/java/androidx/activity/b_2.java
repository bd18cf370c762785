/*
 * Defers one action until it is run. With kind 13 it casts owner to a ViewGroup and passes it to
 * ApxToast.dismissToast; with any other kind, run does nothing.
 */
package androidx.activity;

import android.view.ViewGroup;

import com.ixtelin.androidsdk.plugins.realtimeui.utils.ApxToast;

/**
 * A task run later on the main thread; kind 13 (ApxToast's, when a toast's time is up) dismisses
 * the toast from its view group.
 */
public final class b_2 implements Runnable {
    private final Object owner;
    private final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ApxToast.dismissToast((ViewGroup) owner);
        }
    }
}
