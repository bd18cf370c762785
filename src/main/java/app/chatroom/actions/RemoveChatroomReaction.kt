/*
 * Removes the own member's reaction from a chatroom on the server and, after a successful call,
 * from the stored chatroom in Realm. Besides the no-argument invoke, the class is itself a
 * function of scope and continuation, so it can serve directly as a coroutine body. A failed call
 * is logged and its error message goes to the message channel as RemoveReaction. In that case the
 * local copy is left as it is.
 */
package app.chatroom.actions

import android.util.Log
import app.elledor.sync.RealmRepository.INSTANCE as RealmRepository
import io.realm.Realm
import lanvofen.realm.ReactionByMemberFilter
import com.elledor.sdk.lanvofen.model.RemoveReactionRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class RemoveChatroomReaction(
    private val chatroomId: String,
    private val viewModel: ChatroomDetailViewModel
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** As ClickDispatcher hands it to launch: the last argument is the launch's continuation. */
    constructor(chatroomId: String, viewModel: ChatroomDetailViewModel, completion: Continuation<*>?) : this(chatroomId, viewModel)

    /**
     * Starts the suspending invoke on the given continuation without first dispatching, and
     * returns COROUTINE_SUSPENDED or the result. The scope goes unused.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        val removeReactionRequest =
            RemoveReactionRequest.Builder().chatroomId(chatroomId).build()
        val response = viewModel.chatroomRepository.chatroomApi.removeReaction(removeReactionRequest)

        when (response) {
            is NetworkResponse.Error -> {
                val errorResponse = response.body.errorMessage
                Log.e("DordeNia", "chatroom reaction remove failed: $errorResponse")
                viewModel.messageChannel.send(
                    RemoveReaction(
                        errorResponse
                    )
                )
            }

            is NetworkResponse.Success -> {
                RealmRepository.launchWrite({
                    // Update chatroom reaction in realm
                    UpdateChatroomReactionInDb(chatroomId = chatroomId)
                }, null)
            }
        }
    }
}

/**
 * Drops the own member's reaction from the stored chatroom, in the write transaction that
 * RealmRepository.launchWrite runs on this thread's Realm.
 */
internal fun UpdateChatroomReactionInDb(chatroomId: String) {
    // use closes the Realm instance even if the lookup throws. A chatroomId that is not an integer
    // reaches findLanvofen as null.
    Realm.getDefaultInstance().use { realm ->
        RealmRepository.findLanvofen(realm, chatroomId.toIntOrNull())
            ?.reactions?.removeIf(ReactionByMemberFilter.currentMemberReaction)
    }
}
