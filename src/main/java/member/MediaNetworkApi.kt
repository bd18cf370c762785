package member

import com.elledor.sdk.BaseResponse
import com.elledor.sdk.profile.model.EditMemberProfileRequest
import com.elledor.sdk.profile.model.FetchMemberProfileResponse
import com.elledor.sdk.profile.model.MemberStateResponse
import com.elledor.sdk.profile.model.RemoveMemberFromCommunityRequest
import com.elledor.sdk.profile.model.UserCommonChatroomResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import tx.a_2
import tx.f
import tx.h_2
import tx.p_2
import tx.u_2

/**
 * All calls suspend and wrap their result in NetworkResponse, so failures come back as values.
 */
internal interface MediaNetworkApi {
    @f("community/member/profile")
    suspend fun fetchProfile(@u_2 params: HashMap<String, String>):
            NetworkResponse<FetchMemberProfileResponse>

    @f("community/member/chatroom")
    suspend fun fetchChatrooms(@u_2 params: HashMap<String, String>):
            NetworkResponse<UserCommonChatroomResponse>

    /**
     * This request takes no parameters.
     */
    @f("community/member/state")
    suspend fun fetchState():
            NetworkResponse<MemberStateResponse>

    @p_2("community/member/profile")
    suspend fun updateProfile(@a_2 request: EditMemberProfileRequest):
            NetworkResponse<BaseResponse>

    /**
     * This DELETE carries the request in its body, so hasBody = true is set.
     */
    @h_2(method = "DELETE", path = "community/member/remove", hasBody = true)
    suspend fun removeFromCommunity(@a_2 request: RemoveMemberFromCommunityRequest):
            NetworkResponse<BaseResponse>
}
