package app.sync.continuation

import com.elledor.sdk.sync.worker.ChatroomSyncWorker
import io.realm.j0_2

/**
 * Delegates to syncChatrooms on the worker, passing the given realm.
 */
suspend fun ChatroomSyncWorker.chatroomSync(realm: j0_2) = syncChatrooms(realm)
