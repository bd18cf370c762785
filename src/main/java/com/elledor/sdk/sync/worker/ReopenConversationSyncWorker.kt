/*
 * Runs as a WorkManager worker that pages through one chatroom's conversation history from the
 * sync API, 500 items per page, within a window from minTimestamp up to the worker's creation
 * time. It hands collected pages to SyncHelper.scheduleConversationSync in batches. syncPage calls
 * itself once per page, so page, collectedData and minTimestamp carry over between calls. The run
 * ends on an empty or final page, on a failed request, or when the worker is stopped.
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
import database.ConversationDatabase
import io.realm.Realm
import app.sync.api.ConversationSyncApi2
import app.sync3.SyncHelper
import app.elledor.sync.RealmRepository
import utils.runRealmTask

class ReopenConversationSyncWorker(
    context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {
    /**
     * -1 means the input had no chatroom_id, and syncPage fails at once in that case.
     */
    private val chatroomId: Int = workerParameters.inputData.getInt("chatroom_id", -1)
    private val conversationId: String? =
        workerParameters.inputData.getString("conversation_id")
    private val syncApi: ConversationSyncApi2 =
        DordeNiaSdk.getInstance().kettleConversationSyncApiImpl
    private val dbHelper = ConversationDatabase(context as Application)
    var page = 1
    val collectedData: ArrayList<SyncConversationData> = ArrayList()
    /**
     * Set once at construction, so every page request uses the same upper bound.
     */
    private var maxTimestamp = System.currentTimeMillis()
    var minTimestamp = 0L

    override fun doWork(): Result {
        val tag = "Reopen Conversation Sync Worker, params -> chatroom_id: $chatroomId, conversation_id: $conversationId"
        return runRealmTask<Result>(tag) {
            syncPage(this)
        }
    }

    internal suspend fun syncPage(realm: Realm): Result {
        if (chatroomId == -1) return Result.Failure()

        val paramsMap = hashMapOf<String, Any>(
            "chatroom_id" to chatroomId,
            "page" to page,
            "page_size" to 500
        )
        conversationId?.let {
            paramsMap["conversation_id"] = it
        }

        // minTimestamp is only worked out on the first page, and later recursive calls reuse it.
        // Without a conversation_id it starts at the last seen conversation's lastUpdatedAt, or 0
        // if there is none. The run fails if the chatroom has no lanvofen record.
        if (page == 1) {
            minTimestamp = if (conversationId == null) {
                val lanvofen = RealmRepository.INSTANCE.findLanvofen(realm, chatroomId)
                if (lanvofen != null) {
                    val conv = lanvofen.lastSeenConversation
                    conv?.lastUpdatedAt ?: 0L
                } else return Result.Failure()
            } else {
                0L
            }
        }

        paramsMap["max_timestamp"] = maxTimestamp
        paramsMap["min_timestamp"] = minTimestamp
        val response = syncApi.syncConversation(paramsMap)

        val data = when (response) {
            is NetworkResponse.Error -> {
                Log.e("SyncWorker", "reopen conversation failed: ${response.body.errorMessage}")
                if (runAttemptCount > 3) Result.failure()
                null
            }
            is NetworkResponse.Success -> response.body.data
            else -> null
        }

        // A stopped worker returns success here, before anything in collectedData is scheduled.
        if (isStopped) {
            return Result.Success()
        }

//        early exit
        if (data == null) {
            // An error or a missing body retries while runAttemptCount is 0 to 3, and the fourth
            // retry attempt fails.
            return if (runAttemptCount <= 3) Result.Retry() else Result.Failure()
        }

        // An empty page means the history is exhausted, and a single conversation equal to
        // minTimestamp is the one already seen; either way what was collected is flushed and the
        // chatroom marked read.
        if (data.conversations.isEmpty() ||
            (data.conversations.size == 1 && minTimestamp == data.conversations.first().lastUpdated)) {
//            schedule conversation sync
            SyncHelper.scheduleConversationSync(
                chatroomId,
                dbHelper,
                collectedData
            )

            RealmRepository.INSTANCE.markChatroomRead(chatroomId)

            return Result.Success()
        }

        // A single conversation that is newer than minTimestamp is treated as the last page. It is
        // flushed without marking the chatroom read.
        if (data.conversations.size == 1) {
            collectedData.add(data)
            SyncHelper.scheduleConversationSync(
                chatroomId,
                dbHelper,
                collectedData
            )
            return Result.Success()
        } else if (page % 5 == 1) {
            collectedData.add(data)
            SyncHelper.scheduleConversationSync(
                chatroomId,
                dbHelper,
                collectedData
            )
            collectedData.clear()
            page++
            return syncPage(realm)
        }

        // This is an intermediate page: it is kept for the next flush and the next page is
        // fetched.
        collectedData.add(data)
        page++
        return syncPage(realm)
    }
}
