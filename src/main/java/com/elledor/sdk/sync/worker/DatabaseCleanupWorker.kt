/*
 * Builds sync state when constructed: it adds "sync_prefs" to the set of preference file names
 * kept in "master_pref", opens that file, and builds a Gson with the SDK's type adapter factory.
 * doWork runs an empty named task through WorkerFutures and then returns success.
 */
package com.elledor.sdk.sync.worker

import android.app.Application
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elledor.sdk.CustomTypeAdapterFactory
import com.google.gson.GsonBuilder
import utils.WorkerFutures

class DatabaseCleanupWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    init {
        val prefs = (context as Application).getSharedPreferences("master_pref", Context.MODE_PRIVATE)
        val allPrefsKeys = prefs.getStringSet("all_prefs_set", setOf())
        val editor = prefs.edit()
        editor.putStringSet(
            "all_prefs_set",
            allPrefsKeys!! + "sync_prefs"
        )
            .apply()
        val instanceSharedPref = context.getSharedPreferences("sync_prefs", Context.MODE_PRIVATE)

        val gson = GsonBuilder().registerTypeAdapterFactory(CustomTypeAdapterFactory.createFactory())
            .create()
    }

    override fun doWork(): Result {

        WorkerFutures.runTask("Database Cleanup Worker") {
        }

        // Success is returned whatever runTask produced.
        return Result.success()
    }
}
