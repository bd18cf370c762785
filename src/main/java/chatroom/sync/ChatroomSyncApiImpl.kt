/*
 * Wraps both sync endpoints so that a failure yields null instead of an exception. Each call reads
 * the Lazy Retrofit value, which is created on first access. It casts that value to
 * ChatroomSyncApi and passes the arguments through. Any Exception is printed and logged before
 * returning null, so callers must treat null as a failed request.
 */
package chatroom.sync

import android.util.Log

import com.elledor.sdk.sync.api.model.ChatroomMetaResponse

/**
 * [ChatroomSyncApi]
 * */
class ChatroomSyncApiImpl(val retrofit: Lazy<Any>) {


    suspend fun syncChatrooms(
        type: Int?,
        lastUpdated: Long,
        pageSize: Int,
        chatroomStatus: String?,
        communityId: Int?,
        chatroomId: Int?,
        draft: Boolean?
    ): ChatroomMetaResponse? {
        // If the lazy value is not a ChatroomSyncApi, the cast throws and is caught below like a
        // request error, returning null.
        return try {
            (retrofit.value as ChatroomSyncApi).syncChatrooms(
                type,
                lastUpdated,
                pageSize,
                chatroomStatus,
                communityId,
                chatroomId,
                draft
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ChatroomSyncApiImpl", "syncChatrooms", e)
            null
        }
    }

    suspend fun syncChatroomsDiff(
        previousAppVersion: Int,
        page: Int,
        pageSize: Int
    ): ChatroomMetaResponse? {
        // isSynced is always sent as false, so callers of this wrapper cannot ask for the synced
        // variant.
        return try {
            (retrofit.value as ChatroomSyncApi).syncChatroomsDiff(
                false, previousAppVersion, page, pageSize
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ChatroomSyncApiImpl", "syncChatroomsDiff", e)
            null
        }
    }
}
