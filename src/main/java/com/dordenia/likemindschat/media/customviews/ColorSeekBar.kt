/*
 * Draws a fixed palette as equal cells across the width and turns a touch position into the index
 * of the cell under it. That index is the only state: drawing, getColor and the listener all read
 * the colour through it, and it starts at the first entry.
 */
package com.dordenia.likemindschat.media.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import media.trimmer.PositionListener

/**
 * The colour picker of the image editor: a bar of colours; a touch picks the colour under the
 * finger and reports it to the listener.
 */
class ColorSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val colors = intArrayOf(
        Color.WHITE, Color.BLACK, Color.RED, Color.rgb(255, 152, 0), Color.YELLOW,
        Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA
    )
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var selected = 0
    private var listener: PositionListener? = null

    fun setOnColorChangeListener(listener: PositionListener) {
        this.listener = listener
    }

    fun getColor(): Int = colors[selected]

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With 9 colours on a 900 px bar, each cell is 100 px wide.
        val cell = width.toFloat() / colors.size
        colors.forEachIndexed { index, color ->
            paint.color = color
            // Only the chosen cell spans the full height; on a 60 px bar the others run from 10 to
            // 50.
            val inset = if (index == selected) 0f else height / 6f
            canvas.drawRect(index * cell, inset, (index + 1) * cell, height - inset, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before layout there is no bar to map a touch onto.
        if (width == 0) return false
        // x 450 on a 900 px bar gives 4.5, cut to cell 4; the clamp keeps drags past either edge
        // on the end cells.
        val index = (event.x / width * colors.size).toInt().coerceIn(0, colors.size - 1)
        // The listener hears only real changes, not every move inside the same cell.
        if (index != selected) {
            selected = index
            invalidate()
            listener?.notifyPosition(colors[index])
        }
        return true
    }
}
