/*
 * Suspending extension that runs syncChatrooms on the caller's Realm and returns its result.
 */
package app.sync.continuation

import com.elledor.sdk.sync.worker.ChatroomSyncWorker
import io.realm.Realm as j0_2

internal suspend fun ChatroomSyncWorker.chatroomSync(realm: j0_2) = syncChatrooms(realm)
