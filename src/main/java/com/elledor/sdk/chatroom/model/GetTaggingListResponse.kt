package com.elledor.sdk.chatroom.model

import bl.b_2

/**
 * Response envelope; data and errorMessage are nullable, so callers check success before reading
 * either.
 */
data class GetTaggingListResponse(

    @field:b_2("success")
    var success: Boolean,

    @field:b_2("error_message")
    var errorMessage: String?,

    @field:b_2("data")
    var data: GetTaggingListData?,
)
