package com.dordenia.likemindschat.media.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The player of an audio message.
 */
class AudioView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
