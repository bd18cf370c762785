package com.dordenia.likemindschat.chatroom.detail.util

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A poll's options in a poll message.
 */
class PollView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
