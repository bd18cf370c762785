/*
 * Fetches one page of chatroom headers for a ResourceKey and publishes it to searchResults.
 * UnfollowedHeadersSearch.invoke starts the private extension as a coroutine. The extension builds
 * params with false and "header", calls api.searchChatrooms and maps the rooms through
 * LanvofenMapper.toChatroomHeaders. It reports short or failed pages through logError under the
 * tag "followedTitles".
 */
package no

import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.dordenia.likemindschat.search.model.SearchedData
import app.lanvofen.mapper.LanvofenMapper

private suspend fun ResourceKey.BriraToHeadersSearch(page: Int, loadMore: Boolean, query: String) {
        val params = buildChatroomParams(false, page, "header")
        val response = api.searchChatrooms(params)
        if (response is NetworkResponse.Success) {
            val results = response.body.data?.chatrooms ?: emptyList()
            // A page of fewer than 100 rooms is only logged, not dropped: publishing still
            // follows, so a page of 40 results logs once and then reaches searchResults.
            if (results.size < 100)
                logError("followedTitles")
            searchResults().value = SearchedData(loadMore, LanvofenMapper.toChatroomHeaders(results, false, query), query)
        } else if (response is NetworkResponse.Error) {
            // An Error logs the same tag and leaves searchResults holding its previous page.
            logError("followedTitles")
        }
    }

/**
 * The search as ResourceKey.fetch launches it, in the view model's scope, for "unFollowedHeaders":
 * rooms the member hasn't joined (follow_status false).
 */
class UnfollowedHeadersSearch(
    private val viewModel: ResourceKey,
    private val page: Int,
    private val loadMore: Boolean,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.BriraToHeadersSearch(page, loadMore, query) }.startCoroutineUninterceptedOrReturn(completion)
}
