/*
 * A snackbar content view that inflates its own layout and finds the message text. When the
 * Material snackbar shows it, the text pops from zero to full size with an overshoot.
 */
package com.dordenia.likemindschat.base.customview.snackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvetra.manmatters.R
import com.google.android.material.snackbar.ContentViewCallback

class DordeNiaSnackbarView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0), ContentViewCallback {

    lateinit var textView: TextView

    init {
        inflate(context, R.layout.dordenia_snackbar_view, this)
        // Overshoot scales the text past full size for a moment, and turning off clipping to
        // padding lets it draw into the padding meanwhile.
        clipToPadding = false
        textView = findViewById<TextView>(R.id.message)!!
    }

    override fun animateContentIn(delay: Int, animDuration: Int) {
        with(textView) {
            val scaleXAnim = ObjectAnimator.ofFloat(this, View.SCALE_X, 0f, 1f)
            val scaleYAnim = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0f, 1f)

            with(AnimatorSet()) {
                interpolator = OvershootInterpolator()
                // The delay and animDuration arguments go unused: the set starts at once and
                // always runs 500 ms.
                duration = 500
                playTogether(scaleXAnim, scaleYAnim)
                start()
            }
        }
    }

    override fun animateContentOut(delay: Int, animDuration: Int) {
    }
}
