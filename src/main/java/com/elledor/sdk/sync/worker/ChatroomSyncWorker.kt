/*
 * Syncs chatrooms for one filter set read from the input data (type, status, community, chatroom,
 * draft) in rounds: each round picks a cursor, requests up to 1000 rooms changed since it, stores
 * them through the repository and moves the stored cursor forward. Without a chatroomId the worker
 * recurses with the in-memory cursor maxLastUpdated until a round brings nothing new. A failed
 * request retries the run a limited number of times before failing.
 */
package com.elledor.sdk.sync.worker

import android.app.Application
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elledor.sdk.DordeNiaSdk as SdkClient
import io.realm.Realm
import app.sync3.SyncPreferences
import app.elledor.sync.RealmRepository
import app.sync2.SyncTaskRunner
import com.elledor.sdk.lanvofen.model.Lanvofen
import utils.WorkerFutures.runTask as future
import utils.getNullableBoolean as getBooleanOrNull
import utils.getNullableInt as getIntOrNull

internal class ChatroomSyncWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private val preferences = SyncPreferences(context as Application)
    private val api = SdkClient.getInstance().caravanChatroomSyncApiImpl
    /**
     * Each filter is null when its key is absent from the input data, and null filters are passed
     * to the request as they are.
     */
    private val chatroomType: Int?
    private val chatroomStatus: String?
    @JvmField val communityId: Int?
    private val chatroomId: Int?
    @JvmField val draft: Boolean?
    private var maxLastUpdated: Long? = null

    init {
        val inputData = workerParams.inputData
        chatroomType = inputData.getIntOrNull("chatroom_type")
        chatroomStatus = inputData.getString("chatroom_status")
        communityId = inputData.getIntOrNull("community_id")
        chatroomId = inputData.getIntOrNull("chatroom_id")
        draft = inputData.getBooleanOrNull("draft")
    }

    override fun doWork(): Result {
        val workerName = "Chatroom Sync Worker, " +
            "Status - $chatroomStatus," +
            "Type - $chatroomType, " +
            "Community Id - $communityId," +
            " Chatroom Id - $chatroomId, " +
            "Draft - $draft"
        // The Realm opened here is shared by every recursive round and closed by use when
        // syncChatrooms returns or throws.
        return future(workerName) {
            Realm.getDefaultInstance().use { realm ->
                syncChatrooms(realm)
            }
        }
    }

    internal suspend fun syncChatrooms(realm: Realm): Result {
        // Branches are tried in order, so a single chatroom beats everything and draft beats the
        // followed keys: draft true with status followed and type 0 reads
        // LAST_UPDATED_DRAFT_CHATROOM. Filters matching no branch start from 0, a full fetch.
        val syncedAt: Long = when {
            chatroomId != null -> {
                // A chatroom not yet stored, or stored without syncedAt, starts from 0.
                RealmRepository.INSTANCE.findLanvofen(realm, chatroomId)?.syncedAt?.toLong() ?: 0
            }
            // Set after a round with a communityId or one that moved forward, so later rounds
            // resume from the server's last maximum.
            maxLastUpdated != null -> maxLastUpdated as Long
            draft == true -> {
                preferences.sharedPreferences.getLong("LAST_UPDATED_DRAFT_CHATROOM", 0)
            }
            chatroomStatus == "followed" && chatroomType == 0 -> {
                preferences.sharedPreferences.getLong("LAST_UPDATED_NORMAL", 0)
            }
            chatroomStatus == "followed" && chatroomType == 7 -> {
                preferences.sharedPreferences.getLong("LAST_UPDATED_ANNOUNCEMENT", 0)
            }
            chatroomStatus == "followed" && chatroomType == null -> {
                preferences.getLastUpdatedChatroomFollowed()
            }
            chatroomType == 2 -> {
                preferences.sharedPreferences.getLong("LAST_UPDATED_EVENTS", 0)
            }
            chatroomType == 10 -> {
                preferences.sharedPreferences.getLong("LAST_UPDATED_DM_CHATROOMS", 0)
            }
            else -> {
                0L
            }
        }
        val response = api.syncChatrooms(
            chatroomType,
            syncedAt,
            1000,
            chatroomStatus,
            communityId = communityId,
            chatroomId = chatroomId,
            draft = draft
        )

        // A stopped worker reports success and stores nothing from this response.
        if (isStopped) return Result.success()

        // runAttemptCount starts at 0, so attempts 0 through 3 ask for a retry and the fifth
        // attempt, with count 4, fails; a retry reruns the whole work from its stored cursor.
        response ?: return if (runAttemptCount <= 3) {
            Result.retry()
        } else {
            Result.failure()
        }

        val chatrooms = response.chatrooms
        // An empty page ends the sync; this is also how recursion stops for communityId rounds,
        // whose cursor advances without a progress check.
        if (chatrooms.isNullOrEmpty()) return Result.success()

        val chatroomList = response.chatrooms
        // A missing server maximum counts as 0, which moves no preference whose stored value is 0
        // or more; the single-chatroom update still receives it.
        val lastUpdated = response.maxLastUpdated ?: 0

        if (!chatroomList.isNullOrEmpty()) {
            RealmRepository.INSTANCE.executeWrite(realm) {
                chatroomList.saveChatroom()
            }
            // Stored timestamps only move forward.
            lastUpdated.let { timestamp ->
                if (chatroomId != null) {
                    // For a single chatroom the timestamp goes to the stored chatroom through the
                    // repository instead of a preference key, and unlike the branches below it is
                    // not compared with the current value.
                    RealmRepository.updateWithOptionalFields(
                        chatroomId, timestamp, null, null, null, null, 0x3C
                    )
                } else if (draft == true && timestamp > preferences.sharedPreferences.getLong("LAST_UPDATED_DRAFT_CHATROOM", 0)) {
                    preferences.saveLastUpdated("LAST_UPDATED_DRAFT_CHATROOM", timestamp)
                } else if (chatroomStatus == "followed" && chatroomType == 0 && timestamp > preferences.sharedPreferences.getLong("LAST_UPDATED_NORMAL", 0)) {
                    preferences.saveLastUpdated("LAST_UPDATED_NORMAL", timestamp)
                } else if (chatroomStatus == "followed" && chatroomType == 7 && timestamp > preferences.sharedPreferences.getLong("LAST_UPDATED_ANNOUNCEMENT", 0)) {
                    preferences.saveLastUpdated("LAST_UPDATED_ANNOUNCEMENT", timestamp)
                } else if (chatroomStatus == "followed" && chatroomType == null && timestamp > preferences.getLastUpdatedChatroomFollowed()) {
                    preferences.saveLastUpdated("LAST_UPDATED_CHATROOM_FOLLOWED", timestamp)
                } else if (chatroomType == 2 && timestamp > preferences.sharedPreferences.getLong("LAST_UPDATED_EVENTS", 0)) {
                    preferences.saveLastUpdated("LAST_UPDATED_EVENTS", timestamp)
                } else if (chatroomType == 10 && timestamp > preferences.sharedPreferences.getLong("LAST_UPDATED_DM_CHATROOMS", 0)) {
                    preferences.saveLastUpdated("LAST_UPDATED_DM_CHATROOMS", timestamp)
                }
            }
        }

        // Without a chatroomId the next round is fetched recursively. With a communityId the
        // cursor takes the server's maximum; otherwise it advances only when the maximum moved
        // forward, and the sync ends when it did not.
        if (chatroomId == null) {
            if (communityId != null) {
                // This copies the raw server value, which may be null; a null cursor lets the next
                // round fall back to the preference branches.
                maxLastUpdated = response.maxLastUpdated
            } else if (lastUpdated > syncedAt) {
                maxLastUpdated = lastUpdated
            } else {
                return Result.success()
            }

            return syncChatrooms(realm)
        }

        return Result.success()
    }

    /**
     * Stores a page of chatrooms and flags their communities for the relationship pass, in the
     * write this worker's Realm is running (SyncTaskRunner kind 7).
     */
    @Suppress("UNCHECKED_CAST")
    private fun List<Lanvofen>.saveChatroom() = Realm.getDefaultInstance().use { realm ->
        (SyncTaskRunner(this, this@ChatroomSyncWorker, 7) as (Realm) -> Unit)(realm)
    }
}
