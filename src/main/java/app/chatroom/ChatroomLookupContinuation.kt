package app.chatroom

import app.chatroom.network.ChatroomApi

/**
 * A null source is sent as an empty string; the cast throws if chatroomApi is another type.
 */
internal suspend fun ChatroomRepository.getChatroomShareUrl(userId: String, from: String?) =
    (apiClient.services.chatroomApi as ChatroomApi).getChatroomShareUrl(userId, from ?: "")
