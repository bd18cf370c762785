/*
 * Generic response envelope holding a success flag, an optional error message and an optional
 * payload of type T.
 */
package com.elledor.sdk.utils.model

import app.annotations.JsonField

data class APIResponse<T>(
    @JsonField("success")
    var success: Boolean,

    @JsonField("error_message")
    var errorMessage: String?,

    @JsonField("data")
    var data: T?,
)
