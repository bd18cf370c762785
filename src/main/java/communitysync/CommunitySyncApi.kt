package communitysync

import android.util.Log
import com.elledor.sdk.sync.api.model.CommunityMetaResponse
import jsonmessage.JsonMessageApi

/**
 * The community sync's calls ([JsonMessageApi]); as with the chatroom and conversation sync, any
 * failure comes back as null.
 */
class CommunitySyncApi(private val api: Lazy<Any>) {

    suspend fun fetchCommunityMeta(
        syncedAt: Long,
        maxPerPage: Int,
        communityId: Int?,
        chatroomId: Int?,
        guest: Boolean?
    ): CommunityMetaResponse? {
        return try {
            (api.value as JsonMessageApi).syncCommunities(syncedAt, maxPerPage, communityId, chatroomId, guest)
        } catch (e: Exception) {
            Log.e("CommunitySyncApi", "fetchCommunityMeta", e)
            null
        }
    }
}
