package app.chatroom

/**
 * A null source is sent as an empty string.
 */
internal suspend fun ChatroomRepository.getChatroomShareUrl(userId: String, from: String?) =
    chatroomApi.getChatroomShareUrl(userId, from ?: "")
