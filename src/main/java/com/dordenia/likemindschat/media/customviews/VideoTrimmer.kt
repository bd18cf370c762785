package com.dordenia.likemindschat.media.customviews

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.VideoView
import com.dordenia.likemindschat.media.model.VideoTrimExtras

/**
 * The video of the media editor: plays the picked video; saving hands the edit's extras to the
 * listener with the video kept whole (no range is cut).
 */
class VideoTrimmer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var listener: ((VideoTrimExtras?) -> Unit)? = null

    private val videoView = VideoView(context)
    private var videoUri: Uri? = null

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setVideoUri(uri: Uri?) {
        videoUri = uri
    }

    fun initialize() {
        videoUri?.let {
            videoView.setVideoURI(it)
            videoView.start()
        }
    }

    fun saveTrimmedVideo(extras: VideoTrimExtras) {
        videoView.stopPlayback()
        listener?.invoke(extras)
    }
}
