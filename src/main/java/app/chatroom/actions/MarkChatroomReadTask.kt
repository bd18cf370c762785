/*
 * Sends a mark-read request for one chatroom and only logs the outcome; nothing is published or
 * stored. The two extension functions let a caller either await the request in its own coroutine
 * or fire it on the view model's scope, where it is cancelled along with the view model.
 */
package app.chatroom.actions

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.elledor.sdk.chatroom.model.MarkReadChatroomRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse

internal class MarkChatroomReadTask(
    private val chatroomId: String,
    private val viewModel: ChatroomDetailViewModel,
) {
    suspend fun invoke() {
        // The id is parsed with toInt, so a non-numeric chatroomId throws before the request is
        // sent.
        val request = MarkReadChatroomRequest.Builder()
            .chatroomId(chatroomId.toInt())
            .build()
        when (val r = viewModel.chatroomRepository.chatroomApi.markChatroomRead(request)) {
            is NetworkResponse.Error -> {
                Log.e("DordeNia", "mark read chatroom failed: ${r.body.errorMessage}")
            }
            is NetworkResponse.Success -> {
                Log.d("DordeNia", "mark read chatroom success.")
            }
            else -> {}
        }
    }
}

/** Tells the server the member has read the chatroom up to now. */
suspend fun ChatroomDetailViewModel.markChatroomAsRead(chatroomId: String) =
    MarkChatroomReadTask(chatroomId, this).invoke()

/** Marks the chatroom read on the view model's scope. */
fun ChatroomDetailViewModel.launchMarkChatroomRead(chatroomId: String) =
    viewModelScope.launch { markChatroomAsRead(chatroomId) }
