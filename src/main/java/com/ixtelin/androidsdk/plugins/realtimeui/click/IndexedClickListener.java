/*
 * Sends a view click to one of seven static VideoInAppView handlers, picked by the type given at
 * construction, so one listener class serves every button of the video message.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final int type;

    public IndexedClickListener(VideoInAppView videoInAppView, int i) {
        this.type = i;
        this.target = videoInAppView;
    }

    public final VideoInAppView target;

    public final void onClick(View view) {
        // Types 0 to 5 each select one handler; any other value, such as 6 or -1, reaches
        // toggleVolumeStatic, so an unexpected type still runs a handler instead of failing.
        switch (this.type) {
            case 0:
                VideoInAppView.onExpandStatic(this.target, view);
                return;
            case 1:
                VideoInAppView.onCloseStatic(this.target, view);
                return;
            case 2:
                VideoInAppView.onPipCloseStatic(this.target, view);
                return;
            case 3:
                VideoInAppView.toggleVolumeFromPip(this.target, view);
                return;
            case 4:
                VideoInAppView.togglePlaybackStatic(this.target, view);
                return;
            case 5:
                VideoInAppView.onFullscreenVolumeToggleStatic(this.target, view);
                return;
            default:
                VideoInAppView.toggleVolumeStatic(this.target, view);
        }
    }
}
