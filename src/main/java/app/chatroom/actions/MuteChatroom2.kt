/*
 * Mutes or unmutes a chatroom on the server and, only on success, stores the same mute state in
 * the chatroom repository. A failure posts a MuteChatroom message carrying the server's error text
 * to the view model's messageChannel. The class is also a two-argument function, so an instance
 * can be started as a coroutine body.
 */
package app.chatroom.actions

import android.util.Log
import com.elledor.sdk.chatroom.model.MuteChatroomRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class MuteChatroom2(
    private val chatroomId: String,
    private val value: Boolean,
    private val viewModel: ChatroomDetailViewModel,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** As JoinChatroomClickListener hands it to launch: the last argument is the launch's continuation. */
    constructor(chatroomId: String, value: Boolean, viewModel: ChatroomDetailViewModel, completion: Continuation<*>?) : this(chatroomId, value, viewModel)

    /**
     * The scope argument is ignored; muteChatroom2 is started on the given continuation, and the
     * call returns its result, or the suspended marker if it suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { muteChatroom2() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun muteChatroom2() {
        // toInt throws NumberFormatException when chatroomId is not a decimal integer.
        val request = MuteChatroomRequest.Builder()
            .chatroomId(chatroomId.toInt())
            .value(value)
            .build()

        val response = viewModel.chatroomRepository.muteChatroom(request)
        when (response) {
            is NetworkResponse.Success -> {
                // update chatroomDB table with chatroomId
                viewModel.chatroomRepository.setChatroomMuteState(chatroomId, value)
            }

            is NetworkResponse.Error -> {
                val errorMessage = response.body.errorMessage
                Log.e("DordeNia", "mute chatroom failed: $errorMessage")
                viewModel.messageChannel.trySend(MuteChatroom(errorMessage))
            }
        }
    }
}
