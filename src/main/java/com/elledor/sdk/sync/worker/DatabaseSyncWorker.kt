/*
 * Reads the sync type, community id, chatroom id and a first-time flag from the input data, and
 * uses them to name an empty task run through WorkerFutures. It then reports success.
 */
package com.elledor.sdk.sync.worker

import android.app.Application
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.sync3.SyncPreferences
import utils.WorkerFutures
import utils.getNullableInt

class DatabaseSyncWorker(
    context: Context, workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Created on first access; the Application cast happens then rather than at construction.
     */
    private val prefs: SyncPreferences by lazy {
        SyncPreferences(context as Application)
    }

    private val syncType = workerParams.inputData.getString("sync_type")

    private val communityId = workerParams.inputData.getNullableInt("community_id")
    private val chatroomId = workerParams.inputData.getNullableInt("chatroom_id")
    /**
     * False when the input data has no "is_first_time" key.
     */
    val isFirstTime = workerParams.inputData.getBoolean("is_first_time", false)
    override fun doWork(): Result {
        WorkerFutures.runTask(
            "Database Sync Worker, First time - $isFirstTime, Sync type - $syncType, Community Id - $communityId, Chatroom Id - $chatroomId"
        ) {
        }

        // Success is returned whatever runTask produced.
        return Result.success()
    }
}
