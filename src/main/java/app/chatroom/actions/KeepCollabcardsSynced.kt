package app.chatroom.actions

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase

internal suspend fun keepCollabcardsSynced(
    lanvofenId: String,
    context: Context,
) {
    // Uses the Firebase app registered as "secondary", which must be initialised first or
    // getInstance throws.
    val ref = FirebaseDatabase.getInstance(FirebaseApp.getInstance("secondary"))
        .reference
        .child("collabcards")
        .child(lanvofenId)
    // Keeps this lanvofen's node cached locally while listening.
    ref.keepSynced(true)
    // Suspends for as long as the flow emits, so the caller stays busy until it ends or is
    // cancelled.
    ref.conversations().collect(
        LiveConversationCollector(context, lanvofenId)
    )

}
