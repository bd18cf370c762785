/*
 * Merges server-side chatroom fields into the view model's chatroom detail and republishes it. The
 * current detail and the stored DOMAIN preference go to the repository. Five fields of the
 * repository's result are copied onto a builder of the current detail, and the built copy replaces
 * it.
 */
package app.chatroom.actions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FetchChatroomDetail(private val viewModel: ChatroomDetailViewModel) {
    suspend operator fun invoke() {
        val domain = viewModel.sdkPreferences.getString("DOMAIN", "")
        val chatroomDetailData = viewModel.chatroomRepository.enrichChatroomDetail(
            viewModel.getChatroomDetail(),
            domain
        )
        // A null result leaves both the stored detail and answersLiveData untouched.
        chatroomDetailData?.let {
            viewModel.setChatroomDetail(
                viewModel.getChatroomDetail().toBuilder()
                    .actions(chatroomDetailData.actions)
                    .placeholderText(chatroomDetailData.placeholderText)
                    .chatroomShareUrlData(chatroomDetailData.chatroomShareUrlData)
                    .participantCount(chatroomDetailData.participantCount)
                    .canAccessSecretChatRoom(chatroomDetailData.canAccessSecretChatRoom)
                    .build()
            )
            viewModel.answersLiveData.value = viewModel.getChatroomDetail()
        }
    }
}

/** Fetches what the server adds to the chatroom's detail, on the view model's scope. */
fun ChatroomDetailViewModel.launchFetchChatroomDetail() =
    viewModelScope.launch { FetchChatroomDetail(this@launchFetchChatroomDetail)() }
