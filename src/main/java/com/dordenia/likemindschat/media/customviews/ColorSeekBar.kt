package com.dordenia.likemindschat.media.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The colour picker of the image editor.
 */
class ColorSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs)
