package com.dordenia.likemindschat.media.util

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder

/**
 * Plays one audio file (a voice note or an audio attachment) for the chat room: started with the
 * file as the intent's data and "progress" (ms) to start from; the screen binds to pause, resume
 * or stop it.
 */
class MediaAudioForegroundService : Service() {

    private var player: MediaPlayer? = null

    inner class LocalBinder : Binder() {
        val service: MediaAudioForegroundService
            get() = this@MediaAudioForegroundService
    }

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val uri = intent?.data ?: return START_NOT_STICKY
        val progress = intent.getIntExtra("progress", 0)
        stopMedia()
        player = MediaPlayer().apply {
            setDataSource(applicationContext, uri)
            setOnPreparedListener { it.seekTo(progress); it.start() }
            setOnCompletionListener { stopMedia() }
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
        player?.release()
        player = null
    }

    override fun onDestroy() {
        stopMedia()
        super.onDestroy()
    }
}
