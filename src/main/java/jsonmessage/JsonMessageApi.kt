package jsonmessage

import com.elledor.sdk.sync.api.model.CommunityMetaResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service on the alternate host (app/di's NetworkApiFactory kind 5) for the community
 * sync.
 */
interface JsonMessageApi {

    /**
     * The communities updated after last_updated, or the one of the community or chatroom asked
     * for.
     */
    @GET("api/sync_community")
    suspend fun syncCommunities(
        @Query("last_updated") lastUpdated: Long,
        @Query("page_size") pageSize: Int,
        @Query("community_id") communityId: Int?,
        @Query("chatroom_id") chatroomId: Int?,
        @Query("guest") guest: Boolean?
    ): CommunityMetaResponse
}
