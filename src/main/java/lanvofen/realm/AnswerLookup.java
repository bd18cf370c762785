/*
 * Reads one stored answer by id from the default Realm and returns an unmanaged copy of it, and
 * passes write blocks on to RealmRepository.executeWriteOnDefault. Each lookup opens and closes
 * its own Realm instance, so callers never hold one.
 */
package lanvofen.realm;

import kotlin.io.CloseableKt;

import com.elledor.sdk.db.model.LanvofenAnswerRO;

import io.realm.Realm;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.elledor.sync.RealmRepository;

import app.di.JsonApiModule;

import chatroomdb.ChatroomDbReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnswerLookup {
    public final ChatroomDbReceiver source;
    public final JsonApiModule executor;

    public AnswerLookup(ChatroomDbReceiver source, JsonApiModule executor) {
        this.source = source;
        this.executor = executor;
    }

    public final LanvofenAnswerRO findAnswerById(String id) {
        // Throws a NullPointerException when the source is null, before any Realm is opened.
        Objects.requireNonNull(this.source);
        Realm realm = Realm.getDefaultInstance();
        LanvofenAnswerRO lanvofenAnswerRO;
        try {
            RealmRepository realmRepository = RealmRepository.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(realm, "realm");
            LanvofenAnswerRO storedAnswer = realmRepository.findAnswer(realm, id);
            lanvofenAnswerRO = null;
            if (storedAnswer != null) {
                // Detached copy, so it stays usable after the realm is closed
                lanvofenAnswerRO = realm.copyFromRealm(storedAnswer);
            }
        } catch (Throwable error) {
            // On failure the Realm is closed with the error attached, and then the same error is
            // rethrown.
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(realm, error);
            }
        }
        CloseableKt.closeFinally(realm, null);
        // Null when no stored answer matches the id; otherwise the detached copy made inside the
        // try.
        return lanvofenAnswerRO;
    }

    /**
     * Runs a write on the default Realm; the write block is one of the lanvofen/realm
     * transactions.
     */
    public final boolean transaction(Function1 write) {
        return RealmRepository.INSTANCE.executeWriteOnDefault((Function1<io.realm.Realm, Unit>) write);
    }
}
