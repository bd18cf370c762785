/*
 * Wraps a profile fetch result as a success flag, an optional error message and nullable profile
 * data.
 */
package com.elledor.sdk.profile.model

import com.google.gson.annotations.SerializedName

data class FetchMemberProfileResponse(
        @field:SerializedName("success")
        var success: Boolean,

        @field:SerializedName("error_message")
        var errorMessage: String?,

        @field:SerializedName("data")
        var data: FetchMemberProfileData?
)
