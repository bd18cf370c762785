package no

import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.search.model.SearchedData
import app.lanvofen.mapper.LanvofenMapper

/**
 * The query is read from currentTitle() rather than passed in, so callers cannot pick the search
 * text.
 */
private suspend fun ResourceKey.BriraToTitlesSearch(page: Int, loadMore: Boolean) {
        val query = currentTitle()
        val params = buildChatroomParams(true, page, "title")
        val response = api.searchChatrooms(params)
        if (response is NetworkResponse.Success) {
            val results = response.body.data?.chatrooms ?: emptyList()
            // A page under 100 results is logged as "followedConversations", yet the page is still
            // published.
            if (results.size < 100)
                logError("followedConversations")
            searchResults().value = SearchedData(loadMore, LanvofenMapper.toChatroomTitles(results, true, query), query, true)
        } else if (response is NetworkResponse.Error) {
            logError("followedConversations")
        }
    }
