/*
 * Holds a success flag, false by default, and an optional error message.
 */
package com.dordenia.likemindschat.sdk.model

import androidx.annotation.Keep

@Keep
data class DeepLinkResponse(
    var success: Boolean = false,
    var errorMessage: String? = null,
)
