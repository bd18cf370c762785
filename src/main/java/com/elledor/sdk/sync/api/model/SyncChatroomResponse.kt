/*
 * Response envelope with a success flag, an optional error message and an optional chatroom data
 * payload.
 */
package com.elledor.sdk.sync.api.model

import app.annotations.JsonField

data class SyncChatroomResponse(
        @JsonField("success") var success: Boolean,
        @JsonField("error_message") var errorMessage: String?,
        @JsonField("data") var data: SyncChatroomData?
)
