/*
 * Runnable that sends one video command into the player's WebView as a javascript: URL. Mode 0
 * cues the id at startSeconds through cueVideo; any other mode calls loadVideo with the same
 * arguments. The id goes between single quotes as it stands.
 */
package app.youtube;

import android.webkit.WebView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import kotlin.jvm.internal.Intrinsics;

public final class CueVideoRunnable implements Runnable {
    public final int mode;
    public final WebViewYouTubePlayer webView;
    public final String videoId;
    public final float startSeconds;


    @Override
    public final void run() {

        switch (mode) {
            case 0: {
                WebView view = webView;
                String id = videoId;
                float seconds = startSeconds;
                // A null view or id fails here, naming the captured variable, before any URL is
                // loaded.
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(id, "$videoId");
                // For id abc at 12.5 seconds the URL is javascript:cueVideo('abc', 12.5).
                view.loadUrl("javascript:cueVideo('" + id + "', " + seconds + ")");
                break;
            }
            default: {
                WebView view = webView;
                String id = videoId;
                float seconds = startSeconds;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(id, "$videoId");
                // Same shape as the cue call, with loadVideo as the function.
                view.loadUrl("javascript:loadVideo('" + id + "', " + seconds + ")");
            }
        }
    }

    public CueVideoRunnable(WebViewYouTubePlayer webView, String videoId, float startSeconds, int mode2) {
        this.mode = mode2;
        this.webView = webView;
        this.videoId = videoId;
        this.startSeconds = startSeconds;
    }
}
