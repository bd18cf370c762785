package no

import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.search.model.SearchedData
import app.lanvofen.mapper.LanvofenMapper

/**
 * Passes false with "title"; both a page under 100 results and an Error log
 * "unFollowedConversations".
 */
private suspend fun ResourceKey.UnfollowedChatroomTitlesSearch(page: Int, loadMore: Boolean, query: String) {
        val params = buildChatroomParams(false, page, "title")
        val response = api.searchChatrooms(params)
        if (response is NetworkResponse.Success) {
            val results = response.body.data?.chatrooms ?: emptyList()
            // A page of 0 to 99 results is logged, then published all the same.
            if (results.size < 100)
                logError("unFollowedConversations")
            searchResults().value = SearchedData(loadMore, LanvofenMapper.toChatroomTitles(results, false, query), query, true)
        } else if (response is NetworkResponse.Error) {
            logError("unFollowedConversations")
        }
    }
