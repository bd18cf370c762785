/*
 * Fetches the explore tab counts, storing the totals on the view model and signalling
 * updateChannel, or publishes the error message through shimmerState.
 */
package app.chatroom.sync

import android.util.Log
import com.elledor.sdk.homefeed.model.GetExploreTabCountResponse
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse

suspend fun HomeFeedViewModel.FetchExploreTabCount() {
    val response = homeRepository.getApi()
        .getHomeMeta()
    
    if (response is NetworkResponse.Error) {
        val error = response.body.errorMessage
        Log.e("DordeNia", error.toString())
        shimmerState.value = error
    } else if (response is NetworkResponse.Success<APIResponse<GetExploreTabCountResponse>>) {
        val exploreTabCountResponse = response.body.data
        // With null data the counts keep their old values and no update signal is sent.
        exploreTabCountResponse?.let {
            totalChatRooms = it.totalChatroomCount
            newChatRooms = it.unseenChatroomCount
            updateChannel.send(DefaultState.INSTANCE)
        }
    }
}
