package com.elledor.sdk.member.model

import com.google.gson.annotations.SerializedName

/**
 * An entry of a member's profile menu as the server lists it: its title, and the route a tap opens.
 */
class MemberAction(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("route") val route: String? = null
)
