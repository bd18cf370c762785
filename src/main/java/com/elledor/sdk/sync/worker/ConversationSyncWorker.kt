/*
 * Syncs conversations for one scope given in the input data: a sync type, a community, a chatroom
 * and a chatroom type. It starts from a last-updated timestamp taken from the chatroom's Realm
 * record or from shared preference keys. Each page is written to Realm through SyncTaskRunner, and
 * the page's newest timestamp is saved back for the matching scope. The method then calls itself
 * from that timestamp, held in syncedAt. doWork opens the default Realm once and closes it in
 * finally, so every page of a run shares that one instance.
 */
package com.elledor.sdk.sync.worker

import android.app.Application
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elledor.sdk.DordeNiaSdk as SdkClient
import io.realm.Realm
import app.elledor.sync.RealmRepository
import app.sync3.SyncPreferences
import app.sync2.SyncTaskRunner
import utils.WorkerFutures
import utils.getNullableInt

class ConversationSyncWorker(
    context: Context, workerParams: WorkerParameters
) : Worker(context, workerParams) {

    private val prefs = SyncPreferences(
        context as Application
    )

    private val syncApi = SdkClient.getInstance().caravanConversationSyncApiImpl

    @JvmField val syncType = workerParams.inputData.getString("sync_type")

    @JvmField val communityId = workerParams.inputData.getNullableInt("community_id")
    private val chatroomId = workerParams.inputData.getNullableInt("chatroom_id")
    private val chatroomType = workerParams.inputData.getNullableInt("chatroom_type")

    /**
     * Set after each page, so later pages resume from the last page's max timestamp instead of
     * the stored value.
     */
    private var syncedAt: Long? = null

    override fun doWork(): Result {

        return WorkerFutures.runTask(
            "Conversation Sync Worker, Sync type - $syncType, Chatroom Type - $chatroomType, Community Id - $communityId, Chatroom Id - $chatroomId"
        ) {
            val realm = Realm.getDefaultInstance()
            try {
                syncConversations(realm)
            } finally {
                realm.close()
            }
        }
    }

    internal suspend fun syncConversations(realm: Realm): Result {
        // Source of the starting point, in order: syncedAt from a previous page; the chatroom's
        // own conversationsSyncedAt (0 when no record is found); one of three followed keys chosen
        // by chatroomType 0, 7 or null; otherwise 0. For example, type "followed" with
        // chatroomType 7 and no chatroomId reads the announcement key.
        val lastUpdated = syncedAt ?: when {

            chatroomId != null -> {
                RealmRepository.INSTANCE.findLanvofen(realm, chatroomId)?.conversationsSyncedAt ?: 0L
            }

            syncType == "followed" && chatroomType == 0 -> {
                prefs.sharedPreferences.getLong("LAST_UPDATED_CONVERSATIONS_FOLLOWED_NORMAL", 0L)
            }

            syncType == "followed" && chatroomType == 7 -> {
                prefs.sharedPreferences.getLong("LAST_UPDATED_CONVERSATION_FOLLOWED_ANNOUNCEMENT", 0L)
            }

            syncType == "followed" && chatroomType == null -> {
                prefs.lastUpdatedConversationsFollowed
            }

            else -> 0L
        }

        // Requests up to 2500 conversations. A null syncType is sent as an empty string.
        val conversationMetaResponse = syncApi.getConversations(
            lastUpdated,
            2500,
            syncType.orEmpty(),
            communityId,
            chatroomId,
            chatroomType
        )

        // Data sync cancelled if worker stops
        if (isStopped) return Result.success()

        // Check sync state and result
        if (conversationMetaResponse == null) {
            // runAttemptCount starts at 0, so counts 0 to 3 retry and count 4 fails.
            return if (runAttemptCount <= 3) Result.retry() else Result.failure()
        }

        // Exit if no further data
        val items = conversationMetaResponse.conversations()
        if (items == null || items.isEmpty()) return Result.success()

        // Store data

        val conversations = conversationMetaResponse.conversations()!!
        val newLastUpdated = conversationMetaResponse.maxLastUpdated()

        if (conversations.isNotEmpty()) {
            // The page is written before any timestamp is saved, so the stored sync point only
            // moves once this write call has returned.
            RealmRepository.INSTANCE.executeWrite(realm, SyncTaskRunner(conversations, this, 8) as (Realm) -> Unit)

            // A missing max timestamp becomes 0. The followed branches then skip saving unless the
            // stored value is negative, but the chatroom branch still writes it.
            val syncTime = newLastUpdated ?: 0L
            // Save sync time, if retrieved sync time is most recent
            if (communityId == null) {
                when {

                    // The chatroom's sync time is written without checking it against the stored
                    // one, unlike the followed branches below.
                    chatroomId != null -> {
                        RealmRepository.updateWithOptionalFields(
                            chatroomId, null, syncTime, null, null, null, 0x3A
                        )
                    }

                    // The followed keys only move forward: with 1000 stored and a page max of 900,
                    // nothing is written.
                    syncType == "followed" && chatroomType == 0
                            && syncTime > prefs.sharedPreferences.getLong("LAST_UPDATED_CONVERSATIONS_FOLLOWED_NORMAL", 0L) -> {
                        prefs.putLong("LAST_UPDATED_CONVERSATIONS_FOLLOWED_NORMAL", syncTime)
                    }

                    syncType == "followed" && chatroomType == 7
                            && syncTime > prefs.sharedPreferences.getLong("LAST_UPDATED_CONVERSATION_FOLLOWED_ANNOUNCEMENT", 0L) -> {
                        prefs.putLong("LAST_UPDATED_CONVERSATION_FOLLOWED_ANNOUNCEMENT", syncTime)
                    }

                    syncType == "followed" && chatroomType == null
                            && syncTime > prefs.lastUpdatedConversationsFollowed -> {
                        prefs.putLong("LAST_UPDATED_CONVERSATIONS_FOLLOWED", syncTime)
                    }

                }
            }
        }
        // Update latest sync time
        val maxUpdated = conversationMetaResponse.maxLastUpdated()
        // Ends the loop when a page does not move the timestamp past the point it started from.
        // For example, starting at 500 with a page max of 500 returns success instead of asking
        // for the same page again.
        if (maxUpdated == null || maxUpdated <= lastUpdated) return Result.success()
        syncedAt = maxUpdated

        // Continue with next page
        return syncConversations(realm)
    }
}
