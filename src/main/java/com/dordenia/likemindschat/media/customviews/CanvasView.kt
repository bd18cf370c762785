package com.dordenia.likemindschat.media.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The drawing surface of the image editor.
 */
class CanvasView(context: Context, attrs: AttributeSet?) : View(context, attrs)
