/*
 * Sends a follow or unfollow request for the chatroom in extras. On success it mirrors the new
 * state locally: it stores the repository's follow state, tracks an analytics event and sets the
 * followStatus in the view model's chatroomDetail, which is then republished. launchFollowChatroom
 * runs this work on the view model's scope. On failure the server's message goes to messageChannel
 * and no local state changes.
 */
package app.chatroom.actions

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.elledor.sdk.chatroom.model.FollowChatroomRequest
import com.elledor.sdk.community.model.MemberState
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras
import app.inappupdate.Analytics
import org.json.JSONObject

class FollowChatroom(
    val extras: ChatroomDetailExtras,
    private val viewModel: ChatroomDetailViewModel,
    val follow: Boolean,
    val source: String,
) {
    /**
     * On success this stores the follow state, tracks analytics, then sets followStatus in
     * chatroomDetail. On error it only posts ChatroomFollowFailure.
     */
    suspend fun followChatroom() {
        // The member id comes from login preferences, not from extras; follow is sent as the
        // value, true to follow and false to unfollow.
        val followChatroomRequest = FollowChatroomRequest.Builder()
            .chatroomId(extras.chatroomId)
            .memberId(viewModel.loginPreferences.getMemberId())
            .value(follow)
            .build()

        when (val response = viewModel.chatroomRepository.followChatroom(
            followChatroomRequest
        )) {
            is NetworkResponse.Success -> {

                if (follow) {
                    // a secret chatroom is reloaded once it is followed
                    if (viewModel.getChatroom()?.isSecret == true) {
                        // Called before setChatroomFollowState, so the local follow state is not
                        // yet updated when the reload is asked for.
                        viewModel.loadInitialData()
                    }
                }

                // sets the chatroom follow state
                viewModel.chatroomRepository.setChatroomFollowState(
                    extras.chatroomId,
                    follow
                )
                if (follow) {
                    // Read after any reload above; when getChatroom returns null no analytics
                    // event is tracked, but the steps below still run.
                    val chatroomData = viewModel.getChatroom()
                    if (chatroomData != null) {
                        val properties = JSONObject()
                        properties.put("chatroom_id", chatroomData.id())
                        properties.put("community_id", chatroomData.communityViewData()?.id())
                        properties.put("source", source)
                        // Only the follow event carries member_state; the unfollow event has just
                        // chatroom_id, community_id and source, and community_id is null when the
                        // chatroom has no community data.
                        properties.put(
                            "member_state",
                            MemberState.getMemberState(chatroomData.memberState())
                        )
                        Analytics.logger.track("Chatroom followed", properties)
                    }
                } else {
                    val chatroomData = viewModel.getChatroom()
                    if (chatroomData != null) {
                        val properties = JSONObject()
                        properties.put("chatroom_id", chatroomData.id())
                        properties.put("community_id", chatroomData.communityViewData()?.id())
                        properties.put("source", source)
                        Analytics.logger.track("Chatroom unfollowed", properties)
                    }
                }

                // sets the follow status of the chatroom in the chatroomDetail model
                val chatroom = viewModel.chatroomDetail.chatroom ?: return
                // chatroomDetail is left unchanged and nothing is published when the chatroom or
                // its followStatus is null, though the repository state and analytics above are
                // already done.
                val followStatus = chatroom.followStatus() ?: return

                // The status is set from follow, so it matches the requested state.
                val updatedChatroom = chatroom.toBuilder()
                    .followStatus(follow)
                    .build()

                // A rebuilt copy replaces chatroomDetail rather than changing it in place, and
                // that same object is then set on the answers LiveData.
                viewModel.chatroomDetail =
                    viewModel.chatroomDetail.toBuilder()
                        .chatroom(updatedChatroom)
                        .build()

                viewModel.getAnswersLiveData().setValue(
                    viewModel.chatroomDetail
                )

                return
            }

            is NetworkResponse.Error -> {
                val errorMessage = response.body.errorMessage
                Log.e("DordeNia", "chatroom/follow failed, $errorMessage")
                // trySend returns at once without suspending.
                viewModel.messageChannel.trySend(ChatroomFollowFailure(errorMessage))
            }
        }
    }
}

/** Follows or unfollows the chatroom, on the view model's scope. */
fun ChatroomDetailViewModel.launchFollowChatroom(extras: ChatroomDetailExtras, follow: Boolean, source: String) =
    viewModelScope.launch { FollowChatroom(extras, this@launchFollowChatroom, follow, source).followChatroom() }
