/*
 * Pulls chatrooms changed between the last stored sync time and this run's start, 50 per page, and
 * passes each non-empty page to SyncHelper.syncChatrooms before asking for the next. syncChatrooms
 * calls itself once per page with page increased. An empty page ends the loop and saves the start
 * time as timestampForNewSyncChatroom, so the next run's window begins where this one ended. An
 * error response, or one without data, leads to a retry, or to failure once runAttemptCount passes
 * 3.
 */
package com.elledor.sdk.sync.worker

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import api.chatroom.ChatroomSyncApi
import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.sync.api.model.SyncChatroomData
import com.elledor.sdk.utils.retrofit.NetworkResponse
import io.realm.Realm
import database.ConversationDatabase
import app.sync3.SyncHelper
import app.sync3.SyncPreferences
import utils.WorkerFutures
import java.util.HashMap

internal class ReopenChatroomSyncWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    // dependencies
    private val chatroomSyncApi: ChatroomSyncApi
    private val database: ConversationDatabase
    private val preferences: SyncPreferences

    // data
    private var page: Int
    /**
     * Seconds since the epoch, used as max_timestamp for every page so the window stays fixed
     * while paging.
     */
    private val syncStartTime: Long = System.currentTimeMillis() / 1000
    private val lastSyncTimestamp: Long

    init {
        // dependency init
        chatroomSyncApi = DordeNiaSdk.getInstance().kettleChatroomSyncApiImpl
        database = ConversationDatabase(context as Application)
        preferences = SyncPreferences(context)

        // data init
        page = 1
        // Read once here, so every page of this run shares the same min_timestamp.
        lastSyncTimestamp = preferences.timestampForNewSyncChatroom
    }

    internal suspend fun syncChatrooms(realm: Realm): Result {
        val queryParams: HashMap<String, Any?> = HashMap()
        queryParams.run {
            this["page"] = page
            this["page_size"] = 50
            this["min_timestamp"] = lastSyncTimestamp
            this["max_timestamp"] = syncStartTime
            this["chatroom_types"] = SyncHelper.chatroomTypes
        }
        var data: SyncChatroomData? = null
        when (val response = chatroomSyncApi.syncChatroom(queryParams)) {
            is NetworkResponse.Error -> {
                Log.e("SyncWorker", "reopen chatroom failed: ${response.body.errorMessage}")
                if (runAttemptCount > 3) {
                    Result.failure()
                }
            }
            is NetworkResponse.Success -> {
                data = response.body.data
            }
        }

        if (isStopped) {
            return Result.success()
        } else if (data == null) {
            // runAttemptCount counts from zero, so the fifth and later runs fail instead of
            // retrying.
            return if (runAttemptCount > 3) {
                Result.failure()
            } else {
                Result.retry()
            }
        } else if (data.chatrooms.isEmpty()) {
            // Saved only after the last page, so a run that stops or fails earlier keeps the old
            // timestamp and the next run asks for the same window again.
            preferences.timestampForNewSyncChatroom = syncStartTime
            return Result.success()
        } else {
            SyncHelper.syncChatrooms(database, data)
            page++
            return syncChatrooms(realm)
        }
    }

    override fun doWork(): Result = WorkerFutures.runTask("Reopen Chatroom Sync Worker") {
        Realm.getDefaultInstance().use { realm ->
            syncChatrooms(realm)
        }
    }
}
