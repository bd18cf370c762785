/*
 * Runs one participants request as a coroutine body. invoke starts fetchPage on the caller's
 * continuation, and fetchPage builds the query and calls the chatroom API. It then either merges
 * the page into the view model's detail list or posts the error. The view model is shared state:
 * its current detail value is read so that later pages can be appended.
 */
package app.chatroom.actions

import com.dordenia.likemindschat.member.model.MemberViewData
import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The participants screen's page load, launched by LanvofenActionViewModel.submitMessage: asks the
 * server for one page of a chatroom's participants (those whose name holds searchName, when one is
 * given) and posts the rows of the pages so far with the total count to detailLiveData, or the error message to
 * actionLiveData.
 */
internal class AppConfigROProxy(
    private val isSecretChatroom: Boolean,
    private val chatroomId: String,
    private val page: Int,
    private val searchName: String?,
    private val viewModel: LanvofenActionViewModel,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Starts the suspend block without dispatcher interception; it returns COROUTINE_SUSPENDED
     * while the request is pending, and otherwise the block's result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { fetchPage() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun fetchPage() {
        val query = hashMapOf<String, Any>(
            "chatroom_id" to chatroomId,
            "is_secret" to isSecretChatroom,
            "page" to page,
            "page_size" to PAGE_SIZE,
        )
        // A null or empty name sends no filter, so all participants come back.
        if (!searchName.isNullOrEmpty()) query["participant_name"] = searchName
        when (val response = viewModel.chatroomRepository.chatroomApi.fetchParticipants(query)) {
            is NetworkResponse.Success -> {
                val data = response.body.data
                val rows = data?.participants.orEmpty().map {
                    MemberViewData.Builder()
                        .id(it.id)
                        .uid(it.userUniqueId)
                        .name(it.name)
                        .imageUrl(it.imageUrl)
                        .customTitle(it.customTitle)
                        .viewType(219)
                        .build()
                }
                // The screen shows the list it is given: the pages so far, anew from page 1.
                @Suppress("UNCHECKED_CAST")
                val shown = if (page == 1) emptyList()
                else (viewModel.detailLiveData.value as Pair<List<MemberViewData>, Int>?)?.first.orEmpty()
                // For example, page 2 with 20 rows already shown and 20 new ones gives 40 rows;
                // with no data, the count falls back to the rows' size, which is 0.
                viewModel.detailLiveData.postValue(Pair(shown + rows, data?.totalParticipantsCount ?: rows.size))
            }
            is NetworkResponse.Error -> viewModel.actionLiveData.postValue(response.body.errorMessage)
        }
    }

    private companion object {
        /**
         * Each request asks the server for this many rows.
         */
        const val PAGE_SIZE = 20
    }
}
