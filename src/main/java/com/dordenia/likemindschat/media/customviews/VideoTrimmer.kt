/*
 * Wires the layout's player, range bar and frame strip to one video. The calls must come in order:
 * setVideoUri, then initialize, which registers this view as the range bar's listener and the
 * player's prepared, completion and error handlers, then loads the uri into the player and the
 * strip. Once the player is prepared, onPlayerReady starts playback. Each handle move comes back
 * through onSeek, which turns percent into milliseconds of duration. saveTrimmedVideo pauses the
 * player and runs the cut on the IO dispatcher into a fresh cache file.
 */
package com.dordenia.likemindschat.media.customviews

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.chat.lanvofen.ActionListener
import app.databinding.VideoTrimBinding
import com.dordenia.likemindschat.media.model.VideoTrimExtras
import com.fenvetra.manmatters.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.RangeSeekBarListener
import media.trimmer.TrimCompletionListener
import media.trimmer.TrimErrorListener
import media.trimmer.TrimPreparedListener
import media.trimmer.TrimSaveCoroutine
import java.io.File
import java.util.Locale

/**
 * The video of the media editor: plays the picked video between the range the handles mark (all
 * of it at first, or the limits' length when it is longer or shorter than they allow); saving cuts
 * that range into a new file (TrimSaveCoroutine), then hands the edit's extras to the listener with
 * the cut video at [trimmedUri].
 */
class VideoTrimmer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), RangeSeekBarListener {

    /**
     * Inflated into this view at construction, so its child views exist before initialize.
     */
    @JvmField
    val binding: VideoTrimBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_video_trimmer, this, true)

    /** Told once the video is saved, with the extras it was saved with. */
    @JvmField
    var listener: ((VideoTrimExtras?) -> Unit)? = null

    /** The edit screen's loading and error callbacks (FragmentCallback). */
    @JvmField
    var trimListener: ActionListener? = null

    @JvmField
    var mSrc: Uri? = null

    /** The range to keep and the video's length, in milliseconds. */
    @JvmField
    var startPosition = 0f

    @JvmField
    var endPosition = 0f

    /**
     * onSeek scales handle percentages by this; while it is 0, both ends of the range read 0.
     */
    @JvmField
    var duration = 0f

    @JvmField
    var videoLength = 0f

    /** The longest and shortest video that may be sent, in milliseconds (-1: no limit). */
    @JvmField
    var maxDuration = -1

    @JvmField
    var minDuration = -1

    /** The last cut video. */
    var trimmedUri: Uri? = null

    fun setVideoUri(uri: Uri?) {
        mSrc = uri
    }

    fun initialize() {
        // Without a uri set first, no listener is attached and nothing loads.
        val uri = mSrc ?: return
        binding.rangeSeekBar.addOnRangeSeekBarListener(this)
        binding.videoView.setOnPreparedListener(TrimPreparedListener(this))
        binding.videoView.setOnCompletionListener(TrimCompletionListener(this))
        binding.videoView.setOnErrorListener(TrimErrorListener(this))
        binding.videoView.setVideoURI(uri)
        binding.timeLine.setVideo(uri)
    }

    /** The video is ready: it plays from the range's start, and the range's times show. */
    fun onPlayerReady() {
        binding.videoView.start()
        showRange()
    }

    override fun onSeek(view: RangeSeekBarView, index: Int, value: Float) {
        // With a 60000 ms duration, the start handle at 25 percent gives 15000 ms.
        if (index == 0) startPosition = duration * value / 100f else endPosition = duration * value / 100f
        showRange()
    }

    private fun showRange() {
        binding.startTimeText.text = time(startPosition)
        binding.endTimeText.text = time(endPosition)
    }

    private fun time(ms: Float): String {
        // Rounded down to whole seconds: 125999 ms shows as 2:05.
        val seconds = (ms / 1000).toInt()
        // A fixed locale keeps the digits the same whatever the device language.
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    /** Cuts the range into a new file off the main thread; [extras] go to the listener once it is saved. */
    fun saveTrimmedVideo(extras: VideoTrimExtras) {
        binding.videoView.pause()
        // The current time in the name gives each save its own file, and mkdirs makes the folder
        // on first use.
        val outputFile = File(File(context.cacheDir, "trimmed").apply { mkdirs() }, "video_${System.currentTimeMillis()}.mp4")
        // Set before the cut starts, so it names the file being written.
        trimmedUri = Uri.fromFile(outputFile)
        val save = TrimSaveCoroutine(this, outputFile, extras, null)
        CoroutineScope(Dispatchers.IO).launch { save.invoke(this, null) }
    }
}
