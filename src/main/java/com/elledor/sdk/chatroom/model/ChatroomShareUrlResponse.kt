/*
 * Wraps a ChatroomShareUrl under the chatroom_share key; unlike its fields, that object itself is
 * non-nullable.
 */
package com.elledor.sdk.chatroom.model

import app.annotations.JsonField

data class ChatroomShareUrlResponse(
    @JsonField("chatroom_share") val chatRoomShare: ChatroomShareUrl,
)
