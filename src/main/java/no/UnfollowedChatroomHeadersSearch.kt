/*
 * Fetches one page of chatroom headers with the params flag set to true and publishes it.
 * FollowedHeadersSearch.invoke starts the private extension, which calls api.searchChatrooms and
 * maps the rooms with toChatroomHeaders(…, true, query). Short or failed pages are logged as
 * "unFollowedHeaders".
 */
package no

import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.dordenia.likemindschat.search.model.SearchedData
import app.lanvofen.mapper.LanvofenMapper

private suspend fun ResourceKey.UnfollowedChatroomHeadersSearch(page: Int, loadMore: Boolean, query: String) {
        val params = buildChatroomParams(true, page, "header")
        val response = api.searchChatrooms(params)
        if (response is NetworkResponse.Success) {
            // A null data or chatrooms yields an empty list, which counts as short (0 < 100), is
            // logged, and still replaces searchResults with an empty page.
            val results = response.body.data?.chatrooms ?: emptyList()
            if (results.size < 100)
                logError("unFollowedHeaders")
            searchResults().value = SearchedData(loadMore, LanvofenMapper.toChatroomHeaders(results, true, query), query)
        } else if (response is NetworkResponse.Error) {
            logError("unFollowedHeaders")
        }
    }

/**
 * The search as ResourceKey.fetch launches it, in the view model's scope, for "followedHeaders":
 * rooms the member joined (follow_status true).
 */
class FollowedHeadersSearch(
    private val viewModel: ResourceKey,
    private val page: Int,
    private val loadMore: Boolean,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The search begins at once on the calling thread; invoke returns COROUTINE_SUSPENDED if the
     * network call suspends, otherwise the completed Unit.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.UnfollowedChatroomHeadersSearch(page, loadMore, query) }.startCoroutineUninterceptedOrReturn(completion)
}
