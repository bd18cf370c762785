/*
 * Suspending extension that runs syncCommunities on the caller's Realm and returns its result.
 */
package app.sync.continuation

import com.elledor.sdk.sync.worker.CommunitySyncWorker
import io.realm.Realm as j0_2

internal suspend fun CommunitySyncWorker.communitySync(realm: j0_2) = syncCommunities(realm)
