/*
 * Keeps an optional base image plus ordered lists of finger strokes and text labels, and paints
 * them in that order, so texts sit above strokes and strokes above the image. Style setters only
 * change the values that the next stroke or text is made with. Each stroke and label copies them
 * into its own Paint, so marks already placed never change. Strokes are added only while the mode
 * is DRAW, and any new mark tells the edit bar listener to show its done control. getBitmap reuses
 * the same draw pass, so the saved picture matches the screen.
 */
package com.dordenia.likemindschat.media.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import colorpicker.EditBarListener
import media.trimmer.EditTool

/**
 * The drawing surface of the image editor: the image, the strokes drawn on it with a finger in
 * draw mode, and texts placed on it; getBitmap renders them all at the image's size.
 */
class CanvasView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * A path with the paint it was started with; the path grows while the finger moves.
     */
    private class Stroke(val path: Path, val paint: Paint)
    /**
     * A text with its baseline point and its own paint, fixed when placed.
     */
    private class Label(val text: String, val x: Float, val y: Float, val paint: Paint)

    private var image: Bitmap? = null
    private var mode: EditTool = EditTool.DRAW
    private var listener: EditBarListener? = null
    private val strokes = ArrayList<Stroke>()
    private val labels = ArrayList<Label>()
    private var color = Color.WHITE
    private var typeface: Typeface = Typeface.DEFAULT
    /**
     * In scaled pixels; setText converts it to pixels.
     */
    private var fontSize = 26f
    private var textToCenter = false

    fun setListener(listener: EditBarListener) {
        this.listener = listener
    }

    fun loadBitmap(bitmap: Bitmap) {
        image = bitmap
        invalidate()
    }

    fun setMode(mode: EditTool) {
        this.mode = mode
    }

    fun setPaintColor(color: Int) {
        this.color = color
    }

    fun setTypeface(typeface: Typeface) {
        this.typeface = typeface
    }

    fun setFontSize(size: Float) {
        fontSize = size
    }

    fun setTextToCenter(center: Boolean) {
        textToCenter = center
    }

    /** Places the text in the given style: at the centre when asked, else at the top left. */
    fun setText(text: String) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = this@CanvasView.color
            typeface = this@CanvasView.typeface
            // On a screen whose scaled density is 2, the default 26 becomes 52 pixels.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize, resources.displayMetrics)
            textAlign = if (textToCenter) Paint.Align.CENTER else Paint.Align.LEFT
        }
        val x = if (textToCenter) width / 2f else 0f
        // The y is the baseline, so the left case moves it down one text size to keep the glyphs
        // inside the view; before layout, width and height are 0 and a centred text lands at the
        // corner.
        val y = if (textToCenter) height / 2f else paint.textSize
        labels.add(Label(text, x, y, paint))
        listener?.setDoneVisible(true)
        invalidate()
    }

    /** Removes every stroke and text. */
    fun clear() {
        strokes.clear()
        labels.clear()
        invalidate()
    }

    /** The image with its strokes and texts, at the image's size (the view's when there is none). */
    fun getBitmap(): Bitmap {
        // Falls back to the view's size when no image is loaded, kept at least 1 by 1 because
        // createBitmap rejects a zero size.
        val bitmap = Bitmap.createBitmap(
            image?.width ?: width.coerceAtLeast(1), image?.height ?: height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        // Marks are drawn at the view coordinates they were made at, while the image is drawn
        // unscaled from the corner.
        draw(Canvas(bitmap))
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        image?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        strokes.forEach { canvas.drawPath(it.path, it.paint) }
        labels.forEach { canvas.drawText(it.text, it.x, it.y, it.paint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the touch to other views whenever the mode is not DRAW.
        if (mode != EditTool.DRAW) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = this@CanvasView.color
                    style = Paint.Style.STROKE
                    strokeWidth = 8f
                    strokeCap = Paint.Cap.ROUND
                    strokeJoin = Paint.Join.ROUND
                }
                // Each press starts a new stroke with the current colour, so a colour change
                // affects only later strokes.
                strokes.add(Stroke(Path().apply { moveTo(event.x, event.y) }, paint))
                listener?.setDoneVisible(true)
            }
            // Moves extend the newest stroke; lastOrNull covers a move that arrives before any
            // stroke exists.
            MotionEvent.ACTION_MOVE -> strokes.lastOrNull()?.path?.lineTo(event.x, event.y)
        }
        invalidate()
        // Claiming the press is what makes the view receive the moves that follow it.
        return true
    }
}
