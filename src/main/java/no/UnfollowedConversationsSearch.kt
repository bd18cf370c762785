package no

import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.dordenia.likemindschat.search.model.SearchedData
import app.lanvofen.mapper.LanvofenMapper

/**
 * Builds the conversation params with true and reports a short page under "unFollowedTitles"; only
 * a Success response updates searchResults. It runs on the IO dispatcher, so its page is posted to
 * the main thread.
 */
private suspend fun ResourceKey.UnfollowedConversationsSearch(page: Int, loadMore: Boolean, query: String) {
        val params = buildConversationParams(true, page)
        val response = api.searchConversations(params)
        if (response is NetworkResponse.Success) {
            val results = response.body.data?.conversations ?: emptyList()
            // A page of fewer than 100 results is still published below.
            if (results.size < 100)
                logError("unFollowedTitles")
            searchResults().postValue(SearchedData(loadMore, LanvofenMapper.toConversationItems(results, true, query), query, true))
        } else if (response is NetworkResponse.Error) {
            logError("unFollowedTitles")
        }
    }

/**
 * The search as ResourceKey.fetch launches it, in the view model's scope, for
 * "followedConversations": messages in rooms the member joined.
 */
class FollowedConversationsSearch(
    private val viewModel: ResourceKey,
    private val page: Int,
    private val loadMore: Boolean,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.UnfollowedConversationsSearch(page, loadMore, query) }.startCoroutineUninterceptedOrReturn(completion)
}
