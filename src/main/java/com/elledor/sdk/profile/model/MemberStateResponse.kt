/*
 * Wraps a member state result in the same success, error message and nullable data shape.
 */
package com.elledor.sdk.profile.model

import com.google.gson.annotations.SerializedName

data class MemberStateResponse(
    @field:SerializedName("success")
    var success: Boolean,

    @field:SerializedName("error_message")
    var errorMessage: String?,

    @field:SerializedName("data")
    var data: MemberStateResponseData?
)
