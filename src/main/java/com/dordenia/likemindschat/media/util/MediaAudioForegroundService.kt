/*
 * Runs at most one MediaPlayer at a time and reports its position by broadcast. onStartCommand
 * replaces any current player with a new one, which prepares asynchronously, seeks to the
 * requested offset and starts. A main-thread Handler then reposts tick every second, and each run
 * broadcasts the whole seconds played while the player is playing. Bound clients reach the service
 * through LocalBinder. Calling stopMedia, reaching completion or destroying the service all
 * release the player and cancel the ticks.
 */
package com.dordenia.likemindschat.media.util

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.Handler
import android.os.Looper
import formatting.DurationFormatter
import android.os.IBinder

/**
 * Plays one audio file (a voice note or an audio attachment) for the chat room: started with the
 * file as the intent's data and "progress" (ms) to start from; the screen binds to pause, resume
 * or stop it.
 */
class MediaAudioForegroundService : Service() {

    private var player: MediaPlayer? = null

    /** Tells the screen each second how far the audio has played (AudioPlaybackReceiver kind 1). */
    private val ticker = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val playing = player ?: return
            if (playing.isPlaying) {
                // Counts whole seconds, rounded down; for example, 2,500 ms played gives 2.
                val seconds = playing.currentPosition / 1000
                sendBroadcast(Intent(ACTION_PROGRESS).setPackage(packageName)
                    .putExtra("audio duration string", DurationFormatter.format(seconds))
                    .putExtra("audio duration int", seconds))
            }
            // The tick reposts itself while a player exists, even when paused, so reports continue
            // after resumeMedia. The loop ends when player is null or stopMedia removes the
            // callback.
            ticker.postDelayed(this, 1000)
        }
    }

    inner class LocalBinder : Binder() {
        val service: MediaAudioForegroundService
            get() = this@MediaAudioForegroundService
    }

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // An intent without data leaves the current player alone. START_NOT_STICKY means the
        // system does not restart the service after killing it.
        val uri = intent?.data ?: return START_NOT_STICKY
        val progress = intent.getIntExtra("progress", 0)
        // Releasing first means a second start replaces the current file instead of running two
        // players and two tick loops.
        stopMedia()
        player = MediaPlayer().apply {
            setDataSource(applicationContext, uri)
            setOnPreparedListener { it.seekTo(progress); it.start(); ticker.post(tick) }
            setOnCompletionListener {
                stopMedia()
                // The screen puts the played attachment back to its start (AudioPlaybackReceiver kind 0).
                sendBroadcast(Intent(ACTION_COMPLETE).setPackage(packageName).putExtra("audio isComplete", true))
            }
            prepareAsync()
        }
        return START_NOT_STICKY
    }

    /** Whether audio is playing now; null when nothing is loaded. */
    fun isPlaying(): Boolean? = player?.isPlaying

    fun pauseMedia() {
        player?.takeIf { it.isPlaying }?.pause()
    }

    fun resumeMedia() {
        player?.takeIf { !it.isPlaying }?.start()
    }

    fun stopMedia() {
        ticker.removeCallbacks(tick)
        player?.release()
        player = null
    }

    override fun onDestroy() {
        stopMedia()
        super.onDestroy()
    }

    companion object {
        const val ACTION_PROGRESS = "com.fenvetra.manmatters.chat.AUDIO_PROGRESS"
        const val ACTION_COMPLETE = "com.fenvetra.manmatters.chat.AUDIO_COMPLETE"
    }
}
