/*
 * Follows or unfollows one chatroom shown in the explore feed. invoke builds the request from the
 * item's id, the member id from memberDb and the follow flag, then branches on the response. On
 * success it stores the new state, tracks an analytics event and posts the updated item with its
 * position to liveData. On error it logs the message and emits a FollowError on flow.
 */
package app.chatroom2

import android.util.Log
import core.TaggingResult
import app.inappupdate.Analytics
import com.elledor.sdk.chatroom.model.FollowChatroomRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.chatroom.explore.model.ExploreViewData
import org.json.JSONObject

class FollowChatroomAction(
    private val exploreData: ExploreViewData,
    private val chatroomRepository: ProviderKey,
    private val follow: Boolean,
    private val position: Int,
) {
    suspend operator fun invoke() {
        val request =
            FollowChatroomRequest.Builder()
                .chatroomId(exploreData.id)
                .memberId(chatroomRepository.memberDb.memberId())
                .value(follow)
                .build()
        when (val response = chatroomRepository.chatroomRepository.followChatroom(request)) {
            is NetworkResponse.Success -> {
                // Follow/unfollow: update DB, log analytics, then emit LD
                chatroomRepository.chatroomRepository.setChatroomFollowState(exploreData.id, follow)
                // The event name depends on follow while the properties are the same, and nothing
                // is tracked when lanvofenViewData is null.
                if (follow) exploreData.lanvofenViewData?.let {
                    val properties = JSONObject()
                    properties.put("chatroom_id", it.id())
                    properties.put("community_id", it.communityId())
                    properties.put("source", "explore_feed")
                    Analytics.logger.track("Chatroom followed", properties)
                }
                else exploreData.lanvofenViewData?.let {
                    val properties = JSONObject()
                    properties.put("chatroom_id", it.id())
                    properties.put("community_id", it.communityId())
                    properties.put("source", "explore_feed")
                    Analytics.logger.track("Chatroom unfollowed", properties)
                }
                // Pairs the rebuilt item, with followStatus set to follow, with its position in
                // the list.
                chatroomRepository.liveData.value = TaggingResult(
                    exploreData.toBuilder().followStatus(follow).build(),
                    position
                )
            }

            is NetworkResponse.Error -> {
                val errorMessage = response.body.errorMessage
                Log.e("ChatCore", "chatroom/follow failed, $errorMessage")
                // The failure goes to flow as a FollowError, separate from liveData, which
                // receives nothing in this case.
                chatroomRepository.flow.emit(FollowError(errorMessage))
            }
        }
    }
}
