/*
 * Public suspending extension that runs syncPage on the caller's Realm and returns its result.
 */
package app.sync.continuation

import com.elledor.sdk.sync.worker.ReopenConversationSyncWorker
import io.realm.Realm as j0_2

suspend fun ReopenConversationSyncWorker.reopenConversationSync(realm: j0_2) = syncPage(realm)
