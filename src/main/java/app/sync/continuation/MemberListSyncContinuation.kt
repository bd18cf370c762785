/*
 * Suspending extension that forwards only the triple's first id, possibly null, to fetchMembers.
 */
package app.sync.continuation

import com.elledor.sdk.sync.worker.MemberSyncWorker

internal suspend fun MemberSyncWorker.memberListSync(ids: Triple<Long?, Long?, Long?>) =
    fetchMembers(ids.first)
