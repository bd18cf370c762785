/*
 * Fetches one page of a chatroom's tagging list as a coroutine body and reports the outcome
 * through the view model's eventLiveData. invoke runs fetch on the launch's continuation. fetch
 * builds the query, calls the repository, and posts either null for an error or the page number
 * paired with the merged user list.
 */
package app.chatroom.tagging

import com.elledor.sdk.chatroom.model.GetTaggingListResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class TaggingListFetcher(
        val chatroomId: String,
        val page: Int,
        val searchName: String,
        val viewModel: MediaBrowserViewModel
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** As MediaBrowserViewModel.searchMedia hands it to launch: the last argument is the launch's continuation. */
    constructor(chatroomId: String, page: Int, searchName: String, viewModel: MediaBrowserViewModel, completion: Continuation<*>?) : this(chatroomId, page, searchName, viewModel)

    /**
     * Runs fetch directly on completion with no dispatcher hop, returning the suspension marker if
     * fetch suspends, otherwise its result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { fetch() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun fetch() {
        // Each request asks for 20 entries; page is sent exactly as given.
        val params = hashMapOf<String, Any>(
                "chatroom_id" to chatroomId,
                "page" to page,
                "page_size" to 20
        )

        // An empty search name sends no search_name key at all.
        if(searchName.isNotEmpty()) {
            params["search_name"] = searchName
        }

        when (
            val response = viewModel.chatroomRepository.getTaggingList(params)
        ) {
            is NetworkResponse.Error -> {
                // Posting null lets observers tell a failed request from a page that came back
                // empty.
                viewModel.eventLiveData.postValue(null)
            }
            is NetworkResponse.Success<*> -> {
                val tags = response.body as GetTaggingListResponse
                // Missing data or missing lists fall back to empty lists, so the merge below never
                // meets null.
                val groupTags = tags.data?.groupTags ?: emptyList()
                val chatroomParticipants = tags.data?.chatroomParticipants ?: emptyList()
                val communityMembers = tags.data?.communityMembers ?: emptyList()

                // The merged order is group tags, then participants, then community members; for
                // example 2, 3 and 1 entries give 6 in that order.
                val taggedUsers = groupTags + chatroomParticipants + communityMembers
                viewModel.eventLiveData.postValue(Pair(page, taggedUsers))
            }
            else -> {}
        }
    }
}
