/*
 * Fetches the user meta once on the IO dispatcher and turns the outcome into a WorkManager result:
 * success only when the call succeeds and carries non-null data, failure otherwise, with no retry.
 */
package com.elledor.sdk.sync.worker

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.sync.api.model.UserMetaResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.sync3.SyncPreferences

internal class AppConfigSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    private val userMetaApi =
        DordeNiaSdk.getInstance().userMetaApiImpl
    @JvmField val preferences = SyncPreferences(context as Application)

    init {
        // The SDK instance is looked up again; the result is not used.
        DordeNiaSdk.getInstance()
    }

    /**
     * Defaults to true when the input data has no is_first_time key.
     */
    @JvmField val isFirstTime = workerParams.inputData.getBoolean("is_first_time", true)

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val userMetaResponse = fetchUserMeta()
        if (userMetaResponse != null) Result.success() else Result.failure()
    }

    /**
     * Unwraps the NetworkResponse: a success yields its body's data, which may itself be null, and
     * an error is logged with its message and yields null, so both of those cases end in failure.
     */
    internal suspend fun fetchUserMeta(): UserMetaResponse? {
        return when (val response = userMetaApi.fetchUserMeta()) {
            is NetworkResponse.Success -> {
                response.body.data
            }
            is NetworkResponse.Error -> {
                response.body.run {
                    Log.d("Parlora", "user/meta failed,$errorMessage")
                }
                null
            }
        }
    }
}
