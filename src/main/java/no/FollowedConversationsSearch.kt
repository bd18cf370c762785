/*
 * Fetches one page of conversations and either publishes it or flags an empty search.
 * UnfollowedConversationsSearch.invoke starts the private extension, which builds conversation
 * params with false, calls api.searchConversations and maps the results via toConversationItems.
 * Unlike the chatroom searches, it does no short-page logging.
 */
package no

import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.dordenia.likemindschat.search.model.SearchedData
import app.lanvofen.mapper.LanvofenMapper

private suspend fun ResourceKey.FollowedConversationsSearch(page: Int, query: String, loadMore: Boolean) {
        val params = buildConversationParams(false, page)
        val response = api.searchConversations(params)
        // Only Success is handled: an Error response changes no live data and logs nothing.
        if (response is NetworkResponse.Success) {
            val results = response.body.data?.conversations ?: emptyList()
            //check if no conversations were found
            if (results.isEmpty())
                // With no conversations, only emptyResultLiveData receives Pair(true, query);
                // searchResults is not touched, so it keeps its previous page.
                emptyResultLiveData.value = Pair(true, query)
            else
                searchResults().value = SearchedData(loadMore, LanvofenMapper.toConversationItems(results, false, query), query, true)
        }
    }

/**
 * The search as ResourceKey.fetch launches it, in the view model's scope, for
 * "unFollowedConversations", the last list: messages in rooms the member hasn't joined.
 */
class UnfollowedConversationsSearch(
    private val viewModel: ResourceKey,
    private val page: Int,
    private val query: String,
    private val loadMore: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.FollowedConversationsSearch(page, query, loadMore) }.startCoroutineUninterceptedOrReturn(completion)
}
