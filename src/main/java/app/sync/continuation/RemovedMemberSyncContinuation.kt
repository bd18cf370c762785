/*
 * Suspending extension that forwards only the triple's third id, possibly null, to
 * fetchRemovedMembers.
 */
package app.sync.continuation

import com.elledor.sdk.sync.worker.MemberSyncWorker

internal suspend fun MemberSyncWorker.removedMemberSync(ids: Triple<Long?, Long?, Long?>) =
    fetchRemovedMembers(ids.third)
