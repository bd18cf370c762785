package no

import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.search.model.SearchedData
import app.lanvofen.mapper.LanvofenMapper

/**
 * Builds the conversation params with true and reports a short page under "unFollowedTitles"; only
 * a Success response updates searchResults.
 */
private suspend fun ResourceKey.UnfollowedConversationsSearch(page: Int, loadMore: Boolean, query: String) {
        val params = buildConversationParams(true, page)
        val response = api.searchConversations(params)
        if (response is NetworkResponse.Success) {
            val results = response.body.data?.conversations ?: emptyList()
            // A page of fewer than 100 results is still published below.
            if (results.size < 100)
                logError("unFollowedTitles")
            searchResults().value = SearchedData(loadMore, LanvofenMapper.toConversationItems(results, true, query), query, true)
        } else if (response is NetworkResponse.Error) {
            logError("unFollowedTitles")
        }
    }
