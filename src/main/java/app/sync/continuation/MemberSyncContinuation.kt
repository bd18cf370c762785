/*
 * Suspending extension that calls syncAllMembers through MemberSyncWorker, passing this worker as
 * its argument.
 */
package app.sync.continuation

import com.elledor.sdk.sync.worker.MemberSyncWorker

internal suspend fun MemberSyncWorker.memberSync() = MemberSyncWorker.syncAllMembers(this)
