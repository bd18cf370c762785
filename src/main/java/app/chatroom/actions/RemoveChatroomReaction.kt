package app.chatroom.actions

import android.util.Log
import app.elledor.sync.RealmRepository
import com.elledor.sdk.lanvofen.model.RemoveReactionRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse

/**
 * Removes the current member's reaction from one chatroom, first on the server and then in the
 * local Realm copy.
 */
class RemoveChatroomReaction(
    private val chatroomId: String,
    private val viewModel: ChatroomDetailViewModel
) {
    suspend operator fun invoke() {
        val removeReactionRequest =
            RemoveReactionRequest.Builder().chatroomId(chatroomId).build()
        val response = viewModel.chatroomRepository.chatroomApi.removeReaction(removeReactionRequest)

        when (response) {
            is NetworkResponse.Error -> {
                // The error text is sent to the UI through messageChannel, and no local state is
                // changed.
                val errorResponse = response.body.getErrorMessage()
                Log.e("DordeNia", "chatroom reaction remove failed: $errorResponse")
                viewModel.messageChannel.send(
                    RemoveReaction(
                        errorMessage = errorResponse
                    )
                )
            }

            is NetworkResponse.Success -> {
                // The local copy is changed only after the server confirms, so a failed call
                // leaves the stored reaction in place.
                RealmRepository.launchWrite({
                    // Update chatroom reaction in realm
                    UpdateChatroomReactionInDb(chatroomId = chatroomId)
                }, null)
            }
        }
    }
}
