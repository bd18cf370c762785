/*
 * Pages through the chatroom diff endpoint 2000 at a time, gathering rooms into an in-memory list
 * until a page is empty or the worker stops; doWork fails only when a request returns null.
 */
package com.elledor.sdk.sync.worker

import android.app.Application
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elledor.sdk.DordeNiaSdk as SdkClient
import app.sync3.SyncPreferences
import utils.WorkerFutures.runTask as future

internal class ChatroomDiffSyncWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private val preferences = SyncPreferences(context as Application)
    private var page: Int
    private val api = SdkClient.getInstance().caravanChatroomSyncApiImpl

    private val chatroomList: MutableList<Any> by lazy { ArrayList() }

    init {
        page = 1
    }

    internal suspend fun fetchPage(page: Int): List<Any>? {
        // The first argument stays at doWork's 1 through every recursion; the second is the page
        // field, so non-empty pages 1 and 2 followed by an empty page 3 make three calls.
        val chatroomMetaResponse = api.syncChatroomsDiff(page, this.page, 2000)

        if (isStopped) {
            return chatroomList
        }

        chatroomMetaResponse ?: return null

        val currentChatroomList = chatroomMetaResponse.chatrooms

        if (currentChatroomList.isNullOrEmpty()) {
            return chatroomList
        }

        chatroomList.run {
            addAll(chatroomMetaResponse.chatrooms)
        }
        this.page++

        return fetchPage(page)
    }

    override fun doWork(): Result {
        return future("Chatroom Diff Sync Worker") {
            val chatrooms = fetchPage(1)
            if (chatrooms == null) Result.failure() else Result.success()
        }
    }
}
