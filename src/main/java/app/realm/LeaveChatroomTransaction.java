/*
 * A Realm transaction body that first deletes every stored conversation of chatroomId, then
 * deletes the chatroom record itself when one exists.
 */
package app.realm;

import com.elledor.sdk.db.model.LanvofenRO;

import app.elledor.sync.RealmRepository;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Removes a chatroom the member has left, with its stored conversations, from the local store.
 */
public final class LeaveChatroomTransaction extends Lambda<Unit> implements Function1<Realm, Unit> {
    public final int chatroomId;

    public LeaveChatroomTransaction(int chatroomId) {
        super(1);
        this.chatroomId = chatroomId;
    }

    @Override
    public final Unit invoke(Realm realm) {
        // Conversations are found by the chatroom id alone, so they are removed even when the
        // chatroom record is already gone.
        RealmRepository.INSTANCE.findAnswersByChatroom(realm, chatroomId).deleteAllFromRealm();
        LanvofenRO chatroom = RealmRepository.INSTANCE.findLanvofen(realm, chatroomId);
        if (chatroom != null) {
            chatroom.deleteFromRealm();
        }
        return Unit.INSTANCE;
    }
}
