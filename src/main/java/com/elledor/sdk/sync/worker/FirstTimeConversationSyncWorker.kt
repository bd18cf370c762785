/*
 * Fetches a chatroom's conversations in pages and hands them to
 * SyncHelper.scheduleConversationSync. A foreground run (background_worker false) requests only
 * page 1, with max_timestamp set to its own start time. It stores that time in SyncPreferences,
 * schedules the page and marks the chatroom read. A background run starts at page 2 and uses the
 * stored time as its max_timestamp. It then calls syncConversations once per page, keeping pages
 * in pendingData and flushing them in batches until an empty page arrives.
 */
package com.elledor.sdk.sync.worker

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.sync.api.model.SyncConversationData
import com.elledor.sdk.utils.retrofit.NetworkResponse
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import app.elledor.sync.RealmRepository
import database.ConversationDatabase
import app.sync3.SyncHelper
import app.sync3.SyncPreferences
import utils.WorkerFutures
import java.util.ArrayList
import java.util.HashMap

internal class FirstTimeConversationSyncWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    private val database: ConversationDatabase
    private val preferences: SyncPreferences

    private val conversationSyncApi =
        DordeNiaSdk.getInstance().kettleConversationSyncApiImpl

    /**
     * Milliseconds since the epoch. In a foreground run it is both the request's max_timestamp and
     * the value saved for later background runs.
     */
    private var syncStartedAt = System.currentTimeMillis()
    private var page: Int
    private val chatroomId: Int
    private val isBackgroundWorker: Boolean
    /**
     * Pages fetched but not yet scheduled; only background runs hold more than one page here.
     */
    private var pendingData: ArrayList<SyncConversationData> = arrayListOf()

    init {
        database = ConversationDatabase(context as Application)
        preferences = SyncPreferences(context)
        chatroomId = workerParameters.inputData.getInt("chatroom_id", -1)
        isBackgroundWorker = workerParameters.inputData.getBoolean("background_worker", false)
        // Page 1 is left to the foreground run, so a background run resumes at page 2.
        page = if (isBackgroundWorker) 2 else 1
    }

    override fun doWork(): Result = WorkerFutures.runTask("First Time Conversation Sync Worker, isBackgroundWorker: $isBackgroundWorker") {
        Realm.getDefaultInstance().use { realm ->
            syncConversations(realm)
        }
    }

    internal suspend fun syncConversations(realm: Realm): Result {
        // -1 is the default when the input lacks chatroom_id, so the work fails at once without a
        // request.
        if (chatroomId == -1) return Result.failure()

        val queryParams = HashMap<String, Any?>()
        queryParams["chatroom_id"] = chatroomId
        queryParams["page"] = page
        queryParams["page_size"] = 500
        queryParams["min_timestamp"] = 0
        val timestampForNewSyncChatroom =
            if (isBackgroundWorker) preferences.timestampForNewSyncConversation else syncStartedAt
        queryParams["max_timestamp"] = timestampForNewSyncChatroom
        // Saved before the request, so it is stored even when this request returns an error.
        if (!isBackgroundWorker) preferences.timestampForNewSyncConversation = syncStartedAt
        var data: SyncConversationData? = null
        when (val response = conversationSyncApi.syncConversation(queryParams)) {
            is NetworkResponse.Error -> {
                Log.e("SyncWorker", "first time conversation failed: ${response.body.errorMessage}")
                if (runAttemptCount > 3) Result.failure()
            }
            is NetworkResponse.Success -> {
                data = response.body.data
            }
        }

        return when {
            isStopped -> Result.success()
            // runAttemptCount counts from zero, so retries are requested through the fourth run
            // and the work fails from the fifth.
            data == null -> if (runAttemptCount > 3) Result.failure() else Result.retry()
            // An empty page ends paging; whatever is still pending, possibly nothing, is scheduled
            // before the chatroom is marked read.
            data.conversations.isEmpty() -> {
                SyncHelper.scheduleConversationSync(chatroomId, database, pendingData)
                RealmRepository.INSTANCE.markChatroomRead(chatroomId)
                Result.success()
            }
            !isBackgroundWorker -> {
                pendingData.add(data)
                SyncHelper.scheduleConversationSync(chatroomId, database, pendingData)
                RealmRepository.INSTANCE.markChatroomRead(chatroomId)
                Result.success()
            }
            // Flushes when page is 6, 11, 16 and so on: pages 2 to 6 go out as one batch of five,
            // then 7 to 11, with the list cleared after each batch.
            page % 5 == 1 -> {
                pendingData.add(data)
                SyncHelper.scheduleConversationSync(chatroomId, database, pendingData)
                pendingData.clear()
                page++
                syncConversations(realm)
            }
            else -> {
                pendingData.add(data)
                page++
                syncConversations(realm)
            }
        }
    }
}
