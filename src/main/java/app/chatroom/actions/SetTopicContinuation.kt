/*
 * Makes a conversation the chatroom's current topic. It sends the chatroom and conversation ids to
 * the set-topic API. On success it rebuilds the cached chatroom detail with the new topic,
 * publishes the conversation to attachmentLiveData, records the change in Realm and logs an
 * analytics event. On failure, the error message goes out through the view model's message
 * channel.
 */
package app.chatroom.actions

import android.util.Log
import app.elledor.sync.RealmRepository.INSTANCE as RealmRepository
import app.inappupdate.Analytics
import lanvofen.realm.RealmUpdate
import com.elledor.sdk.chatroom.model.SetChatroomTopicRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import io.realm.Realm
import org.json.JSONObject

internal class SetTopicContinuation(
    private val chatroomId: String,
    private val conversation: LanvofenAnswerViewData,
    private val viewModel: ChatroomDetailViewModel,
) {
    suspend fun invoke() {
        // Both ids are parsed with toInt, so non-numeric values throw before the request is made.
        val setChatroomTopicRequest = SetChatroomTopicRequest.Builder()
            .chatroomId(chatroomId.toInt())
            .conversationId(conversation.id().toInt())
            .build()

        val response = viewModel.chatroomRepository.chatroomApi.setChatroomTopic(setChatroomTopicRequest)

        when (response) {
            is NetworkResponse.Error -> {
                val message = response.body.errorMessage
                Log.e("DordeNia", "set chatroom topic api failed: $message")
                // send may suspend until the channel accepts the event.
                viewModel.messageChannel.send(SetChatroomTopicError(message))
            }

            is NetworkResponse.Success -> {
                // Only the chatroom inside the detail gets the new topic. If getChatroom2 returns
                // null, null is what gets passed to chatroom(...).
                val newRoomDetail =
                    viewModel.getChatroomDetail().toBuilder()
                        .chatroom(
                            viewModel.getChatroom2()?.toBuilder()
                                ?.topic(conversation)
                                ?.build()
                        ).build()
                viewModel.setChatroomDetail(newRoomDetail)
                viewModel.attachmentLiveData.value = conversation
                @Suppress("UNCHECKED_CAST")
                RealmRepository.launchWrite(RealmUpdate(chatroomId.toInt(), conversation.id(), 1) as (Realm) -> Unit, null)
                val mapEvent = JSONObject()
                mapEvent.put("chatroom_id", chatroomId)
                mapEvent.put("conversationId", conversation.id())
                mapEvent.put("topic", conversation.answer())
                Analytics.logger.track("Current topic updated", mapEvent)
                return
            }
        }

    }
}
