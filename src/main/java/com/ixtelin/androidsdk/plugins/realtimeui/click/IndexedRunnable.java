/*
 * Runs one VideoInAppView action chosen by type: 0 calls onDismissRequested, as posted by
 * InAppDisplayController.release, and any other value calls releasePlayerStatic.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.click;

public final class IndexedRunnable implements Runnable {
    public final int type;

    public IndexedRunnable(VideoInAppView videoInAppView, int i) {
        this.type = i;
        this.target = videoInAppView;
    }

    public final VideoInAppView target;

    public final void run() {
        switch (this.type) {
            case 0:
                target.onDismissRequested();
                return;
            default:
                VideoInAppView.releasePlayerStatic(this.target);
        }
    }
}
