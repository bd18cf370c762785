package app.chatroom.tagging

import com.elledor.sdk.chatroom.model.GetTaggingListResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse

class TaggingListFetcher(
        val chatroomId: String,
        val page: Int,
        val searchName: String,
        val viewModel: ChatRoomFragment
) {
    suspend fun fetch() {
        val params = hashMapOf<String, Any>(
                "chatroom_id" to chatroomId,
                "page" to page,
                "page_size" to 20
        )

        // search_name is sent only for a non-empty search, so an empty search lists members
        // without a filter.
        if(searchName.isNotEmpty()) {
            params["search_name"] = searchName
        }

        when (
            val response = viewModel.chatroomRepository.python.client.api.getTaggingList(params)
        ) {
            is NetworkResponse.Error -> {
                // A null result marks a failed fetch for observers.
                viewModel.taggingResult.postValue(null)
            }
            is NetworkResponse.Success -> {
                val tags = response.body as GetTaggingListResponse
                val groupTags = tags.data?.groupTags ?: emptyList()
                val chatroomParticipants = tags.data?.chatroomParticipants ?: emptyList()
                val communityMembers = tags.data?.communityMembers ?: emptyList()

                // Missing groups are treated as empty lists, so a successful response with no data
                // still posts an empty result.
                val taggedUsers = groupTags + chatroomParticipants + communityMembers
                // The page number goes out with the users so observers can tell which page the
                // results belong to.
                viewModel.taggingResult.postValue(Pair(page, taggedUsers))
            }
            else -> {}
        }
    }
}
