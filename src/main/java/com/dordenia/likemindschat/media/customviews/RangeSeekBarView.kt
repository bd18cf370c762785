package com.dordenia.likemindschat.media.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The start and end handles of the video trimmer.
 */
class RangeSeekBarView(context: Context, attrs: AttributeSet?) : View(context, attrs)
