/*
 * Pulls conversation diffs page by page, 5000 items per page, for the commit version stored in
 * SyncPreferences, and collects every returned item in an in-memory list. fetchConversations calls
 * itself once per non-empty page, moving the shared page counter forward each time. It stops on an
 * empty page, a null response, or a stopped worker. doWork turns that outcome into a WorkManager
 * result: a null response asks for a retry or a failure, and every other case counts as success.
 */
package com.elledor.sdk.sync.worker

import android.app.Application
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elledor.sdk.DordeNiaSdk as SdkClient
import com.elledor.sdk.lanvofen.model.LanvofenAnswer
import app.conversation.sync.ConversationSyncApiImpl
import app.sync3.SyncPreferences
import utils.WorkerFutures

class ConversationDiffSyncWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    private val prefs = SyncPreferences(context as Application)


    private val syncApi: ConversationSyncApiImpl =
        SdkClient.getInstance().caravanConversationSyncApiImpl
    /**
     * Starts at 1 and is kept across the recursive calls, so each call asks for the page after the
     * last non-empty one.
     */
    private var page = 1

    private val conversationList: MutableList<LanvofenAnswer> by kotlin.lazy {
        mutableListOf()
    }

    override fun doWork(): Result {
        return WorkerFutures.runTask("Conversation Diff Sync Worker") {
            val databaseVersion = prefs.commitVersion

            val conversations = fetchConversations(databaseVersion)
            when {
                isStopped -> Result.success()
                // runAttemptCount starts at 0, so runs with counts 0 to 3 retry and the run with
                // count 4 fails: a null response gets five tries in all.
                conversations == null -> if (runAttemptCount <= 3) Result.retry() else Result.failure()
                else -> Result.success()
            }

        }

    }

    /**
     * Each non-empty page adds one recursion level before the next request. A stop seen after a
     * request returns what has been collected so far rather than null.
     */
    internal suspend fun fetchConversations(databaseVersion: Int): List<LanvofenAnswer>? {
        val caravanConversationsResponse =
            syncApi.getConversationsDiff(page, 5000, databaseVersion)

        // Data sync cancelled if worker stops
        if (isStopped) return conversationList

        // Check sync state and result
        if (caravanConversationsResponse == null) {
            return null
        }

        // Exit if no further data
        val items = caravanConversationsResponse.conversations()
        if (items == null || items.isEmpty()) {
            return conversationList
        }

        conversationList.addAll(caravanConversationsResponse.conversations()!!)

        // Increase page
        page++

        // Fetch next page
        return fetchConversations(databaseVersion)
    }

}
