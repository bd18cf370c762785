/*
 * Models one chatroom action read from JSON; a missing route defaults to null.
 */
package com.elledor.sdk.chatroom.model

import app.annotations.JsonField

data class ChatroomAction(
    @JsonField("id") val id: Int,
    @JsonField("title") val title: String,
    @JsonField("route") val route: String? = null,
)
