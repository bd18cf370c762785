/*
 * Fetches one page of chatroom titles for a query the caller supplies and publishes it.
 * UnfollowedTitlesSearch.invoke starts the private extension, which builds params with false and
 * "title", calls api.searchChatrooms and maps the rooms with toChatroomTitles(…, false, query).
 * Short or failed pages are logged as "unFollowedConversations".
 */
package no

import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.dordenia.likemindschat.search.model.SearchedData
import app.lanvofen.mapper.LanvofenMapper

private suspend fun ResourceKey.UnfollowedChatroomTitlesSearch(page: Int, loadMore: Boolean, query: String) {
        // Unlike BriraToTitlesSearch, the query here comes from the caller, not from
        // currentTitle().
        val params = buildChatroomParams(false, page, "title")
        val response = api.searchChatrooms(params)
        if (response is NetworkResponse.Success) {
            val results = response.body.data?.chatrooms ?: emptyList()
            if (results.size < 100)
                logError("unFollowedConversations")
            searchResults().value = SearchedData(loadMore, LanvofenMapper.toChatroomTitles(results, false, query), query, true)
        } else if (response is NetworkResponse.Error) {
            // On Error the tag is logged and searchResults is left unchanged.
            logError("unFollowedConversations")
        }
    }

/** The search as ResourceKey.fetch launches it, in the view model's scope. */
class UnfollowedTitlesSearch(
    private val viewModel: ResourceKey,
    private val page: Int,
    private val loadMore: Boolean,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.UnfollowedChatroomTitlesSearch(page, loadMore, query) }.startCoroutineUninterceptedOrReturn(completion)
}
