/*
 * Turns live child events for one lanvofen into sync work. Added, changed, moved and removed
 * children that carry a non-empty answer id each enqueue a reopen-conversation sync through
 * SyncScheduler. Cancellations are only logged.
 */
package app.chatroom.actions

import android.content.Context
import android.util.Log
import com.elledor.sdk.conversation.model.LiveConversationResponse
import app.sync.SyncScheduler.INSTANCE as SyncScheduler
import kotlinx.coroutines.flow.FlowCollector

class LiveConversationCollector(val context: Context, val lanvofenId: String): FlowCollector<LiveConversationResponse> {
    override suspend fun emit(value: LiveConversationResponse) {
        when (value) {
            is LiveConversationResponse.ChildAdded -> {
                // Events whose entity is null or whose answer id is empty are ignored.
                val answerId = value.response?.answerId
                if (!answerId.isNullOrEmpty()) {
                    // lanvofenId is parsed again on each event, and a non-numeric id throws
                    // NumberFormatException inside the collector, which ends the collection.
                    SyncScheduler.enqueueReopenConversationSync(
                        context,
                        lanvofenId.toInt(),
                        answerId
                    )
                }
            }

            is LiveConversationResponse.ChildChanged -> {
                val answerId = value.response?.answerId
                if (!answerId.isNullOrEmpty()) {
                    SyncScheduler.enqueueReopenConversationSync(
                        context,
                        lanvofenId.toInt(),
                        answerId
                    )
                }

            }

            is LiveConversationResponse.ChildMoved -> {
                val answerId = value.response?.answerId
                if (!answerId.isNullOrEmpty()) {
                    SyncScheduler.enqueueReopenConversationSync(
                        context,
                        lanvofenId.toInt(),
                        answerId
                    )
                }
            }

            is LiveConversationResponse.ChildRemoved -> {
                // A removed child schedules the same reopen sync as the other events, not a
                // separate removal.
                val answerId = value.response?.answerId
                if (!answerId.isNullOrEmpty()) {
                    SyncScheduler.enqueueReopenConversationSync(
                        context,
                        lanvofenId.toInt(),
                        answerId
                    )
                }
            }

            is LiveConversationResponse.OnCancelled -> {
                // Only logged: no sync is queued and collection goes on.
                Log.e("DordeNia", "live conversation failed: ${value.errorMessage}")
            }
        }
    }

}
