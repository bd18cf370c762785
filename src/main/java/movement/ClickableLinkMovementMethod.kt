/*
 * Catches touch releases on a TextView, finds the URL span under the finger and passes its parsed
 * URI to a mention link listener; every other touch gets the default link handling.
 */
package movement

import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import app.mention.MentionLinkListener

/** Hands a tapped link in the text to [listener] instead of opening it directly. */
class ClickableLinkMovementMethod(private val listener: MentionLinkListener) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event)
        val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
        // Padding is subtracted and scroll added to map the touch into text coordinates; a tap at
        // x=120 with 16 px left padding and no scroll lands at 104.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            ?: return super.onTouchEvent(widget, buffer, event)
        // Clears any link highlight before the listener takes over; returning true consumes the
        // touch.
        Selection.removeSelection(buffer)
        listener.onLinkClick(Uri.parse(link.url))
        return true
    }
}
