/*
 * Wraps the two ConversationSyncService calls so that callers get a ConversationMetaResponse or
 * null. The Lazy api is first resolved when either method reads api.value. Any exception is
 * printed and logged under the method's name, and then null is returned. Callers must treat null
 * as a failed fetch.
 */
package app.conversation.sync

import android.util.Log
import com.elledor.sdk.lanvofen.model.ConversationMetaResponse


class ConversationSyncApiImpl constructor(
    private val api: Lazy<Any>
) {

    suspend fun getConversations(
        lastUpdated: Long,
        pageSize: Int,
        conversationStatus: String,

        communityId: Int?,
        chatroomId: Int?,
        chatroomType: Int?
    ): ConversationMetaResponse? {
        // The cast assumes api.value implements ConversationSyncService. If it does not,
        // the ClassCastException is caught below and this method returns null.
        return try {
            (api.value as ConversationSyncService).fetchConversations(
                lastUpdated,
                pageSize,
                conversationStatus,
                communityId,
                chatroomId,
                chatroomType
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ConversationSyncApiImpl", "getConversations", e)
            null
        }
    }

    suspend fun getConversationsDiff(
        page: Int,
        pageSize: Int,
        previousAppVersion: Int
    ): ConversationMetaResponse? {
        // The diff request always sends is_synced as false.
        return try {
            (api.value as ConversationSyncService).fetchConversationsDiff(
                false,
                page,
                pageSize,
                previousAppVersion
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ConversationSyncApiImpl", "getConversationsDiff", e)
            null
        }
    }

}
