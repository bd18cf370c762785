/*
 * Wraps one MediaPlayer. play always stops the current track first, then creates and starts a new
 * player and posts the progress task. stop also runs when a track completes: it removes that task,
 * releases the player and clears the track id. The handler and the progress task live in the
 * companion, so every controller shares them.
 */
package media

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper

/**
 * Plays one audio track of the media picker's audio list at a time; while it plays, the progress
 * task (progressRunnable, reposted each second) reports to the listener.
 */
class MediaPlayerController(@JvmField val listener: MediaPlayerListener) {

    class PlaybackInfo(val trackId: String?, val positionMs: Int, val durationMs: Int, val isPlaying: Boolean)

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    private var trackId: String? = null

    fun getTrackId(): String? = trackId

    fun getPlaybackInfo(): PlaybackInfo {
        // With no player, because none was started or creation failed, the info reports position
        // 0, duration 0 and not playing.
        val player = mediaPlayer
        return PlaybackInfo(trackId, player?.currentPosition ?: 0, player?.duration ?: 0, player?.isPlaying == true)
    }

    fun play(context: Context, uri: Uri, trackId: String) {
        // stop runs before trackId is set because stop clears trackId.
        stop()
        this.trackId = trackId
        // MediaPlayer.create returns null when the uri can't be played. That leaves no player,
        // while the track id stays set.
        mediaPlayer = MediaPlayer.create(context, uri)?.apply {
            setOnCompletionListener { stop() }
            start()
        }
        // A new main-thread handler replaces the shared one on every play. The progress task is
        // posted only if the audio list has set one.
        handler = Handler(Looper.getMainLooper())
        progressRunnable?.let { handler?.post(it) }
    }

    fun stop() {
        // The task is removed from the current handler before the player is released, so it no
        // longer reports for a released player.
        progressRunnable?.let { handler?.removeCallbacks(it) }
        mediaPlayer?.release()
        mediaPlayer = null
        trackId = null
    }

    companion object {
        @JvmField
        var handler: Handler? = null

        /** The progress task the audio list sets; it reposts itself each second. */
        @JvmField
        var progressRunnable: Runnable? = null
    }
}
