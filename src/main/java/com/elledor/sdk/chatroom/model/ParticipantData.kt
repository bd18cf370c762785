package com.elledor.sdk.chatroom.model

import bl.b_2

/**
 * isGuest and customTitle are nullable and may be absent; the other fields are non-null Strings.
 */
data class ParticipantData(
    @field:b_2("id")
    var id: String,

    @field:b_2("image_url")
    var imageUrl: String,

    @field:b_2("is_guest")
    var isGuest: Boolean?,

    @field:b_2("name")
    var name: String,

    @field:b_2("user_unique_id")
    var userUniqueId: String,

    @field:b_2("custom_title")
    var customTitle: String?,
)
