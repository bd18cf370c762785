package com.dordenia.likemindschat.media.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The video trimmer of the media editor.
 */
class VideoTrimmer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
