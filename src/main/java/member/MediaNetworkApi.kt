/*
 * Declares the Retrofit endpoints for community member data. Profile and common chatrooms are read
 * by GET with query maps, the member's state by a plain GET, the profile is edited by PUT, and a
 * member is removed from the community by DELETE. Every call suspends and wraps its result in
 * NetworkResponse.
 */
package member

import com.elledor.sdk.BaseResponse
import com.elledor.sdk.profile.model.EditMemberProfileRequest
import com.elledor.sdk.profile.model.FetchMemberProfileResponse
import com.elledor.sdk.profile.model.MemberStateResponse
import com.elledor.sdk.profile.model.RemoveMemberFromCommunityRequest
import com.elledor.sdk.profile.model.UserCommonChatroomResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.QueryMap

internal interface MediaNetworkApi {
    /**
     * Each map entry becomes one query parameter, so the caller chooses which keys are sent.
     */
    @GET("community/member/profile")
    suspend fun fetchProfile(@QueryMap params: HashMap<String, String>):
            NetworkResponse<FetchMemberProfileResponse>

    @GET("community/member/chatroom")
    suspend fun fetchChatrooms(@QueryMap params: HashMap<String, String>):
            NetworkResponse<UserCommonChatroomResponse>

    @GET("community/member/state")
    suspend fun fetchState():
            NetworkResponse<MemberStateResponse>

    @PUT("community/member/profile")
    suspend fun updateProfile(@Body request: EditMemberProfileRequest):
            NetworkResponse<BaseResponse>

    @HTTP(method = "DELETE", path = "community/member/remove", hasBody = true)
    suspend fun removeFromCommunity(@Body request: RemoveMemberFromCommunityRequest):
            NetworkResponse<BaseResponse>
}
