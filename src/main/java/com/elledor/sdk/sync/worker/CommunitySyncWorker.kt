/*
 * Syncs community metadata, 500 per request, either for a single community or a chatroom's
 * community, or for the full list with separate guest and regular cursors. Each round stores the
 * page through the repository and moves a timestamp forward. The full-list mode recurses with the
 * in-memory cursor until a page is empty, while a single community or chatroom stops after one
 * round.
 */
package com.elledor.sdk.sync.worker

import android.app.Application
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elledor.sdk.DordeNiaSdk as SdkClient
import io.realm.Realm
import app.sync3.SyncPreferences
import app.elledor.sync.CommunitySyncTimestamp
import app.elledor.sync.RealmRepository
import com.elledor.sdk.community.model.Community
import lanvofen.realm.BatchTransaction
import utils.WorkerFutures.runTask as future
import utils.getNullableBoolean as getBooleanOrNull
import utils.getNullableInt as getIntOrNull

internal class CommunitySyncWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private val preferences = SyncPreferences(context as Application)
    /**
     * Cursor carried between recursive full-list rounds; it is checked before any other source, so
     * it overrides the stored values once set.
     */
    private var maxLastUpdated: Long? = null
    private val api = SdkClient.getInstance().communitySyncApiImpl
    private val guest: Boolean?
    private val communityId: Int?
    private val chatroomId: Int?

    init {
        val inputData = workerParams.inputData
        guest = inputData.getBooleanOrNull("guest")
        communityId = inputData.getIntOrNull("community_id")
        chatroomId = inputData.getIntOrNull("chatroom_id")
    }

    override fun doWork(): Result {
        val workerName = "Community Sync Worker, " +
            "Community Id - $communityId," +
            " Chatroom Id - $chatroomId, " +
            "Guest - $guest"
        return future(workerName) {
            Realm.getDefaultInstance().use { realm ->
                syncCommunities(realm)
            }
        }
    }

    internal suspend fun syncCommunities(realm: Realm): Result {
        val syncedAt: Long = when {
            maxLastUpdated != null -> maxLastUpdated as Long
            // communityId wins over chatroomId; a chatroom is resolved to its stored community,
            // and a missing record or syncedAt gives 0.
            chatroomId != null || communityId != null -> {
                if (communityId != null) {
                    RealmRepository.INSTANCE.findCommunity(
                        realm,
                        communityId
                    )?.syncedAt ?: 0
                } else {
                    chatroomId?.let {
                        RealmRepository.INSTANCE.findLanvofen(realm, chatroomId)?.community?.syncedAt
                    } ?: 0
                }
            }
            else -> {
                if (guest == true) {
                    preferences.sharedPreferences.getLong("LAST_UPDATED_GUEST_COMMUNITY", 0)
                } else {
                    preferences.getLastUpdatedCommunity()
                }
            }
        }

        val response = api.fetchCommunityMeta(
            syncedAt = syncedAt,
            maxPerPage = 500,
            communityId = communityId,
            chatroomId = chatroomId,
            guest = guest
        )

        if (isStopped) return Result.success()

        // Same limit as the chatroom sync: retries while runAttemptCount is 0 to 3, failure from
        // the fifth attempt.
        response ?: return if (runAttemptCount <= 3) {
            Result.retry()
        } else {
            Result.failure()
        }

        val communities = response.communities
        // In full-list mode this empty-page check is the normal end of the recursion.
        if (communities.isNullOrEmpty()) return Result.success()

        val communityList = response.communities
        val lastUpdated = response.maxLastUpdated

        if (!communityList.isNullOrEmpty()) {
            RealmRepository.INSTANCE.executeWrite(realm) {
                communityList.saveAllCommunities()
            }
            // Without a server maximum the page is stored but no timestamp changes.
            if (lastUpdated != null) {
                when {
                    communityId != null || chatroomId != null -> {
                        // For a single community or chatroom the timestamp is written to the
                        // stored record through CommunitySyncTimestamp rather than to preferences.
                        RealmRepository.INSTANCE.executeWriteOnDefault(
                            CommunitySyncTimestamp(
                                communityId,
                                lastUpdated,
                                chatroomId
                            ) as (Realm) -> Unit
                        )
                    }
                    // Only the first matching branch runs: a guest timestamp not above the guest
                    // key falls to the next branch and is compared with the regular community
                    // cursor, e.g. guest 50 against stored guest 80 and regular 10 sets the
                    // regular cursor to 50.
                    guest == true && lastUpdated > preferences.sharedPreferences.getLong("LAST_UPDATED_GUEST_COMMUNITY", 0) -> {
                        preferences.saveLastUpdated("LAST_UPDATED_GUEST_COMMUNITY", lastUpdated)
                    }
                    lastUpdated > preferences.getLastUpdatedCommunity() -> {
                        preferences.setLastUpdatedCommunity(lastUpdated)
                    }
                }
            }
        }

        return if (communityId == null && chatroomId == null) {
            // A null maximum keeps the previous cursor, so the next round repeats the same
            // request.
            if (response.maxLastUpdated != null) {
                maxLastUpdated = response.maxLastUpdated
            }

            syncCommunities(realm)
        } else {
            Result.success()
        }
    }

    /**
     * Stores a page of communities in the write this worker's Realm is running (BatchTransaction
     * kind 1, the community list writer).
     */
    private fun List<Community>.saveAllCommunities() = Realm.getDefaultInstance().use { realm ->
        BatchTransaction(this, 1).invoke(realm)
    }
}
