package lanvofen.realm;

import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;

import app.elledor.sync.RealmRepository;

import functions.FunctionBuilder;
import functions.Types;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

// kinds 0 and 1 update realm records; the other kinds configure a function builder
public final class LanvofenUpdateTransaction extends Lambda implements Function1 {
    public final int kind;
    public final String id;
    public final String value;

    /**
     * Each case registers declarations on the builder and then one definition, using id and value
     * as names. Cases 2, 4 and 5 define id as PRIMARY, case 3 as SECONDARY, and cases 6 and
     * default define value instead.
     */
    public final void configure(FunctionBuilder builder) {
        switch (this.kind) {
            case 2:
                builder.declare(id, Types.SECONDARY);
                builder.declare(value, Types.SECONDARY, Types.SECONDARY, Types.PRIMARY, Types.PRIMARY);
                builder.define(id, Types.PRIMARY);
                return;
            case 3:
                builder.declare(id, Types.SECONDARY);
                builder.declare(value, Types.SECONDARY, Types.SECONDARY, Types.SECONDARY);
                builder.define(id, Types.SECONDARY);
                return;
            case 4:
                builder.declare(id, Types.SECONDARY);
                builder.declare(value, Types.SECONDARY, Types.SECONDARY, Types.TERTIARY, Types.PRIMARY);
                builder.define(id, Types.PRIMARY);
                return;
            case 5:
                builder.declare(id, Types.SECONDARY);
                // id is declared twice here, once SECONDARY and once TERTIARY.
                builder.declare(id, Types.TERTIARY);
                builder.declare(value, Types.SECONDARY, Types.TERTIARY, Types.TERTIARY, Types.PRIMARY);
                builder.define(id, Types.PRIMARY);
                return;
            case 6:
                builder.declare(id, Types.TERTIARY);
                builder.define(value, Types.SECONDARY, Types.TERTIARY);
                return;
            default:
                builder.declare(id, Types.PRIMARY);
                builder.define(value, Types.SECONDARY, Types.TERTIARY);
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 and 1 expect a Realm as the argument and all other kinds a FunctionBuilder; a
        // wrong argument type fails the cast.
        switch (kind) {
            case 0:
                update((Realm) arg);
                return Unit.INSTANCE;
            case 1:
                update((Realm) arg);
                return Unit.INSTANCE;
            default:
                configure((FunctionBuilder) arg);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 stores value as the answer's upload worker UUID; every other kind renames a card and
     * flags it edited.
     */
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
                    // A non-numeric id becomes null, and the lookup result decides whether the
                    // card is renamed.
                    LanvofenRO chatroom = RealmRepository.INSTANCE.findLanvofen(realm, StringsKt.toIntOrNull(id));
                    if (chatroom != null) {
                        chatroom.setTitle(value);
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
