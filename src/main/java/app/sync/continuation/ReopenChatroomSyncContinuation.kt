package app.sync.continuation

import com.elledor.sdk.sync.worker.ReopenChatroomSyncWorker
import io.realm.j0_2

/**
 * Delegates to syncChatrooms on the worker, passing the given realm.
 */
suspend fun ReopenChatroomSyncWorker.reopenChatroomSync(realm: j0_2) = syncChatrooms(realm)
