/*
 * Stamps a local saved epoch on one stored answer: invoke casts its argument to Realm, looks the
 * answer up by answerId and sets epoch on it, doing nothing when no answer has that id.
 */
package lanvofen.realm;

import com.elledor.sdk.db.model.LanvofenAnswerRO;

import app.elledor.sync.RealmRepository;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetLocalSavedEpochTransaction extends Lambda implements Function1 {

    public final String answerId;
    public final long epoch;

    public SetLocalSavedEpochTransaction(String answerId, long epoch) {
        super(1);
        this.answerId = answerId;
        this.epoch = epoch;
    }

    @Override
    public final Object invoke(Object arg) {
        Realm realm = (Realm) arg;

        LanvofenAnswerRO answerRO = RealmRepository.INSTANCE.findAnswer(realm, this.answerId);
        if (answerRO != null) {
            answerRO.setLocalSavedEpoch(epoch);
        }
        return Unit.INSTANCE;
    }
}
