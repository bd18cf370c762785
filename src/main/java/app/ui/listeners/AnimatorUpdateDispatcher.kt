/*
 * Forwards each frame of a ValueAnimator to one of two targets chosen by kind: kind 0 moves a time
 * bar's scrubber value and redraws it, while any other kind recolors a window's status bar.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import android.view.Window
import com.google.android.exoplayer2.ui.DefaultTimeBar

class AnimatorUpdateDispatcher(
    val target: Any,
    // 0 = DefaultTimeBar scrubber animation, otherwise = Window status bar color animation
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // Both casts assume the constructor paired kind with a matching target, and the
                // animator produces Float values for kind 0 and Int values otherwise; a mismatch
                // throws ClassCastException on the first frame.
                val timeBar = target as DefaultTimeBar
                val value: Float = animation.animatedValue as Float
                timeBar.F = value
                timeBar.invalidate(timeBar.a)
            }
            else -> {
                val window = target as Window
                val color: Int = animation.animatedValue as Int
                window.statusBarColor = color
            }
        }
    }
}
