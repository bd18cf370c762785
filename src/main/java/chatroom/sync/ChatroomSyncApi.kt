/*
 * Declares Retrofit suspend GET calls that return chatroom metadata as ChatroomMetaResponse: one
 * filters by update time and scope, the other pages by number and previous app version.
 */
package chatroom.sync

import com.elledor.sdk.sync.api.model.ChatroomMetaResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * [ChatroomSyncApiImpl]
 * */
interface ChatroomSyncApi {

    /**
     * Retrofit leaves any null nullable filter out of the query string.
     */
    @GET("api/sync_chatrooms")
    suspend fun syncChatrooms(
        @Query("type") type: Int?,
        @Query("last_updated") lastUpdated: Long,
        @Query("page_size") pageSize: Int,
        @Query("chatroom_status") chatroomStatus: String?,
        @Query("community_id") communityId: Int?,
        @Query("chatroom_id") chatroomId: Int?,
        @Query("draft") draft: Boolean?
    ): ChatroomMetaResponse

    /**
     * Unlike syncChatrooms, this call takes a page number instead of lastUpdated.
     */
    @GET("api/sync_chatrooms_diff")
    suspend fun syncChatroomsDiff(
        @Query("is_synced") isSynced: Boolean,
        @Query("previous_app_version") previousAppVersion: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ChatroomMetaResponse
}
