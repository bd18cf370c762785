/*
 * Submits a poll vote. It compares the new selections with the stored poll data, and only when
 * something changed does it send the chosen options. After any network success it updates Realm
 * and schedules a conversation sync. The outcome goes to dateLiveData as a triple whose first
 * element is 1 on success, 2 on a network error or an unsuccessful body, and 3 when nothing
 * changed. The class also implements Function2, so it can be passed straight to launch, and the
 * launch's continuation then drives the suspend invoke.
 */
package app.chatroom.actions

import android.content.Context
import android.util.Log
import io.realm.Realm
import app.elledor.sync.RealmRepository.INSTANCE as RealmRepository
import app.inappupdate.Analytics
import app.sync.SyncScheduler.INSTANCE as SyncScheduler
import app.sync2.SyncTaskRunner
import com.elledor.sdk.lanvofen.model.Poll
import com.elledor.sdk.community.model.MemberState
import com.elledor.sdk.conversation.model.SubmitPollRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class SubmitPollContinuation(
    private val pollAnswer: LanvofenAnswerViewData,
    private val viewModel: ChatroomDetailViewModel,
    private val pollItems: List<PollViewData?>,
    private val context: Context,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** As PollAnswerDelegate hands it to launch: the last argument is the launch's continuation. */
    constructor(pollAnswer: LanvofenAnswerViewData, viewModel: ChatroomDetailViewModel, pollItems: List<PollViewData?>,
                context: Context, completion: Continuation<*>?) : this(pollAnswer, viewModel, pollItems, context)

    /**
     * startCoroutineUninterceptedOrReturn runs invoke on the caller's thread. It returns
     * COROUTINE_SUSPENDED if invoke suspends, and its result otherwise; the scope argument is
     * unused.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun invoke() {
        val conversationId = pollAnswer.id()

        // An answer without an id ends the call without posting anything.
        val conversationId1 = conversationId ?: return

        val conversationMetaInfo = pollAnswer.pollInfoData()

        val oldPollItems = conversationMetaInfo?.pollViewDataList

        // With no stored options, the vote always counts as changed. zip stops at the shorter
        // list, so extra entries on either side are ignored. For example, new [true,false] against
        // stored [false,false] differs at the first pair, while new [true] against stored
        // [true,false] counts as unchanged.
        val isPollListChanged =
            oldPollItems == null || pollItems.zip(oldPollItems).any { it.first?.isSelected != it.second.isSelected }

        if (!isPollListChanged) {
            // Nothing changed, so no request is sent and the stored poll data is posted again as
            // it is.
            viewModel.dateLiveData.value = Triple(
                3,
                2,
                pollAnswer.pollInfoData()
            )
            return
        }

        // Null items are dropped. The full list, selected or not, goes to the local write, while
        // only the selected options go to the server.
        val polls = pollItems.map {
            if (it == null) {
                null
            } else {
                Poll.Builder()
                    .id(it.id)
                    .isSelected(it.isSelected)
                    .noVotes(it.noVotes)
                    .percentage(it.percentage)
                    .text(it.text)
                    .build()
            }
        }.filterNotNull()

        val pollsSent = polls.filter { it.isSelected == true }

        val submitPollRequest = SubmitPollRequest.Builder()
            .conversationId(conversationId1)
            .polls(pollsSent)
            .build()

        val response = viewModel.chatroomRepository.submitPoll(submitPollRequest)

        when(response) {
            is NetworkResponse.Error -> {
                Log.e("DordeNia", "submit poll failed: $")
                viewModel.dateLiveData.value = Triple(
                    2,
                    2,
                    null
                )
            }

            is NetworkResponse.Success -> {
                // The Realm write and the sync enqueue below run for any network success, before
                // body.success is checked, so local poll state changes even when the body reports
                // failure.
                val pollTvData = response.body

                // update locally
                RealmRepository.launchWrite(
                    SyncTaskRunner(
                        conversationId1,
                        polls,
                        4
                    ) as (Realm) -> Unit, null
                )
                // enqueue worker here
                viewModel.getChatroomId()?.let {
                    // The sync is enqueued only when the view model has a chatroom id, and that id
                    // must parse as an Int.
                    SyncScheduler.enqueueReopenConversationSync(
                        context,
                        it.toInt(),
                        conversationId1,
                    )
                }

                // This starts from the answer's stored poll info, not from the submitted
                // pollItems, so the selection flags it carries are the previous ones.
                var newConversationMetaInfo: PollInfoData? =
                    pollAnswer.pollInfoData()

                // Each option gets this answer as its parentId. With four entries, four are
                // published.
                if (newConversationMetaInfo != null) {
                    newConversationMetaInfo = newConversationMetaInfo.toBuilder()
                        .pollViewDataList(
                            newConversationMetaInfo.pollViewDataList
                                ?.toMutableList()?.map {
                                    it.toBuilder()
                                        .parentId(pollAnswer.id())
                                        .build()
                                }?.toMutableList()
                        )
                        .build()
                }

                if (pollTvData.success) {
                    viewModel.dateLiveData.value =
                        Triple(
                            1,
                            2,
                            newConversationMetaInfo
                        )

                    // The result triple has already been posted, so a missing chatroom skips only
                    // the analytics event.
                    val chatroom = viewModel.getChatroomOrNull() ?: return

                    val memberState = MemberState.getMemberState(viewModel.currentMember?.state)

                    val eventProperties = arrayOf(
                        Pair(
                            "chatroom_id",
                            chatroom.id()
                        ),
                        Pair(
                            "community_id",
                            chatroom.communityViewData()?.id()
                        ),
                        Pair(
                            "member_state",
                            memberState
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
                            pollAnswer.id()
                        ),
                    )

                    Analytics.logger.track(
                        "Poll voted",
                        *eventProperties
                    )
                } else {
                    viewModel.dateLiveData.value =
                        Triple(
                            2,
                            2,
                            newConversationMetaInfo
                        )
                }
            }
        }
    }
}
