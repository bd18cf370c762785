/*
 * Renames a chatroom on the server and, only after the server accepts, writes the new title to the
 * local store through LanvofenUpdateTransaction.
 */
package app.chatroom.actions

import com.elledor.sdk.chatroom.model.EditChatroomRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import lanvofen.realm.LanvofenUpdateTransaction

suspend fun ChatroomDetailViewModel.editChatroomTitle(title: String, chatroom: LanvofenViewData) {
    val editChatroomRequest = EditChatroomRequest.Builder().text(title).chatroomId(chatroom.id())
        .build()
    when (val editChatRoomResult = chatroomRepository.chatroomApi.editChatroom(
            editChatroomRequest
        )) {
        is NetworkResponse.Success<*> -> {
            chatroomRepository.dbSource.transaction(
                LanvofenUpdateTransaction(chatroom.id(), title, 1)
            )
        }
        is NetworkResponse.Error -> {
            // On failure the local title is left unchanged and the server's message goes to
            // errorMessageEvent for display.
            errorMessageEvent.value = editChatRoomResult.body.errorMessage
        }
    }
}
