/*
 * Declares the Retrofit endpoints for conversations, reactions, polls, unread notifications and
 * URL decoding. Each method is a suspend call whose result wraps an APIResponse in a
 * NetworkResponse, so callers branch on its Success or Error case. The endpoints typed
 * APIResponse<*> carry no payload type that a caller can read directly.
 */
package app.api.conversation

import com.elledor.sdk.lanvofen.model.AddReactionRequest
import com.elledor.sdk.lanvofen.model.RemoveReactionRequest
import com.elledor.sdk.conversation.model.AddPollOptionRequest
import com.elledor.sdk.conversation.model.AddPollOptionResponse
import com.elledor.sdk.conversation.model.CreateConversationRequest
import com.elledor.sdk.conversation.model.CreateConversationResponse
import com.elledor.sdk.conversation.model.DecodeUrlResponse
import com.elledor.sdk.conversation.model.DeleteConversationRequest
import com.elledor.sdk.conversation.model.DeleteConversationResponse
import com.elledor.sdk.conversation.model.EditConversationRequest
import com.elledor.sdk.conversation.model.EditConversationResponse
import com.elledor.sdk.conversation.model.GetConversationNotificationUnreadResponse
import com.elledor.sdk.conversation.model.GetPollUserResponse
import com.elledor.sdk.conversation.model.SubmitPollRequest
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ConversationApi {
    @POST("conversation")
    suspend fun createConversation(
        @Body request: CreateConversationRequest
    ): NetworkResponse<APIResponse<CreateConversationResponse>>

    @PUT("conversation")
    suspend fun editConversation(
        @Body request: EditConversationRequest
    ): NetworkResponse<APIResponse<EditConversationResponse>>

    @HTTP(method = "DELETE", path = "conversation", hasBody = true)
    suspend fun deleteConversation(
        @Body request: DeleteConversationRequest
    ): NetworkResponse<APIResponse<DeleteConversationResponse>>

    @HTTP(method = "DELETE", path = "conversation/reaction", hasBody = true)
    suspend fun removeReaction(
        @Body request: RemoveReactionRequest
    ): NetworkResponse<APIResponse<*>>

    /**
     * Adding uses PUT and removing uses DELETE on the same conversation/reaction path, so the HTTP
     * method alone selects the operation.
     */
    @PUT("conversation/reaction")
    suspend fun addReaction(
        @Body request: AddReactionRequest
    ): NetworkResponse<APIResponse<*>>

    /**
     * Both values go into the query string: pollId "p1" and conversationId "c9" give
     * conversation/poll/users?poll_id=p1&conversation_id=c9.
     */
    @GET("conversation/poll/users")
    suspend fun getPollUsers(
        @Query("poll_id") pollId: String,
        @Query("conversation_id") conversationId: String
    ): NetworkResponse<APIResponse<GetPollUserResponse>>

    @POST("conversation/poll")
    suspend fun addPollOption(
        @Body request: AddPollOptionRequest
    ): NetworkResponse<APIResponse<AddPollOptionResponse>>

    @POST("conversation/poll/submit")
    suspend fun submitPoll(
        @Body request: SubmitPollRequest
    ): NetworkResponse<APIResponse<*>>

    @GET("conversation/notification/unread")
    suspend fun getUnreadNotifications(): NetworkResponse<APIResponse<GetConversationNotificationUnreadResponse>>

    /**
     * Retrofit URL-encodes the url value as a query parameter, so a full link with its own ? and &
     * characters reaches the server intact.
     */
    @GET("helper/url")
    suspend fun decodeUrl(
        @Query("url") url: String
    ): NetworkResponse<APIResponse<DecodeUrlResponse>>
}
