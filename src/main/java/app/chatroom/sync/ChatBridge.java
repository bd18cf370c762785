/*
 * Firebase value listener that asks its HomeFeedViewModel to re-read the followed chatrooms on
 * every change of the watched node. Cancellation is ignored, so database errors never reach the
 * view model.
 */
package app.chatroom.sync;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class ChatBridge implements ValueEventListener {
    public final HomeFeedViewModel owner;

    public ChatBridge(HomeFeedViewModel homeFeedViewModel) {
        this.owner = homeFeedViewModel;
    }

    // The community's node changed: read the followed chatrooms again.
    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        owner.observeChatrooms();
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
