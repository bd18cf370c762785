/*
 * Suspending extension that passes the page number straight to fetchPage and returns its result.
 */
package app.sync.continuation

import com.elledor.sdk.sync.worker.ChatroomDiffSyncWorker

internal suspend fun ChatroomDiffSyncWorker.chatroomDiffSync(page: Int) = fetchPage(page)
