/*
 * Loads one chatroom by id through the client's chatroom service, cast to ChatroomApi.
 */
package app.chatroom

import app.chatroom.network.ChatroomApi

internal suspend fun ChatroomRepository.getChatroomProfile(chatroomId: String) =
    (apiClient.services.chatroomApi as ChatroomApi).getChatroom(chatroomId)
