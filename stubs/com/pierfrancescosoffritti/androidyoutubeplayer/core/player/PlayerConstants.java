/* Stand-in for android-youtube-player's PlayerConstants (see YouTubePlayer): the player's states and
 * the event value types its listeners receive. */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public final class PlayerConstants {
    /**
     * Fewer values than the library's, e.g. ENDED.
     */
    public enum PlayerState { UNKNOWN, PLAYING, PAUSED, BUFFERING, VIDEO_CUED }

    public enum PlaybackQuality { UNKNOWN }

    public enum PlaybackRate { UNKNOWN }

    public enum PlayerError { UNKNOWN }
}
