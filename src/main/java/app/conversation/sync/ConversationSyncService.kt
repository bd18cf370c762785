/*
 * Declares the Retrofit GET endpoints for full and diff conversation sync, mapping each parameter
 * to a query key. Retrofit omits a nullable query parameter from the URL when its value is null.
 */
package app.conversation.sync

import com.elledor.sdk.lanvofen.model.ConversationMetaResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ConversationSyncService {

    @GET("api/sync_conversation")
    suspend fun fetchConversations(
        @Query("last_updated") lastUpdated: Long,
        @Query("page_size") pageSize: Int,
        @Query("chatroom_status") chatroomStatus: String,

        @Query("community_id") communityId: Int?,
        @Query("chatroom_id") chatroomId: Int?,
        @Query("chatroom_type") chatroomType: Int?
    ): ConversationMetaResponse

    /**
     * The trailing comma after the last parameter is valid Kotlin syntax.
     */
    @GET("api/sync_conversation_diff")
    suspend fun fetchConversationsDiff(
        @Query("is_synced") isSynced : Boolean,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("previous_app_version") previousAppVersion: Int,
    ): ConversationMetaResponse

}
