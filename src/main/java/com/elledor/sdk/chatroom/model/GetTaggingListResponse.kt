/*
 * Gson maps a tagging-list reply onto this class: a success flag, an optional error_message and an
 * optional data payload.
 */
package com.elledor.sdk.chatroom.model

import com.google.gson.annotations.SerializedName

data class GetTaggingListResponse(

    @field:SerializedName("success")
    var success: Boolean,

    @field:SerializedName("error_message")
    var errorMessage: String?,

    @field:SerializedName("data")
    var data: GetTaggingListData?,
)
