package com.elledor.sdk.profile.model

import bl.b_2

/**
 * Data may be null, so callers read it only after checking success.
 */
data class UserCommonChatroomResponse(
    @b_2("success")       var success: Boolean,
    @b_2("error_message") var errorMessage: String?,
    @b_2("data")          var data: UserCommonChatRoomData?
)
