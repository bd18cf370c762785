/*
 * Edits a message's text and share link on the server. On success the view model's copy is updated
 * from the local arguments, analytics are tracked when a chatroom is loaded, and the local store
 * is updated from the conversation the server returns. An error does nothing.
 */
package app.chatroom.actions

import app.inappupdate.Analytics
import app.sync2.AnswerUpdateTransaction
import com.elledor.sdk.conversation.model.EditConversationRequest
import com.elledor.sdk.conversation.model.EditConversationResponse
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData

suspend fun ChatroomDetailViewModel.editConversation(
    item: LanvofenAnswerViewData,
    text: String,
    shareLink: String?
) {
    val editConversationRequest = EditConversationRequest.Builder()
        .conversationId(item.id())
        .text(text).shareLink(shareLink)
        .build()

    when (val editConversationResult =
        chatroomRepository.conversationApi.editConversation(
            editConversationRequest
        )) {
        is NetworkResponse.Error -> {

        }
        is NetworkResponse.Success<*> -> {
            // The list is updated from the text that was sent, not from the server's reply, and
            // the item is marked edited even if the reply carries no conversation.
            updateChatroomOrder(listOf(item.toBuilder().answer(text).isEdited(true).build()))
            val responseBody = editConversationResult.body as APIResponse<*>
            val result = responseBody.data as EditConversationResponse?
            val conversation = result?.conversation
            chatroomOrNull?.let {
                Analytics.logger.track(
                    "Message Edited",
                    "chatroom_id" to it.id(),
                    "community_id" to it.communityId(),
                    "message_id" to conversation?.id(),
                )
            }

            // The stored row uses the server's id, answer and link, so a null conversation in the
            // reply skips the database write.
            conversation?.let {

                chatroomRepository.dbSource.transaction(
                    AnswerUpdateTransaction(
                        it.id(),
                        it.answer(),
                        it.lanvofenLink()
                    )
                )
            }
        }
    }
}
