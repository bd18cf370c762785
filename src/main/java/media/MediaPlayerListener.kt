/*
 * The callbacks a player uses to report the current track, its position and a full playback
 * snapshot.
 */
package media

/** What the media picker's audio list hears from its player: the track playing and where it is. */
interface MediaPlayerListener {
    fun onTrackPlaying(trackId: String?)

    fun onPositionChanged(trackId: String?, seconds: Int)

    fun onPlaybackInfo(info: MediaPlayerController.PlaybackInfo)
}
