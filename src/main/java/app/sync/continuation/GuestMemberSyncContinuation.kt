/*
 * Suspending extension that forwards only the triple's second id, possibly null, to
 * fetchGuestMembers.
 */
package app.sync.continuation

import com.elledor.sdk.sync.worker.MemberSyncWorker

internal suspend fun MemberSyncWorker.guestMemberSync(ids: Triple<Long?, Long?, Long?>) =
    fetchGuestMembers(ids.second)
