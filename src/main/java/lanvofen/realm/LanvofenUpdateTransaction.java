/*
 * Changes one field on a stored record inside a Realm write, chosen by kind. Kind 0 stores value
 * as the upload worker UUID of the answer with the given id. Any other kind sets value as the
 * title of a lanvofen and marks it edited. If the record is not found, the Realm is left
 * unchanged.
 */
package lanvofen.realm;

import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;

import app.elledor.sync.RealmRepository;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

// kinds 0 and 1 update realm records
public final class LanvofenUpdateTransaction extends Lambda implements Function1 {
    public final int kind;
    public final String id;
    public final String value;

    @Override
    public final Object invoke(Object arg) {
        // Every kind expects a Realm as the argument; a wrong argument type fails the cast.
        switch (kind) {
            case 0:
                update((Realm) arg);
                return Unit.INSTANCE;
            case 1:
                update((Realm) arg);
                return Unit.INSTANCE;
            default:
                update((Realm) arg);
                return Unit.INSTANCE;
        }
    }

    public final void update(Realm realm) {
        switch (kind) {
            case 0:
                {
                    LanvofenAnswerRO answerRO = RealmRepository.INSTANCE.findAnswer(realm, id);
                    if (answerRO != null) {
                        answerRO.setUploadWorkerUUID(value);
                    }
                    return;
                }
            default:
                {
                    // The lanvofen key is id parsed as an Int; toIntOrNull yields null for a
                    // non-numeric id instead of throwing.
                    LanvofenRO chatroom = RealmRepository.INSTANCE.findLanvofen(realm, StringsKt.toIntOrNull(id));
                    if (chatroom != null) {
                        chatroom.setTitle(value);
                        // The edited flag is set on every title write, even when value equals the
                        // old title.
                        chatroom.setEdited(Boolean.TRUE);
                    }
                    return;
                }
        }
    }

    public LanvofenUpdateTransaction(String id, String value, int kind) {
        super(1);
        this.kind = kind;
        this.id = id;
        this.value = value;
    }
}
