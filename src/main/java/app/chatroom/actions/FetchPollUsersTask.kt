/*
 * Implements the suspend lambda shape so HomeViewModel can pass an instance to launch, which calls
 * invoke(scope, completion) and through it the suspending invoke(). The request is keyed by userId
 * and conversationId. The result always lands in the header LiveData, whose value ends up as a
 * list of members, an empty list or null, depending on the branch taken.
 */
package app.chatroom.actions

import com.elledor.sdk.utils.retrofit.NetworkResponse
import app.lanvofen.mapper.LanvofenMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Fetches the members of a poll and publishes them, tagged with the community, to the view model. */
internal class FetchPollUsersTask(
    private val memberViewModel: HomeViewModel,
    private val userId: String,
    private val conversationId: String,
    private val communityId: String,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** As HomeViewModel hands it to launch: the last argument is the launch's continuation. */
    constructor(memberViewModel: HomeViewModel, userId: String, conversationId: String, communityId: String,
                completion: Continuation<*>?) : this(memberViewModel, userId, conversationId, communityId)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun invoke() {
        when (val r = memberViewModel.chatroomRepository.conversationApi
            .getPollUsers(userId, conversationId)
        ) {
            is NetworkResponse.Error -> {
                // On error, observers get an empty list rather than null.
                memberViewModel.getHeaderLiveData().value = emptyList<Any>()
            }
            is NetworkResponse.Success -> {
                // If the body has no members list the value becomes null, unlike the empty list of
                // the error branch; a member that mapMember turns into null throws at the !!
                // below.
                memberViewModel.getHeaderLiveData().value = r.body.data?.members?.let {
                    it.map { member ->
                        LanvofenMapper.mapMember(member)!!
                            .toBuilder()
                            .viewTypes(219)
                            .communityId(communityId)
                            .build()
                    }
                }
            }
            else -> {}
        }
    }
}
