/*
 * Static helpers for the chat screens, exposed to Java through @JvmStatic. They share no state,
 * and theme reads the community colour from AppFontConfig on each call.
 */
package formatting

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.dordenia.likemindschat.AppFontConfig
import com.google.android.material.snackbar.Snackbar

/**
 * The chat screens' small view helpers: durations as clock text, the screen's size, snackbars and
 * switches in the community's colour.
 */
object DurationFormatter {

    /** Seconds as minutes and seconds, e.g. 42 -> "00:42", 125 -> "02:05". */
    @JvmStatic
    fun format(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)

    /** Seconds as a clock, hours shown only when there are any: 125 -> "2:05", 3725 -> "1:02:05". */
    @JvmStatic
    fun formatDuration(seconds: Long): String {
        // For 3725 s: 3725 / 3600 = 1 hour; 3725 % 3600 = 125, and 125 / 60 = 2 minutes; 3725 % 60
        // = 5 seconds.
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val rest = seconds % 60
        return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, rest)
        else String.format("%d:%02d", minutes, rest)
    }

    /**
     * Widens the value to Long and uses the same formatting, so Int callers get identical text.
     */
    @JvmStatic
    fun formatDuration(seconds: Int): String = formatDuration(seconds.toLong())

    /** The screen's width and height in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): Pair<Int, Int> {
        val metrics = context.resources.displayMetrics
        return Pair(metrics.widthPixels, metrics.heightPixels)
    }

    @JvmStatic
    fun showSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showMessage(view: View, message: String) {
        // Same as showSnackbar: a short snackbar on the given view.
        showSnackbar(view, message)
    }

    /** A switch whose thumb and track take the community's colour when on. */
    @JvmStatic
    fun theme(switch: SwitchCompat) {
        // A ColorStateList takes the first entry whose states match. The empty array matches every
        // state, so it must come last as the unchecked colour.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val primary = AppFontConfig.instance.getPrimaryColor()
        switch.thumbTintList = ColorStateList(states, intArrayOf(primary, Color.LTGRAY))
        switch.trackTintList = ColorStateList(states, intArrayOf(primary, Color.GRAY))
    }
}
