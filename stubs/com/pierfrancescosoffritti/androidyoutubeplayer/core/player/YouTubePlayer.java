/* Stand-in for android-youtube-player's YouTubePlayer (served, but its AARs pull androidx.core 1.7,
 * which doesn't link against API 29): the web player's controls the chat's mini player calls. */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

import youtube.YouTubePlayerListener;

public interface YouTubePlayer {
    void play();

    void pause();

    void seekTo(float time);

    boolean addListener(YouTubePlayerListener listener);
}
