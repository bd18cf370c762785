/*
 * Error body parsed from failed calls. error() falls back to a fixed message when errorMessage is
 * null.
 */
package com.elledor.sdk.utils.retrofit

import androidx.annotation.Keep
import app.annotations.JsonField

@Keep
data class ErrorResponse(
    @JsonField("error_message")
    val errorMessage: String? = null,
    val code: Int? = null
) {
    fun error(): String {
        return errorMessage ?: "Unknown error occurred"
    }
}
