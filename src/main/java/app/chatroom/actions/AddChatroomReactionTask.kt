/*
 * Sends a member's reaction on a chatroom to the server and, once the server accepts it, queues a
 * ReactionTransaction write to the local Realm store. A failure is logged and goes back to the
 * screen as an AddReactionFailure on the view model's message channel. The one-time reacted flag
 * in preferences is set before the request, so it stays set even when the request fails.
 */
package app.chatroom.actions

import android.util.Log
import io.realm.Realm
import app.elledor.sync.RealmRepository.INSTANCE as RealmRepository
import lanvofen.realm.ReactionTransaction
import com.elledor.sdk.lanvofen.model.AddReactionRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionViewData

internal class AddChatroomReactionTask(
    private val viewModel: ChatroomDetailViewModel,
    private val reactionData: MessageReactionViewData,
    private val chatroomId: String,
) {
    suspend fun invoke() {
        // The check comes first so the preference is written only the first time; later reactions
        // skip the write.
        if (!viewModel.messageReactionsPreferences.hasUserReactedOnce()) {
            viewModel.messageReactionsPreferences.setBoolean("HAS_USER_REACTED_ONCE", true)
        }
        val reaction = reactionData.reaction()
        val request = AddReactionRequest.Builder()
            .reaction(reaction)
            .chatroomId(chatroomId)
            .build()
        when (val r = viewModel.chatroomRepository.chatroomApi.addReaction(request)) {
            is NetworkResponse.Error -> {
                val errorMessage = r.body.errorMessage
                Log.e("DordeNia", "chatroom reaction add failed: $errorMessage")
                viewModel.messageChannel.send(AddReactionFailure(errorMessage))
            }
            is NetworkResponse.Success -> {
                // Without a member id the task stops here, so a reaction the server accepted is
                // not stored locally.
                val userId = reactionData.memberViewData().uid ?: return
                // The last argument is 0 for a chatroom reaction and 1 for a conversation reaction.
                RealmRepository.launchWrite(
                    ReactionTransaction(chatroomId, userId, reaction, 0) as (Realm) -> Unit,
                    null,
                )
            }
            else -> {}
        }
    }
}
