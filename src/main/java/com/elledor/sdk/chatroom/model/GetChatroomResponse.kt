package com.elledor.sdk.chatroom.model

import app.annotations.JsonField

/**
 * Describes chatroom access flags, the available actions, the participant count and a placeholder
 * from JSON; only the placeholder is nullable.
 */
data class GetChatroomResponse(
    @JsonField("can_access_secret_chatroom") val canAccessSecretChatroom: Boolean,
    @JsonField("access_without_subscription") val accessWithoutSubscription: Boolean,
    @JsonField("chatroom_actions") val chatroomActions: List<ChatroomAction>,
    @JsonField("participant_count") val participantCount: Int,
    @JsonField("placeholder") val placeHolder: String?,
)
