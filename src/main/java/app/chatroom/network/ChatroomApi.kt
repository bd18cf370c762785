/*
 * Declares the chatroom HTTP endpoints as suspending Retrofit calls, so callers must invoke them
 * from a coroutine. The reads cover chatroom details, participants, share links and tag lists. The
 * writes cover edits, topics, reactions, mute, follow, read marks and leaving a secret chatroom.
 * Each result comes back inside NetworkResponse, and write calls typed APIResponse<Nothing> carry
 * only a status with no data. The methods share no state and need no call order.
 */
package app.chatroom.network

import com.elledor.sdk.chatroom.model.ChatroomShareUrlResponse
import com.elledor.sdk.chatroom.model.EditChatroomRequest
import com.elledor.sdk.chatroom.model.FetchParticipantsResponse
import com.elledor.sdk.chatroom.model.FollowChatroomRequest
import com.elledor.sdk.chatroom.model.GetChatroomResponse
import com.elledor.sdk.chatroom.model.GetTaggingListResponse
import com.elledor.sdk.chatroom.model.LeaveSecretChatroomRequest
import com.elledor.sdk.chatroom.model.MarkReadChatroomRequest
import com.elledor.sdk.chatroom.model.MuteChatroomRequest
import com.elledor.sdk.chatroom.model.SetChatroomTopicRequest
import com.elledor.sdk.lanvofen.model.AddReactionRequest
import com.elledor.sdk.lanvofen.model.RemoveReactionRequest
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ChatroomApi {
    @HTTP(method = "DELETE", path = "conversation/reaction", hasBody = true)
    suspend fun removeReaction(@Body request: RemoveReactionRequest): NetworkResponse<APIResponse<Nothing>>

    /**
     * Each map entry becomes one query parameter, so the caller's keys and values decide the
     * filtering and paging sent.
     */
    @GET("chatroom/participants")
    suspend fun fetchParticipants(@QueryMap queryMap: HashMap<String, Any>): NetworkResponse<FetchParticipantsResponse>

    /**
     * Both values are required non-null strings and are appended as URL-encoded query parameters.
     */
    @GET("chatroom/share")
    suspend fun getChatroomShareUrl(
        @Query("chatroom_id") chatroomId: String,
        @Query("domain") domain: String
    ): NetworkResponse<APIResponse<ChatroomShareUrlResponse>>

    /**
     * Only this call sends the x-accept-version header, so only this endpoint asks the server for
     * its v2 response shape.
     */
    @GET("chatroom")
    @Headers("x-accept-version: v2")
    suspend fun getChatroom(@Query("chatroom_id") chatroomId: String): NetworkResponse<APIResponse<GetChatroomResponse>>

    @PUT("chatroom")
    suspend fun editChatroom(@Body editChatroomRequest: EditChatroomRequest): NetworkResponse<APIResponse<Nothing>>

    @GET("community/tag")
    suspend fun getTaggingList(@QueryMap queryMap: HashMap<String, Any>): NetworkResponse<GetTaggingListResponse>

    @PUT("conversation/topic")
    suspend fun setChatroomTopic(@Body setChatroomTopicRequest: SetChatroomTopicRequest): NetworkResponse<APIResponse<Nothing>>

    /**
     * Same path as removeReaction; the HTTP method alone decides whether a reaction is added (PUT)
     * or removed (DELETE).
     */
    @PUT("conversation/reaction")
    suspend fun addReaction(@Body request: AddReactionRequest): NetworkResponse<APIResponse<Nothing>>

    @HTTP(method = "DELETE", path = "chatroom/participants", hasBody = true)
    suspend fun leaveSecretChatroom(@Body request: LeaveSecretChatroomRequest): NetworkResponse<APIResponse<Nothing>>

    @PUT("chatroom/mute")
    suspend fun muteChatroom(@Body muteChatroomRequest: MuteChatroomRequest): NetworkResponse<APIResponse<Nothing>>

    @POST("chatroom/mark_read")
    suspend fun markChatroomRead(@Body markReadChatroomRequest: MarkReadChatroomRequest): NetworkResponse<APIResponse<Nothing>>

    @PUT("chatroom/follow")
    suspend fun followChatroom(@Body followChatroomRequest: FollowChatroomRequest): NetworkResponse<APIResponse<Nothing>>
}
