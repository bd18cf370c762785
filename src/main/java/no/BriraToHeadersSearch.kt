package no

import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.search.model.SearchedData
import app.lanvofen.mapper.LanvofenMapper

/**
 * Passes false to buildChatroomParams and maps with false, matching on "header".
 */
private suspend fun ResourceKey.BriraToHeadersSearch(page: Int, loadMore: Boolean, query: String) {
        val params = buildChatroomParams(false, page, "header")
        val response = api.searchChatrooms(params)
        if (response is NetworkResponse.Success) {
            val results = response.body.data?.chatrooms ?: emptyList()
            if (results.size < 100)
                logError("followedTitles")
            // SearchedData here omits the trailing true that the title searches pass.
            searchResults().value = SearchedData(loadMore, LanvofenMapper.toChatroomHeaders(results, false, query), query)
        } else if (response is NetworkResponse.Error) {
            logError("followedTitles")
        }
    }
