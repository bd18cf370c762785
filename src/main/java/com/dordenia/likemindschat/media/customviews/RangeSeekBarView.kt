/*
 * Keeps two handles, each with a position in percent of the video and a pixel x derived from it
 * and the view width; handle 0 marks the start and handle 1 the end. A press picks the nearer
 * handle, and the moves and the release slide it. Each step pushes the new percent to every
 * registered listener through onSeek. setThumbValue is the single place that clamps a position and
 * recomputes its x, and onSizeChanged redoes x for both handles after a resize.
 */
package com.dordenia.likemindschat.media.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import listeners.RangeSeekBarListener
import media.trimmer.RangeThumbState
import media.trimmer.ThumbnailFrame

/**
 * The start and end handles of the video trimmer, each at a percentage of the video; dragging a
 * handle tells the listeners where it is.
 */
class RangeSeekBarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Index 0 is the start handle; the end handle begins at 100 percent.
     */
    private val thumbs = listOf(ThumbnailFrame().apply { index = 0 }, ThumbnailFrame().apply { index = 1; position = 100f })

    private val listeners = ArrayList<RangeSeekBarListener>()

    /** The distance between the handles when the video was ready. */
    @JvmField
    var thumbGap = 0f

    private val paint = Paint().apply { color = Color.WHITE }

    /**
     * Set on press and cleared on release; moves with no press before them are ignored.
     */
    private var dragState: RangeThumbState? = null

    fun getThumbs(): List<ThumbnailFrame> = thumbs

    fun addOnRangeSeekBarListener(listener: RangeSeekBarListener) {
        listeners.add(listener)
    }

    /** Puts handle [index] at [value] percent of the video. */
    fun setThumbValue(index: Int, value: Float) {
        val thumb = thumbs[index]
        thumb.position = value.coerceIn(0f, 100f)
        // At 25 percent on a 400 px view the handle sits at x 100.
        thumb.posX = thumb.position * width / 100f
        invalidate()
    }

    /** Tells the listeners where both handles are. */
    fun notifyThumbsChanged(view: RangeSeekBarView) {
        // Both handles are reported, start first, to every listener.
        for (thumb in thumbs) {
            for (listener in listeners) listener.onSeek(view, thumb.index, thumb.position)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Positions stay in percent, so a resize only moves the handles' pixels.
        thumbs.forEach { it.posX = it.position * w / 100f }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each handle is an 8 px bar centred on its x.
        thumbs.forEach { canvas.drawRect(it.posX - 4f, 0f, it.posX + 4f, height.toFloat(), paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer handle is dragged.
                val nearest = thumbs.minByOrNull { Math.abs(it.posX - event.x) } ?: return false
                // Only the first listener goes into the drag state; all listeners still get onSeek
                // below.
                dragState = RangeThumbState(listeners.firstOrNull()).apply {
                    selectedThumb = nearest.index
                    draggedThumb = nearest.index
                    startX = event.x
                    startY = event.y
                }
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val state = dragState ?: return false
                state.endX = event.x
                state.endY = event.y
                val other = thumbs[1 - state.draggedThumb].position
                var value = event.x * 100f / width
                // A handle cannot pass the other: with the end at 50 percent, dragging the start
                // to x 300 of 400 gives 75, which is held to 50.
                value = if (state.draggedThumb == 0) minOf(value, other) else maxOf(value, other)
                // setThumbValue then clamps drags beyond either edge to 0 or 100.
                setThumbValue(state.draggedThumb, value)
                for (listener in listeners) listener.onSeek(this, state.draggedThumb, thumbs[state.draggedThumb].position)
                if (event.actionMasked == MotionEvent.ACTION_UP) dragState = null
            }
        }
        return true
    }
}
