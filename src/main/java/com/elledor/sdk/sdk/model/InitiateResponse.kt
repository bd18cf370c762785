/*
 * Initiate response envelope with a success flag, a nullable errorMessage and a nullable
 * InitiateResponseData payload.
 */
package com.elledor.sdk.sdk.model

import app.annotations.JsonField

data class InitiateResponse(
    @JsonField("success") var success: Boolean,
    @JsonField("error_message") var errorMessage: Boolean?,
    @JsonField("data") var data: InitiateResponseData?
)
