/* Stand-in for android-youtube-player's YouTubePlayerTracker (see YouTubePlayer): a listener that
 * keeps the player's last state, second, duration and video id. */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import youtube.AbstractYouTubePlayerListener;

public class YouTubePlayerTracker extends AbstractYouTubePlayerListener {
    public PlayerState state = PlayerState.UNKNOWN;
    public float currentSecond;
    public float videoDuration;
    public String videoId;

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerState playerState) {
        state = playerState;
    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        currentSecond = second;
    }

    @Override
    public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        videoDuration = duration;
    }

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        this.videoId = videoId;
    }
}
