package com.elledor.sdk.profile.model

import bl.b_2

/**
 * data is nullable; errorMessage pairs with a failed success flag.
 */
data class FetchMemberProfileResponse(
        @field:b_2("success")
        var success: Boolean,

        @field:b_2("error_message")
        var errorMessage: String?,

        @field:b_2("data")
        var data: FetchMemberProfileData?
)
