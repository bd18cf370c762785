/*
 * Fetches one page of chatroom titles matching the title the ResourceKey currently holds.
 * FollowedTitlesSearch.invoke starts the private extension, which builds params with true and
 * "title", calls api.searchChatrooms and publishes the toChatroomTitles output. Short or failed
 * pages go to logError as "followedConversations".
 */
package no

import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.dordenia.likemindschat.search.model.SearchedData
import app.lanvofen.mapper.LanvofenMapper

private suspend fun ResourceKey.BriraToTitlesSearch(page: Int, loadMore: Boolean) {
        // The query is read from currentTitle() when this line runs rather than passed in, so the
        // page matches whatever title is current at that moment.
        val query = currentTitle()
        val params = buildChatroomParams(true, page, "title")
        val response = api.searchChatrooms(params)
        if (response is NetworkResponse.Success) {
            val results = response.body.data?.chatrooms ?: emptyList()
            if (results.size < 100)
                logError("followedConversations")
            searchResults().value = SearchedData(loadMore, LanvofenMapper.toChatroomTitles(results, true, query), query, true)
        } else if (response is NetworkResponse.Error) {
            logError("followedConversations")
        }
    }

/** The search as ResourceKey.fetch launches it, in the view model's scope. */
class FollowedTitlesSearch(
    private val viewModel: ResourceKey,
    private val page: Int,
    private val loadMore: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Starts the search on the calling thread with no dispatcher hop, returning
     * COROUTINE_SUSPENDED if the network call suspends, or the finished Unit otherwise.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.BriraToTitlesSearch(page, loadMore) }.startCoroutineUninterceptedOrReturn(completion)
}
