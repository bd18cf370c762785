/*
 * Follows the same flow as the chatroom reaction but targets a single conversation: the request
 * carries conversationId instead of chatroomId and goes to conversationApi. The reacted-once flag
 * is set before the call. An error is logged and sent as AddReactionFailure, and only a success
 * writes the reaction locally, keyed by the conversation id.
 */
package app.chatroom.actions

import android.util.Log
import io.realm.Realm
import app.elledor.sync.RealmRepository.INSTANCE as RealmRepository
import lanvofen.realm.ReactionTransaction
import com.elledor.sdk.lanvofen.model.AddReactionRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionViewData

internal class AddConversationReactionTask(
    private val viewModel: ChatroomDetailViewModel,
    private val conversationId: String,
    private val reactionData: MessageReactionViewData,
) {
    suspend fun invoke() {
        if (!viewModel.messageReactionsPreferences.hasUserReactedOnce()) {
            viewModel.messageReactionsPreferences.setBoolean("HAS_USER_REACTED_ONCE", true)
        }
        val reaction = reactionData.reaction()
        val request = AddReactionRequest.Builder()
            .conversationId(conversationId)
            .reaction(reaction)
            .build()
        when (val r = viewModel.chatroomRepository.conversationApi.addReaction(request)) {
            is NetworkResponse.Error -> {
                val errorMessage = r.body.errorMessage
                Log.e("DordeNia", "conversation reaction add failed: $errorMessage")
                // The screen learns of the failure only through this channel message; nothing is
                // written locally.
                viewModel.messageChannel.send(AddReactionFailure(errorMessage))
            }
            is NetworkResponse.Success -> {
                // A null uid ends the task after the server has accepted the reaction, so the
                // local store does not get it.
                val userId = reactionData.memberViewData().uid ?: return
                // The last argument is 0 for a chatroom reaction and 1 for a conversation reaction.
                RealmRepository.launchWrite(
                    ReactionTransaction(conversationId, userId, reaction, 1) as (Realm) -> Unit,
                    null,
                )
            }
            else -> {}
        }
    }
}
