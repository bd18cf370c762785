package com.dordenia.likemindschat.media.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The frame strip of the video trimmer.
 */
class TimeLineView(context: Context, attrs: AttributeSet?) : View(context, attrs)
