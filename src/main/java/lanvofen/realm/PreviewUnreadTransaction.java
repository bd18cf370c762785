/*
 * Works as a Kotlin one-argument function taking a Realm, so it can be passed where a (Realm) ->
 * Unit block is expected. When invoked, it follows the answer's preview to its chatroom. It then
 * stores RealmRepository's unseen-answer count for that chatroom id on the chatroom. A missing
 * preview or chatroom leaves everything as it is.
 */
package lanvofen.realm;

import com.elledor.sdk.db.model.preview.ChatroomPreviewRO;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.preview.PreviewRO;

import app.elledor.sync.RealmRepository;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills in the unread count of the chatroom an answer's preview points at: the conversations in
 * it that others wrote and the member hasn't seen.
 */
public final class PreviewUnreadTransaction extends Lambda<Unit> implements Function1<Realm, Unit> {
    public final LanvofenAnswerRO answer;

    public PreviewUnreadTransaction(LanvofenAnswerRO answer) {
        // 1 is the arity, matching the single Realm parameter of invoke.
        super(1);
        this.answer = answer;
    }

    @Override
    public final Unit invoke(Realm realm) {
        PreviewRO preview = answer.getPreview();
        ChatroomPreviewRO chatroom = preview != null ? preview.getChatroom() : null;
        if (chatroom != null) {
            chatroom.setUnreadConversations(RealmRepository.INSTANCE.countUnseenAnswers(realm, chatroom.getId()));
        }
        return Unit.INSTANCE;
    }
}
