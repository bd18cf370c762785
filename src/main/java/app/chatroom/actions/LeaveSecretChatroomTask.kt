/*
 * Leaves a chatroom on the server, then removes it from local storage, publishes the server's
 * response and tracks a "Chatroom left" event. It is shaped as a suspend lambda so a click
 * listener can hand it to launch. The request's secret flag comes from the chatroom the view model
 * has loaded, and an error reaches the screen as a LeaveSecretChatroom message.
 */
package app.chatroom.actions

import android.util.Log
import app.chat.lanvofen.LanvofenTypes
import app.elledor.sync.RealmRepository.INSTANCE as RealmRepository
import app.inappupdate.Analytics
import app.realm.LeaveChatroomTransaction
import com.elledor.sdk.chatroom.model.LeaveSecretChatroomRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class LeaveSecretChatroomTask(
    private val chatroomId: String,
    private val viewModel: ChatroomDetailViewModel,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** As LeaveChatroomClickListener hands it to launch: the last argument is the launch's continuation. */
    constructor(chatroomId: String, viewModel: ChatroomDetailViewModel, completion: Continuation<*>?) : this(chatroomId, viewModel)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun invoke() {
        // chatroomId must be a decimal integer string; otherwise toInt throws
        // NumberFormatException before any request is made, and isSecret falls back to false when
        // no chatroom is loaded.
        val request = LeaveSecretChatroomRequest.Builder()
            .chatroomId(chatroomId.toInt())
            .isSecret(viewModel.getChatroomOrNull()?.isSecret() == true)
            .build()
        when (val r = viewModel.chatroomRepository.chatroomApi.leaveSecretChatroom(request)) {
            is NetworkResponse.Error -> {
                val errorMessage = r.body.errorMessage
                Log.e("DordeNia", "secret leave failed: $errorMessage")
                viewModel.messageChannel.send(LeaveSecretChatroom(errorMessage))
            }
            is NetworkResponse.Success -> {
                // The local leave runs only after the server confirms, keyed by the same id parsed
                // again as an Int.
                RealmRepository.launchWrite(
                    LeaveChatroomTransaction(Integer.parseInt(chatroomId)),
                    null,
                )
                viewModel.chatroomLiveData.value = r.body
                Analytics.logger.track(
                    "Chatroom left",
                    JSONObject().apply {
                        // Each field reads the chatroom again. When it is null the value is null,
                        // and JSONObject.put with a null value removes the key, so the event then
                        // carries only chatroom_category.
                        put("community_id", viewModel.getChatroomDetail().chatroom?.communityId())
                        put("chatroom_id", viewModel.getChatroomDetail().chatroom?.id())
                        put("chatroom_name", viewModel.getChatroomDetail().chatroom?.header())
                        put("chatroom_type", viewModel.getChatroomDetail().chatroom?.let { LanvofenTypes.getTypeName(it) })
                        put("chatroom_category", "secret")
                    },
                )
            }
            else -> {}
        }
    }
}
