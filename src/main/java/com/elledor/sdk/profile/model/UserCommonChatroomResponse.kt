/*
 * Wraps a success flag, an optional error_message and an optional UserCommonChatRoomData payload,
 * mapped from JSON by Gson.
 */
package com.elledor.sdk.profile.model

import com.google.gson.annotations.SerializedName

data class UserCommonChatroomResponse(
    @SerializedName("success")       var success: Boolean,
    @SerializedName("error_message") var errorMessage: String?,
    @SerializedName("data")          var data: UserCommonChatRoomData?
)
