/*
 * Holds the video to show and the frames taken from it, which a queued FrameExtractionTask
 * extracts away from the view for the current width. Extraction starts from setVideo when the view
 * is already laid out, or else from the first size change with a positive width. The result comes
 * back through onFramesExtracted on the main thread.
 */
package com.dordenia.likemindschat.media.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.LongSparseArray
import android.view.View
import media.trimmer.FrameExtractionTask
import tasks.TaskQueue

/**
 * The frame strip of the video trimmer: frames taken across the video (FrameExtractionTask),
 * drawn side by side.
 */
class TimeLineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** The height the frames are scaled to. */
    @JvmField
    var frameHeight = (56 * resources.displayMetrics.density).toInt()

    private var videoUri: Uri? = null
    private var frames: LongSparseArray<Bitmap>? = null

    fun setVideo(uri: Uri) {
        videoUri = uri
        // Old frames are dropped at once, so the strip is blank rather than showing the previous
        // video.
        frames = null
        if (width > 0) extractFrames(width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a width change asks for new frames; a height change keeps them.
        if (w != oldw && w > 0) extractFrames(w)
    }

    private fun extractFrames(width: Int) {
        val uri = videoUri ?: return
        TaskQueue.INSTANCE.submit(FrameExtractionTask(this, uri, width, "timeline"))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val frames = frames ?: return
        var x = 0f
        for (i in 0 until frames.size()) {
            // Frames come in key order and are laid left to right, each starting where the last
            // ended; null entries are skipped without leaving a gap.
            val frame = frames.valueAt(i) ?: continue
            canvas.drawBitmap(frame, x, 0f, null)
            x += frame.width
        }
    }

    companion object {
        /** The frames of [uri] are ready: the strip shows them, unless another video was set since. */
        @JvmStatic
        fun onFramesExtracted(view: TimeLineView, frames: LongSparseArray<Bitmap>, uri: Uri) {
            Handler(Looper.getMainLooper()).post {
                // Comparing with the current uri drops the results of a video that was replaced
                // while extraction ran.
                if (view.videoUri == uri) {
                    view.frames = frames
                    view.invalidate()
                }
            }
        }
    }
}
