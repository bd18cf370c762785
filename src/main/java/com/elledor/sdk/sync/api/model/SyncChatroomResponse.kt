package com.elledor.sdk.sync.api.model

import bl.b_2

/**
 * The payload in data may be null whatever the value of success.
 */
data class SyncChatroomResponse(
        @b_2("success") var success: Boolean,
        @b_2("error_message") var errorMessage: String?,
        @b_2("data") var data: SyncChatroomData?
)
