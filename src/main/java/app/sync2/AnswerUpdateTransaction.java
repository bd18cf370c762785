/*
 * A Realm transaction body that looks up the conversation by id. When it is found, the body
 * overwrites its text, sets the edited flag and replaces its link with a record built from the
 * given OgTag.
 */
package app.sync2;

import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.lanvofen.model.OgTag;

import app.elledor.sync.RealmRepository;
import cache.ChatDataMapper;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores an edited conversation as the server returned it: its text and its link preview, marked
 * edited. A conversation not stored here is left alone.
 */
public final class AnswerUpdateTransaction extends Lambda<Unit> implements Function1<Realm, Unit> {
    public final String id;
    public final String answer;
    public final OgTag link;

    public AnswerUpdateTransaction(String id, String answer, OgTag link) {
        super(1);
        this.id = id;
        this.answer = answer;
        this.link = link;
    }

    @Override
    public final Unit invoke(Realm realm) {
        LanvofenAnswerRO answerRO = RealmRepository.INSTANCE.findAnswer(realm, id);
        if (answerRO != null) {
            answerRO.setAnswer(answer);
            answerRO.setEdited(Boolean.TRUE);
            // The link record takes the stored conversation's own chatroom and community ids, so
            // the caller supplies neither. A null OgTag is handed to the converter as it is.
            answerRO.setLink(ChatDataMapper.lanvofenConverter.toLinkRO(answerRO.getChatroomId(), answerRO.getCommunityId(), link));
        }
        return Unit.INSTANCE;
    }
}
