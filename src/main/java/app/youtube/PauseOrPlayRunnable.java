/*
 * Runnable that pauses (mode 0) or plays (any other mode) the video in the player's WebView by
 * loading a javascript: URL that calls pauseVideo or playVideo.
 */
package app.youtube;

import android.webkit.WebView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PauseOrPlayRunnable implements Runnable {
    public final WebViewYouTubePlayer webView;
    public final int mode;


    @Override
    public final void run() {

        switch (mode) {
            case 0: {
                WebView view = webView;
                // A null view fails here before any script call.
                Intrinsics.checkNotNullParameter(view, "this$0");
                view.loadUrl("javascript:pauseVideo()");
                break;
            }
            default: {
                WebView view = webView;
                Intrinsics.checkNotNullParameter(view, "this$0");
                // Every nonzero mode takes this branch.
                view.loadUrl("javascript:playVideo()");
            }
        }
    }

    public PauseOrPlayRunnable(WebViewYouTubePlayer webView, int mode2) {
        this.mode = mode2;
        this.webView = webView;
    }
}
