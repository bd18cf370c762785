/*
 * A View with no drawing code of its own; reset only calls invalidate, which asks for a redraw on
 * a later frame.
 */
package com.dordenia.likemindschat.base.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The voice note row's waveform view. The row only resets it on each bind, which redraws it empty.
 */
class VoiceNoteVisualizer(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    fun reset() {
        invalidate()
    }
}
