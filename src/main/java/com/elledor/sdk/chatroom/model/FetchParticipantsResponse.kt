/*
 * Envelope for a participants fetch: a success flag, an optional error message and optional data.
 */
package com.elledor.sdk.chatroom.model

import app.annotations.JsonField

data class FetchParticipantsResponse(
    @JsonField("success") var success: Boolean,
    @JsonField("error_message") var errorMessage: String?,
    @JsonField("data") var data: FetchParticipantsData?,
)
