package com.dordenia.likemindschat.utils.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of a chat room preview's poll options.
 */
class LanvofenRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
