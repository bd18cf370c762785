/*
 * Turns a list of audio attachments into one tappable text row each and, on a tap, starts
 * MediaAudioForegroundService with the attachment's uri and saved progress. init must run first on
 * each bind. It stores the listener and decides from the send state whether the rows it then
 * builds are enabled, and showAttachments reuses that decision on later refreshes.
 */
package com.dordenia.likemindschat.media.customviews

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.diff.LanvofenDetailAdapterListener
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData
import com.dordenia.likemindschat.media.util.MediaAudioForegroundService
import login.LoginPreferences

/**
 * The player of an audio message: one row per audio attachment (name and length); a tap plays it
 * in the audio service. While the answer is sending or has failed, the rows don't play.
 */
class AudioView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Holds the rows; showAttachments empties and refills it, so repeated calls never stack
     * duplicate rows.
     */
    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var listener: LanvofenDetailAdapterListener? = null
    /**
     * Read only when rows are built, so a change takes effect at the next showAttachments.
     */
    private var playable = true

    /** True while one of its attachments plays. */
    var isPlaying: Boolean = false
        private set

    init {
        addView(rows, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun init(
        attachments: List<LanvofenAttachmentViewData>,
        listener: LanvofenDetailAdapterListener,
        loginPreferences: LoginPreferences,
        isSending: Boolean,
        isFailed: Boolean,
    ) {
        this.listener = listener
        playable = !isSending && !isFailed
        showAttachments(attachments)
    }

    fun showAttachments(attachments: List<LanvofenAttachmentViewData>) {
        // Recomputed from the data on each refresh, so the value a tap sets lasts only until the
        // list is shown again.
        isPlaying = attachments.any { it.mediaState() == "play" }
        rows.removeAllViews()
        attachments.forEach { attachment ->
            val seconds = attachment.meta()?.duration ?: 0
            rows.addView(TextView(context).apply {
                // A missing name shows as Audio and a missing length as 0:00; a duration of 125
                // seconds reads 2:05.
                text = "\u25B6 ${attachment.name() ?: "Audio"}  " + "%d:%02d".format(seconds / 60, seconds % 60)
                // A disabled row keeps its listener but does not deliver the click, so play is not
                // reached while sending or failed.
                isEnabled = playable
                setOnClickListener { play(attachment) }
            })
        }
    }

    private fun play(attachment: LanvofenAttachmentViewData) {
        // Without a uri nothing starts and isPlaying is left as it was.
        val uri = attachment.uri() ?: return
        isPlaying = true
        context.startService(
            Intent(context, MediaAudioForegroundService::class.java).setData(uri)
                .putExtra("progress", attachment.progress() ?: 0)
        )
    }
}
