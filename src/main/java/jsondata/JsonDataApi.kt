package jsondata

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service on the alternate host (app/di's NetworkApiFactory kind 2) for the member sync:
 * the body comes back as it is, for [membersync.MemberSyncApiImpl] to read as the type it asks for.
 */
interface JsonDataApi {

    /**
     * A page of the community's members of one type ("members", "removed_members" or "guest"),
     * of one chatroom when an id is given.
     */
    @GET("api/sync_members")
    suspend fun syncMembers(
        @Query("last_updated") lastUpdated: Long,
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int,
        @Query("member_type") memberType: String,
        @Query("community_id") communityId: Int?,
        @Query("chatroom_id") chatroomId: Int?
    ): JsonObject
}
