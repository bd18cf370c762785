/*
 * Implements the two-argument suspend lambda shape, so a click listener can pass an instance
 * straight to launch; invoke(scope, completion) then runs the suspending invoke(). That body first
 * resolves the view model's pending member, then sends the request. On success it updates the
 * header LiveData, queues a Realm write through SyncTaskRunner and, when a chatroom is loaded,
 * logs analytics. An error only logs and sends AddPollOptionFailure to the message channel.
 */
package app.chatroom.actions

import android.util.Log
import io.realm.Realm
import app.elledor.sync.RealmRepository.INSTANCE as RealmRepository
import app.inappupdate.Analytics
import app.sync2.SyncTaskRunner
import com.elledor.sdk.lanvofen.model.Poll
import com.elledor.sdk.conversation.model.AddPollOptionRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Adds an option to a poll, then publishes and stores the returned poll and tracks the event. */
internal class AddPollOptionTask(
    private val conversationId: String,
    private val viewModel: ChatroomDetailViewModel,
    private val text: String,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** As PollOptionClickListener hands it to launch: the last argument is the launch's continuation. */
    constructor(conversationId: String, viewModel: ChatroomDetailViewModel, text: String, completion: Continuation<*>?) : this(conversationId, viewModel, text)

    /**
     * startCoroutineUninterceptedOrReturn runs invoke() on the caller's thread and returns
     * COROUTINE_SUSPENDED if it suspends, or its result if it finishes at once; the scope argument
     * is not used.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun invoke() {
        // The stored option needs its adder: one who hasn't written here yet is made its member first.
        viewModel.pendingMember = viewModel.pendingMember ?: viewModel.getOrCreateMember()
        val request = AddPollOptionRequest.Builder()
            .conversationId(conversationId)
            .poll(
                Poll.Builder()
                    .text(text)
                    .build(),
            )
            .build()
        when (val r = viewModel.chatroomRepository.conversationApi.addPollOption(request)) {
            is NetworkResponse.Error -> {
                val errorMessage = r.body.errorMessage
                Log.e("DordeNia", "add poll option failed: $errorMessage")
                viewModel.messageChannel.send(AddPollOptionFailure(errorMessage))
            }
            is NetworkResponse.Success -> {
                // A success whose body has no poll ends the task here: nothing is published,
                // stored or tracked.
                val poll = r.body.data?.poll ?: return
                // Setting value directly requires this to run on the main thread, and observers
                // see the new poll before the Realm write is queued.
                viewModel.headerLiveData.value = poll
                RealmRepository.launchWrite(
                    SyncTaskRunner(conversationId, poll, 5) as (Realm) -> Unit,
                    null,
                )
                // The event is skipped when no chatroom is loaded, after the poll has already been
                // published and stored.
                viewModel.getChatroomOrNull()?.let { chatroom ->
                    Analytics.logger.track(
                        "Poll option created",
                        "chatroom_id" to chatroom.id(),
                        "community_id" to chatroom.communityId(),
                        "chatroom_title" to chatroom.header(),
                        "community_name" to chatroom.communityName(),
                        "conversation_id" to conversationId,
                    )
                }
            }
            else -> {}
        }
    }
}
