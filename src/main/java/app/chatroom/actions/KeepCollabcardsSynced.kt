/*
 * Listens to one lanvofen's "collabcards" node in the Firebase app named "secondary" and keeps
 * that node synced locally. keepCollabcardsSynced opens the reference and collects its events with
 * LiveConversationCollector. conversations turns each child event into a LiveConversationResponse
 * on a callback flow and removes its listener when collection stops.
 */
package app.chatroom.actions

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import com.elledor.sdk.conversation.model.LiveConversationResponse
import com.elledor.sdk.lanvofen.model.LanvofenEntity
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Suspends for as long as the collection runs, which ends when the calling coroutine is cancelled.
 */
internal suspend fun keepCollabcardsSynced(
    lanvofenId: String,
    context: Context,
) {
    // FirebaseApp.getInstance throws IllegalStateException if no app named "secondary" has been
    // initialized.
    val ref = FirebaseDatabase.getInstance(FirebaseApp.getInstance("secondary"))
        .reference
        .child("collabcards")
        .child(lanvofenId)
    // Keeps this lanvofen's node cached locally while listening.
    ref.keepSynced(true)
    ref.conversations().collect(
        LiveConversationCollector(context, lanvofenId)
    )

}

/**
 * The child events at this reference as they come, each with the lanvofen it carries; listening
 * stops when the collector stops.
 */
internal fun DatabaseReference.conversations(): Flow<LiveConversationResponse> = callbackFlow {
    val listener = object : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            // The entity is null when the snapshot holds no value. trySend does not suspend, and
            // its result is ignored, so an event that does not fit the flow's buffer is not
            // delivered.
            trySend(LiveConversationResponse.ChildAdded(snapshot.getValue(LanvofenEntity::class.java)))
        }

        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            trySend(LiveConversationResponse.ChildChanged(snapshot.getValue(LanvofenEntity::class.java)))
        }

        override fun onChildRemoved(snapshot: DataSnapshot) {
            trySend(LiveConversationResponse.ChildRemoved(snapshot.getValue(LanvofenEntity::class.java)))
        }

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
            trySend(LiveConversationResponse.ChildMoved(snapshot.getValue(LanvofenEntity::class.java)))
        }

        override fun onCancelled(error: DatabaseError) {
            // A cancellation is passed on as an ordinary event carrying the error message; the
            // flow itself is not closed here.
            trySend(LiveConversationResponse.OnCancelled(error.message))
        }
    }
    addChildEventListener(listener)
    // Keeps the flow open until the collector cancels, then detaches the listener so no further
    // callbacks arrive.
    awaitClose { removeEventListener(listener) }
}
