/*
 * Runs one deferred task chosen by kind: 0 and 1 call the duration and progress refresh of a
 * VideoInAppView.ProgressUpdater, any other value releases a SimpleExoPlayer.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.click;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class IndexedTaskRunnable implements Runnable {
    public final int kind;

    public IndexedTaskRunnable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void run() {
        // kind decides how target is cast, so a target of the wrong class for its kind throws
        // ClassCastException when the task runs, not when it is built.
        switch (this.kind) {
            case 0:
                VideoInAppView.ProgressUpdater.refreshDurationStatic((VideoInAppView.ProgressUpdater) this.target);
                return;
            case 1:
                VideoInAppView.ProgressUpdater.updateProgressStatic((VideoInAppView.ProgressUpdater) this.target);
                return;
            default:
                ((SimpleExoPlayer) this.target).release();
        }
    }
}
