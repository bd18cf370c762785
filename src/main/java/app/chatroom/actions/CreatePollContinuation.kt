/*
 * Builds a poll-creation request from the form values, sends it through the chatroom repository
 * and reports the outcome to CreatePollViewModel. On an error, the message goes to
 * answersLiveData. A success without a conversation clears chatroomLiveData. A created
 * conversation is tracked in analytics and then handed to CreateConversationSuspend, which is
 * launched in the view model's scope. invoke must run inside a coroutine because
 * createConversation suspends.
 */
package app.chatroom.actions

import android.util.Log
import app.inappupdate.Analytics
import androidx.lifecycle.viewModelScope
import com.elledor.sdk.lanvofen.model.Poll
import com.elledor.sdk.conversation.model.CreateConversationRequest
import com.elledor.sdk.conversation.model.CreateConversationResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreatePollContinuation(
    private val multipleSelectState: String?,
    private val allowMultiple: Boolean,
    private val chatroom: LanvofenViewData,
    private val pollText: String?,
    private val polls: ArrayList<Poll>,
    private val viewModel: CreatePollViewModel,
    private val isAnonymous: Boolean,
    private val allowAddOption: Boolean,
    private val multipleSelectNo: String?,
) {

    suspend fun invoke() {
        // Maps the selection-rule label to the request's numeric code: "At least" gives 2, "At
        // max" gives 1 and "Exactly" gives 0; any other label, null included, sends null.
        val multipleSelectStateValue = when (multipleSelectState) {
            "At least" -> 2
            "At max" -> 1
            "Exactly" -> 0
            else -> null
        }

        // Multiple choice is sent as poll type 0, and single choice as 1.
        val pollType = if (allowMultiple) {
            0
        } else {
            1
        }

        // multipleSelectNo is parsed with toInt, so a non-numeric count throws before any request
        // is sent; a null count passes null. The expiry time is read from the view model at this
        // point.
        val createConversationRequestBuilder = CreateConversationRequest.Builder()
            .chatroomId(chatroom.id())
            .text(pollText.orEmpty())
            .polls(polls)
            .pollType(pollType)
            .expiryTime(viewModel.expiryTime)
            .isAnonymous(isAnonymous)
            .allowAddOption(allowAddOption)
            .multipleSelectNo(multipleSelectNo?.toInt())
            .multipleSelectState(multipleSelectStateValue)
            .state(10)

        val createConversationRequest = createConversationRequestBuilder.build()

        val response = viewModel.chatroomRepository.createConversation(createConversationRequest)

        when(response) {
            is NetworkResponse.Error -> {
                val message = response.body.errorMessage
                Log.e("DordeNia", "poll creation failed: $message")
                val errorMessageEvent = message
                viewModel.answersLiveData.value = errorMessageEvent
            }

            is NetworkResponse.Success -> {
                val createConversationResponse = response.body.data as? CreateConversationResponse
                val conversation = createConversationResponse?.conversation
                // Data of another type also ends here through the safe cast. Either way,
                // chatroomLiveData is cleared and both analytics and the follow-up launch are
                // skipped.
                if (conversation == null) {
                    viewModel.chatroomLiveData.value = null
                    return
                }

                val eventProperties1 = arrayOf(
                    Pair(
                        "chatroom_id",
                        chatroom.id()
                    ),
                    Pair(
                        "community_id",
                        chatroom.communityId()
                    ),
                    Pair(
                        "chatroom_title",
                        chatroom.header()
                    ),
                    Pair(
                        "community_name",
                        chatroom.communityName()
                    ),
                    Pair(
                        "conversation_id",
                        conversation.id()
                    )
                )

                Analytics.logger.track(
                    "Poll creation completed",
                    *eventProperties1
                )

                // The follow-up is launched, not awaited, so invoke returns before it runs. The
                // cast lets CreateConversationSuspend serve as the launch block, and it receives
                // both the created conversation and the full response.
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(block = CreateConversationSuspend(
                        viewModel,
                        conversation,
                        createConversationResponse,
                        null
                    ) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
