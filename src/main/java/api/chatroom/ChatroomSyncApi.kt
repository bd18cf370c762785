/*
 * Declares one suspend GET on chatroom/sync whose whole query string comes from the caller's map,
 * and returns the body wrapped in a NetworkResponse.
 */
package api.chatroom

import com.elledor.sdk.sync.api.model.SyncChatroomResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit service for the paged chatroom sync of the signed-in community; the first-time and
 * reopen sync workers call it with page, page_size, chatroom_types and a timestamp window.
 */
interface ChatroomSyncApi {
    /**
     * JvmSuppressWildcards keeps the Java signature free of a wildcard, which Retrofit rejects in
     * parameter types.
     */
    @GET("chatroom/sync")
    suspend fun syncChatroom(
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkResponse<SyncChatroomResponse>
}
