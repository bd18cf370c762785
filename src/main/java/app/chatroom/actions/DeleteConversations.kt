/*
 * Deletes messages on the server, then mirrors the result locally or reports the failure. On
 * success each item is rebuilt as deleted by the own member and passed to updateChatroomOrder, the
 * server's count goes to subtitleLiveData, analytics are tracked and BatchTransaction runs on the
 * same ids. On error the message is logged and sent as a DeleteConversation event.
 * DeleteConversations wraps the call as a launch body.
 */
package app.chatroom.actions

import android.util.Log
import app.inappupdate.Analytics
import chatroom.lanvofen.LanvofenUtilsKt
import lanvofen.realm.BatchTransaction
import com.elledor.sdk.OwnMemberHolder
import com.elledor.sdk.conversation.model.DeleteConversationRequest
import com.elledor.sdk.conversation.model.DeleteConversationResponse
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun ChatroomDetailViewModel.deleteConversations(conversations: List<LanvofenAnswerViewData>) {
    val ids = conversations.map { it.id() }
    val deleteConversationRequest = DeleteConversationRequest.Builder().conversationIds(ids).build()
    when (val deleteResult = chatroomRepository.conversationApi
            .deleteConversation(deleteConversationRequest)) {
        is NetworkResponse.Error -> {
            val error = deleteResult.body.errorMessage
            Log.e("DordeNia", "delete conversation: $error")
            eventChannel.send(DeleteConversation(error))
        }
        is NetworkResponse.Success<*> -> {
            // deletedBy takes the own member id as an Int, so an id that is null or not numeric
            // leaves deletedBy null.
            val updated = conversations.map {
                it.toBuilder()
                    .deletedBy(OwnMemberHolder.INSTANCE.ownMemberId?.toIntOrNull()).build()
            }
            updateChatroomOrder(updated)
            val responseBody = deleteResult.body as APIResponse<*>
            // The count shown is the number of conversations in the server reply, not in the
            // request, and a null data field sets the subtitle to null.
            val result = responseBody.data as DeleteConversationResponse?
            subtitleLiveData.value = result?.conversations?.size
            // Tracking is skipped when no chatroom is loaded; otherwise the type comes from the
            // first item, and first() throws on an empty list.
            chatroomOrNull?.let { chatroom ->
                Analytics.logger.track(
                    "Message Deleted", "type" to LanvofenUtilsKt.getAttachmentSummary(conversations.first()),
                    "chatroom_id" to chatroom.id(),
                    "community_id" to chatroom.communityId(),
                    "message_ids" to conversations.joinToString { it.id() })
            }
            chatroomRepository.dbSource.transaction(BatchTransaction(ids, 0))
        }
    }
}

/** The delete as DeleteDialogClickListener hands it to launch: the last argument is the launch's continuation. */
class DeleteConversations(
    private val conversations: List<LanvofenAnswerViewData>,
    private val viewModel: ChatroomDetailViewModel,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.deleteConversations(conversations) }.startCoroutineUninterceptedOrReturn(completion)
}
