/*
 * Public suspending extension that runs fetchChatrooms on the caller's Realm and returns its
 * result.
 */
package app.sync.continuation

import com.elledor.sdk.sync.worker.FirstTimeChatroomSyncWorker
import io.realm.Realm as j0_2

suspend fun FirstTimeChatroomSyncWorker.firstTimeChatroomSync(realm: j0_2) = fetchChatrooms(realm)
