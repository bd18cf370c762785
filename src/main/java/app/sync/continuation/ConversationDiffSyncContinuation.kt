/*
 * Public suspending extension that forwards the page to fetchConversations and returns its result.
 */
package app.sync.continuation

import com.elledor.sdk.sync.worker.ConversationDiffSyncWorker

suspend fun ConversationDiffSyncWorker.conversationDiffSync(page: Int) = fetchConversations(page)
