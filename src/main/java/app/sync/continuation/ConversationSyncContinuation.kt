/*
 * Public suspending extension that runs syncConversations on the caller's Realm and returns its
 * result.
 */
package app.sync.continuation

import com.elledor.sdk.sync.worker.ConversationSyncWorker
import io.realm.Realm as j0_2

suspend fun ConversationSyncWorker.conversationSync(realm: j0_2) = syncConversations(realm)
