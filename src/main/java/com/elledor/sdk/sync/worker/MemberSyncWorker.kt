/*
 * Downloads three member lists (members, removed_members and guest) for a community or chatroom,
 * each paged at 5000 per request, and reports whether all three completed. syncAllMembers picks
 * starting timestamps from the chatroom's stored Lanvofen when a chatroom_id is given, then runs
 * the three fetchers concurrently on Dispatchers.IO. Each fetcher calls itself once per page,
 * adding to its own list and page counter, until it gets an empty page. A null API result in any
 * fetcher makes syncAllMembers return null, and doWork then asks for a retry.
 */
package com.elledor.sdk.sync.worker

import android.app.Application
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elledor.sdk.DordeNiaSdk as SdkCoordinator
import com.elledor.sdk.member.model.Member
import com.elledor.sdk.member.model.MemberListResponse
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import app.elledor.sync.RealmRepository
import app.sync3.SyncPreferences
import utils.WorkerFutures
import utils.getNullableInt as getIntOrNull

internal class MemberSyncWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * Set to the maxLastUpdated of the latest non-empty members page that carried one; the two
     * fields below do the same for guests and removed members.
     */
    private var membersSyncedAt: Long = 0
    private var guestMembersSyncedAt: Long = 0
    private var removedMembersSyncedAt: Long = 0

    private val preferences = SyncPreferences(context as Application)
    private val memberSyncApi =
        SdkCoordinator.getInstance().memberSyncApiImpl

    /**
     * Null when the input lacks the key, since it is read through getIntOrNull rather than with a
     * default value.
     */
    private val communityId = workerParams.inputData.getIntOrNull("community_id")
    private val chatroomId = workerParams.inputData.getIntOrNull("chatroom_id")

    private var membersPage = 1
    private var removedMembersPage = 1
    private var guestMembersPage = 1

    private val members = arrayListOf<Member>()
    private val removedMembers = arrayListOf<Member>()
    private val guestMembers = arrayListOf<Member>()

    override fun doWork(): Result = WorkerFutures.runTask(
        "Member Sync Worker, Community Id - $communityId, Chatroom Id - $chatroomId"
    ) {
        return@runTask runBlocking {
            // Any non-null list counts as success, including one cut short by a stop, because the
            // fetchers then return their partial lists rather than null.
            if (syncAllMembers(this@MemberSyncWorker) == null) Result.retry() else Result.success()
        }
    }

    internal suspend fun fetchMembers(timestamp: Long?): ArrayList<Member>? {
        // The given timestamp is used only for a chatroom sync's first call, since page calls pass
        // null. Otherwise, without a community id the stored preference is the max timestamp, and
        // with one it is 0. For example, chatroom 7 with timestamp 1200 and community 3: page 1
        // uses 1200 and later pages use 0.
        val maxTimestamp = if (chatroomId == null || timestamp == null) {
            if (communityId == null) preferences.lastUpdatedMembersMember else 0L
        } else timestamp
        val memberResult = memberSyncApi.fetchApiMembers<MemberListResponse>(
            maxTimestamp, 5000, membersPage, "members", communityId, chatroomId
        )

        // A stopped worker returns what it collected so far, so the caller treats it as a success.
        if (isStopped) return members
        // Null is passed back unchanged through every recursive level.
        if (memberResult == null) {
            return null
        }

        // A null members field skips paging and returns the list as it stands, the same as an
        // empty one.
        memberResult.members?.let {
            if (it.isEmpty()) {
                return members
            } else {
                memberResult.maxLastUpdated?.run {
                    membersSyncedAt = this
                }
                members.addAll(it)
                membersPage++
                return fetchMembers(null)
            }
        }

        return members
    }

    internal suspend fun fetchRemovedMembers(timestamp: Long?): ArrayList<Member>? {
        val maxTimestamp = if (chatroomId == null || timestamp == null) {
            if (communityId == null) preferences.lastUpdatedMembersRemoved else 0L
        } else timestamp

        val removedMembersResult = memberSyncApi.fetchApiMembers<MemberListResponse>(
            maxTimestamp, 5000, removedMembersPage, "removed_members", communityId, chatroomId
        )

        if (isStopped) return removedMembers
        if (removedMembersResult == null) {
            return null
        }

        removedMembersResult.members?.let {
            if (it.isEmpty()) {
                return removedMembers
            } else {
                removedMembersResult.maxLastUpdated?.run {
                    removedMembersSyncedAt = this
                }

                removedMembers.addAll(it)
                removedMembersPage++
                return fetchRemovedMembers(null)
            }
        }

        return removedMembers
    }

    internal suspend fun fetchGuestMembers(timestamp: Long?): ArrayList<Member>? {
        val maxTimestamp = if (chatroomId == null || timestamp == null) {
            if (communityId == null) preferences.lastUpdatedMembersGuest else 0L
        } else timestamp
        val memberResult = memberSyncApi.fetchApiMembers<MemberListResponse>(
            maxTimestamp, 5000, guestMembersPage, "guest", communityId, chatroomId
        )

        if (isStopped) return guestMembers
        if (memberResult == null) {
            return null
        }

        memberResult.members?.let {
            if (it.isEmpty()) {
                return guestMembers
            } else {
                memberResult.maxLastUpdated?.run {
                    guestMembersSyncedAt = this
                }

                guestMembers.addAll(it)
                guestMembersPage++
                return fetchGuestMembers(null)
            }
        }

        return guestMembers
    }

    companion object {
        internal suspend fun syncAllMembers(worker: MemberSyncWorker): List<Member>? {
            // With a chatroom id, the starting timestamps come from the stored lanvofen, or 0
            // when there is none. Without one, all three are null and the stored preferences are
            // used.
            val (membersSyncedAt, guestMembersSyncedAt, removedMembersSyncedAt) = worker.chatroomId?.run {
                Realm.getDefaultInstance()
                    .use {
                        RealmRepository.INSTANCE.findLanvofen(it, this)?.run {
                            Triple(
                                this@run.membersSyncedAt,
                                this@run.guestMembersSyncedAt,
                                this@run.removedMembersSyncedAt
                            )
                        } ?: run {
                            Triple(0L, 0L, 0L)
                        }
                    }
            } ?: Triple(null, null, null)

            // The three fetchers each touch only their own list, page counter and timestamp field,
            // so they can run at the same time on one worker.
            val guestMembersSyncResult = CoroutineScope(Dispatchers.IO).async {
                worker.fetchGuestMembers(guestMembersSyncedAt)
            }
            val managerSyncResult = CoroutineScope(Dispatchers.IO).async {
                worker.fetchRemovedMembers(removedMembersSyncedAt)
            }
            val memberSyncResult = CoroutineScope(Dispatchers.IO).async {
                worker.fetchMembers(membersSyncedAt)
            }

            return try {
                // Results are joined as guests, members, then removed. A null from any one throws,
                // and the catch turns that, or any failure of the async jobs, into null.
                awaitAll(guestMembersSyncResult, memberSyncResult, managerSyncResult).flatMap {
                    it ?: throw Exception("Null response. Need to retry")
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
