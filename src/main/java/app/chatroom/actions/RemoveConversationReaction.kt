/*
 * Removes the own member's reaction from a conversation. The server call comes first, and only on
 * success does a Realm write drop the reaction from the record that findAnswer returns for
 * conversationId. The class also implements the function type of a coroutine body taking scope and
 * continuation, so an instance can be launched without wrapping. On failure the error is logged
 * and sent as RemoveReaction through the message channel, suspending until the channel takes it.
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

class RemoveConversationReaction(
    private val conversationId: String,
    private val viewModel: ChatroomDetailViewModel
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** As ClickDispatcher hands it to launch: the last argument is the launch's continuation. */
    constructor(conversationId: String, viewModel: ChatroomDetailViewModel, completion: Continuation<*>?) : this(conversationId, viewModel)

    /**
     * Runs the suspending invoke at once on the caller's thread and answers COROUTINE_SUSPENDED if
     * it suspends. The scope argument is unused.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        val removeReactionRequest =
            RemoveReactionRequest.Builder().conversationId(conversationId).build()
        val response = viewModel.chatroomRepository.conversationApi.removeReaction(removeReactionRequest)

        when (response) {
            is NetworkResponse.Error -> {
                val errorResponse = response.body.errorMessage
                Log.e("DordeNia", "conversation reaction remove failed: $errorResponse")
                viewModel.messageChannel.send(
                    RemoveReaction(
                        errorResponse
                    )
                )
            }

            is NetworkResponse.Success -> {
                RealmRepository.launchWrite({
                    // Update conversation reaction in realm
                    UpdateConversationReactionInDb(conversationId = conversationId)
                }, null)
            }
        }
    }
}

/**
 * Drops the own member's reaction from the stored conversation, in the write transaction that
 * RealmRepository.launchWrite runs on this thread's Realm.
 */
internal fun UpdateConversationReactionInDb(conversationId: String) {
    // The conversation id goes to findAnswer as the string it is, and use closes the Realm
    // afterward.
    Realm.getDefaultInstance().use { realm ->
        RealmRepository.findAnswer(realm, conversationId)
            ?.reactions?.removeIf(ReactionByMemberFilter.currentMemberReaction)
    }
}
