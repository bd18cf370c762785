/* Stand-in for android-youtube-player's YouTubePlayerTracker (see YouTubePlayer): a listener that
 * keeps the player's last state. */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import youtube.AbstractYouTubePlayerListener;

/**
 * Only state; the library's also tracks time, duration, video id.
 */
public class YouTubePlayerTracker extends AbstractYouTubePlayerListener {
    private PlayerState state = PlayerState.UNKNOWN;

    public PlayerState getState() {
        return state;
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerState playerState) {
        state = playerState;
    }
}
