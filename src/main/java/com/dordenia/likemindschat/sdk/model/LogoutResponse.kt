/*
 * Holds a success flag that defaults to false and an optional error message.
 */
package com.dordenia.likemindschat.sdk.model

data class LogoutResponse(
    var success: Boolean = false,
    var errorMessage: String? = null
)
