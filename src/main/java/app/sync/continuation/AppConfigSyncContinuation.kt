/*
 * Suspending extension that runs the worker's fetchUserMeta and returns its result.
 */
package app.sync.continuation

import com.elledor.sdk.sync.worker.AppConfigSyncWorker

internal suspend fun AppConfigSyncWorker.appConfigSync() = fetchUserMeta()
