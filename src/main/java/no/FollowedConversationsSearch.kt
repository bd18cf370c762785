package no

import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.dordenia.likemindschat.search.model.SearchedData
import app.lanvofen.mapper.LanvofenMapper

/**
 * This search runs on the IO dispatcher, so its results are posted to the main thread. A Success
 * with no conversations sets emptyResultLiveData and leaves searchResults unchanged; any
 * other response produces no update and no log.
 */
private suspend fun ResourceKey.FollowedConversationsSearch(page: Int, query: String, loadMore: Boolean) {
        val params = buildConversationParams(false, page)
        val response = api.searchConversations(params)
        if (response is NetworkResponse.Success) {
            val results = response.body.data?.conversations ?: emptyList()
            //check if no conversations were found
            if (results.isEmpty())
                // Pair carries true plus the query that found nothing.
                emptyResultLiveData.postValue(Pair(true, query))
            else
                searchResults().postValue(SearchedData(loadMore, LanvofenMapper.toConversationItems(results, false, query), query, true))
        }
    }

/** The search as ResourceKey.fetch launches it, in the view model's scope. */
class FollowedConversationsSearch(
    private val viewModel: ResourceKey,
    private val page: Int,
    private val loadMore: Boolean,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.FollowedConversationsSearch(page, query, loadMore) }.startCoroutineUninterceptedOrReturn(completion)
}
