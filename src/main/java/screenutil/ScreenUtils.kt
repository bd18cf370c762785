package screenutil

import android.content.Context

/**
 * The screen's height times scaleFactor, in pixels: how tall a view may grow that takes that
 * share of the screen.
 */
fun getScaledScreenHeight(context: Context, scaleFactor: Float): Int =
    (context.resources.displayMetrics.heightPixels * scaleFactor).toInt()
