/*
 * Participant record that Gson fills from JSON; only isGuest and customTitle are declared
 * nullable, so readers must handle null for those two.
 */
package com.elledor.sdk.chatroom.model

import com.google.gson.annotations.SerializedName

data class ParticipantData(
    @field:SerializedName("id")
    var id: String,

    @field:SerializedName("image_url")
    var imageUrl: String,

    @field:SerializedName("is_guest")
    var isGuest: Boolean?,

    @field:SerializedName("name")
    var name: String,

    @field:SerializedName("user_unique_id")
    var userUniqueId: String,

    @field:SerializedName("custom_title")
    var customTitle: String?,
)
