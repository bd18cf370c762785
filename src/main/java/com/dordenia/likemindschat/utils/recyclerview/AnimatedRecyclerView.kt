package com.dordenia.likemindschat.utils.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The list under a toolbar in the chat SDK's list screens.
 */
class AnimatedRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
