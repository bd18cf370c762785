/*
 * Fetches chatrooms 50 per page and stores each page through SyncHelper.syncChatrooms into
 * ConversationDatabase. A foreground run fetches only page 1, capped at the current time in
 * seconds, and saves that cap to preferences. A background run starts at page 2 and reuses the
 * saved cap, so it continues the same snapshot. It then keeps calling itself until a page is
 * empty, the request yields no data, or the worker stops. doWork wraps the fetch in a default
 * Realm that is closed by use.
 */
package com.elledor.sdk.sync.worker

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import api.chatroom.ChatroomSyncApi
import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.utils.retrofit.NetworkResponse
import database.ConversationDatabase
import io.realm.Realm
import app.sync3.SyncHelper
import app.sync3.SyncPreferences
import utils.WorkerFutures

class FirstTimeChatroomSyncWorker(
    context: Context, workerParameters: WorkerParameters
) : Worker(context, workerParameters) {
    private val chatroomApi = DordeNiaSdk.getInstance().kettleChatroomSyncApiImpl
    private val chatroomStore = ConversationDatabase(context as Application)
    private val prefs = SyncPreferences(
        context
                as Application
    )
    /**
     * Set in init from the background flag: 1 for the foreground run, 2 for a background run that
     * picks up after the first page.
     */
    private var page = 0

    private val isBackgroundSync = workerParameters.inputData.getBoolean("is_background_worker", false)
    init {
        page = if (isBackgroundSync) 2 else 1
    }

    override fun doWork(): Result {
        return WorkerFutures.runTask("First time Chatroom Sync Worker isBackgroundSync: $isBackgroundSync") {
            Realm.getDefaultInstance().use { realm ->
                fetchChatrooms(realm)
            }
        }
    }

    internal suspend fun fetchChatrooms(realm: Realm): Result {
        // In milliseconds, but divided by 1000 before use, so the cap is in seconds: 5000 ms
        // becomes 5.
        val timeStamp =  System.currentTimeMillis()
        val queryParams = HashMap<String, Any>().apply {
            this["page"] = page
            this["page_size"] = 50
            this["chatroom_types"] = SyncHelper.chatroomTypes
            this["min_timestamp"] = 0
            if (isBackgroundSync){
                // Uses the cap saved by the last foreground run, so later pages cover the same
                // time window. Without a saved value the cap is 0.
                val prevTimeStamp = prefs.sharedPreferences.getLong("TIMESTAMP_FOR_NEW_SYNC_CHATROOM", 0L)
                this["max_timestamp"] = prevTimeStamp
            }
            else {
                this["max_timestamp"] = timeStamp / 1000
                prefs.putLong("TIMESTAMP_FOR_NEW_SYNC_CHATROOM", timeStamp / 1000)
            }

        }

        val chatroomData =
            when (val response = chatroomApi.syncChatroom(
                queryParams
            )) {
                is NetworkResponse.Error -> {
                    Log.e(
                        "SyncWorker",
                        "first time chatroom failed: ${response.body.errorMessage}"
                    )
                    if (runAttemptCount > 3) Result.failure()
                    null
                }

                is NetworkResponse.Success -> {
                    response.body.data
                }

                else -> null
            }

        // Stop sync if worker is stopping
        if (isStopped) return Result.success()

        // runAttemptCount starts at 0, so counts 0 to 3 retry and count 4 fails.
        if (chatroomData == null) {
            return if (runAttemptCount <= 3) Result.retry() else Result.failure()
        }

        // An empty page ends the sync successfully, for both foreground and background runs.
        if (chatroomData.chatrooms.isEmpty()) return Result.success()

        //  sync chatrooms to database
        SyncHelper.syncChatrooms(chatroomStore, chatroomData)

        // Process with next page
        if (isBackgroundSync) {
            // Only background runs walk further pages; a foreground run stops after page 1.
            page += 1
            // The result of the later pages decides the outcome of this run.
            return fetchChatrooms(realm)

        }

        return Result.success()
    }
}
