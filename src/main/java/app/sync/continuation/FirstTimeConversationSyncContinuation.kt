/*
 * Suspending extension that runs the first-time worker's syncConversations on the caller's Realm
 * and returns the result.
 */
package app.sync.continuation

import com.elledor.sdk.sync.worker.FirstTimeConversationSyncWorker
import io.realm.Realm as j0_2

internal suspend fun FirstTimeConversationSyncWorker.firstTimeConversationSync(realm: j0_2) =
    syncConversations(realm)
