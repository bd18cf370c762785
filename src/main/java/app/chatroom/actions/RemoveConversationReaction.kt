package app.chatroom.actions

import android.util.Log
import app.elledor.sync.RealmRepository
import com.elledor.sdk.lanvofen.model.RemoveReactionRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse

/**
 * Removes the current member's reaction from one conversation, on the server first and then in
 * Realm.
 */
class RemoveConversationReaction(
    private val conversationId: String,
    private val viewModel: ChatroomDetailViewModel
) {
    suspend operator fun invoke() {
        val removeReactionRequest =
            RemoveReactionRequest.Builder().conversationId(conversationId).build()
        val response = viewModel.chatroomRepository.conversationApi.removeReaction(removeReactionRequest)

        when (response) {
            is NetworkResponse.Error -> {
                // On failure the error text goes to the UI through messageChannel, and Realm is
                // not touched.
                val errorResponse = response.body.getErrorMessage()
                Log.e("DordeNia", "conversation reaction remove failed: $errorResponse")
                viewModel.messageChannel.send(
                    RemoveReaction(
                        errorMessage = errorResponse
                    )
                )
            }

            is NetworkResponse.Success -> {
                // Realm is written only on success, so local state never shows a removal the
                // server rejected.
                RealmRepository.launchWrite({
                    // Update conversation reaction in realm
                    UpdateConversationReactionInDb(conversationId = conversationId)
                }, null)
            }
        }
    }
}
