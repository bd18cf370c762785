package no

import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.search.model.SearchedData
import app.lanvofen.mapper.LanvofenMapper

/**
 * Requests chatroom matches on "header" with true; a short page or an Error is logged as
 * "unFollowedHeaders".
 */
private suspend fun ResourceKey.UnfollowedChatroomHeadersSearch(page: Int, loadMore: Boolean, query: String) {
        val params = buildChatroomParams(true, page, "header")
        val response = api.searchChatrooms(params)
        if (response is NetworkResponse.Success) {
            val results = response.body.data?.chatrooms ?: emptyList()
            if (results.size < 100)
                logError("unFollowedHeaders")
            // Unlike the title and conversation searches, SearchedData is built here without the
            // trailing true argument.
            searchResults().value = SearchedData(loadMore, LanvofenMapper.toChatroomHeaders(results, true, query), query)
        } else if (response is NetworkResponse.Error) {
            logError("unFollowedHeaders")
        }
    }
