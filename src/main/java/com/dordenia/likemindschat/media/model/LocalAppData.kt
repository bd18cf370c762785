package com.dordenia.likemindschat.media.model

import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable

/**
 * An app on the device that can handle a picker intent, with its position in the list, its label
 * and its icon.
 */
data class LocalAppData(
    val position: Int,
    val appName: String,
    val appIcon: Drawable,
    val resolveInfo: ResolveInfo
)
