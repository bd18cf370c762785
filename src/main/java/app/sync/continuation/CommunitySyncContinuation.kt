package app.sync.continuation

import com.elledor.sdk.sync.worker.CommunitySyncWorker
import io.realm.j0_2

/**
 * Delegates to syncCommunities on the worker, passing the given realm.
 */
suspend fun CommunitySyncWorker.communitySync(realm: j0_2) = syncCommunities(realm)
