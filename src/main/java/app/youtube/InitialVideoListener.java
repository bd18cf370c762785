/*
 * One-shot listener: once the player is ready it loads or cues the stored video, then removes
 * itself from the player's listener list so later ready events skip it. The cast there assumes the
 * player is a PlayerWebView.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import player.YouTubePlayer;

import kotlin.jvm.internal.Intrinsics;

import utils.ParamsHolder;

import youtube.AbstractYouTubePlayerListener;

public final class InitialVideoListener extends AbstractYouTubePlayerListener {
    public final boolean autoPlay;
    public final String videoId;
    public final YouTubePlayerView playerView;


    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // With no video id nothing is loaded, but the listener still detaches.
        if (videoId != null) {
            // The flag is true only when getCanPlay$core_release returns true and autoPlay is set;
            // the start time is 0 seconds.
            ParamsHolder.loadOrCueVideo(youTubePlayer, playerView.a.getCanPlay$core_release() && autoPlay, videoId, 0.0F);
        }
        ((PlayerWebView) youTubePlayer).listeners.remove(this);
    }

    public InitialVideoListener(String videoId, YouTubePlayerView playerView, boolean autoPlay) {
        super();
        this.videoId = videoId;
        this.playerView = playerView;
        this.autoPlay = autoPlay;
    }
}
