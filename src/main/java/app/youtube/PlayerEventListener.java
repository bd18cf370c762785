/*
 * Listener on the legacy player view whose mode decides which callback does work. Mode 0 watches
 * state changes and pauses the player when it reports PLAYING while the view's g and a.d fields
 * are both false. Mode 1 waits for readiness, marks the view ready, runs and clears the queued
 * callbacks, then unregisters itself. The other callback of each mode only checks for null.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import java.util.HashSet;

import player.PlayerError;
import player.YouTubePlayer;

import kotlin.jvm.internal.Intrinsics;

import youtube.AbstractYouTubePlayerListener;
import youtube.Callback2;

public final class PlayerEventListener extends AbstractYouTubePlayerListener {
    public final int mode;
    public final LegacyYouTubePlayerView playerView;

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerError state) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                // Only the PLAYING value triggers the check; other values pass untouched.
                if (state == PlayerError.PLAYING) {
                    boolean isCanPlay = playerView.g || playerView.a.d;

                    if (!isCanPlay) {
                        PlayerWebView player = (PlayerWebView) youTubePlayer;
                        player.pause();
                    }
                }
                return;
            }
            // Modes other than 0 do nothing on a state change beyond the null check.
            default: {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
            }
        }
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        switch (mode) {
            case 1: {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                playerView.setYouTubePlayerReady$core_release(true);

                // Each Callback2 in the view's set f runs once, in HashSet iteration order, which
                // has no fixed sequence.
                for (Callback2 youTubePlayerReadyListener : (HashSet<Callback2>) playerView.f) {
                    youTubePlayerReadyListener.execute();
                }

                // Clearing after the loop, not inside it, avoids a ConcurrentModificationException
                // and keeps the callbacks from running again.
                playerView.f.clear();

                ((PlayerWebView) youTubePlayer).listeners.remove(this);
                return;
            }
            // Modes other than 1 do nothing on ready beyond the null check.
            default: {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
            }
        }
    }

    public PlayerEventListener(LegacyYouTubePlayerView owner, int mode2) {
        super();
        this.mode = mode2;
        this.playerView = owner;
    }
}
