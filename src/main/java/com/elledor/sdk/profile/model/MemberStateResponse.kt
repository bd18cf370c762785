package com.elledor.sdk.profile.model

import bl.b_2

/**
 * data is nullable, so check success before reading it.
 */
data class MemberStateResponse(
    @field:b_2("success")
    var success: Boolean,

    @field:b_2("error_message")
    var errorMessage: String?,

    @field:b_2("data")
    var data: MemberStateResponseData?
)
