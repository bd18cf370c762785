/*
 * Reads and stores UserRO records in Realm and resolves the SDK's member database lazily through
 * ServiceProvider holders. Both methods force the member database to be created and check its
 * realmRepository before touching Realm.
 */
package repo;

import com.elledor.sdk.DordeNiaSdk;
import com.elledor.sdk.db.model.UserRO;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import memberdb.MemberDb;

import app.elledor.sync.RealmRepository;

public final class UserRepository {
    public final DordeNiaSdk sdk;
    public final Lazy memberDb;
    public final Lazy userApi;

    public UserRepository(DordeNiaSdk elledorSdk) {
        Intrinsics.checkNotNullParameter(elledorSdk, "elledorSdk");
        this.sdk = elledorSdk;
        ServiceProvider serviceProvider = new ServiceProvider(this, 0);
        this.memberDb = LazyKt.lazy(serviceProvider);
        ServiceProvider serviceProvider2 = new ServiceProvider(this, 1);
        this.userApi = LazyKt.lazy(serviceProvider2);
    }

    public final UserRO findUser(Realm realm) {
        MemberDb memberDbImpl = (MemberDb) this.memberDb.getValue();
        // Either check throws NullPointerException when its value is missing; otherwise the query
        // runs on the realm the caller passes in.
        Objects.requireNonNull(memberDbImpl);
        Objects.requireNonNull(memberDbImpl.realmRepository);
        // Returns the first UserRO in the given realm, or null when none is stored.
        return (UserRO) realm.where(UserRO.class).findFirst();
    }

    public final void saveUser(UserRO userRO) {
        Objects.requireNonNull(((MemberDb) this.memberDb.getValue()).realmRepository);
        // A null user is ignored, though only after the check above has run; a non-null one is
        // written on the default realm and replaces any stored user with the same primary key.
        if (userRO != null) {
            RealmRepository.INSTANCE.executeWriteOnDefault(realm -> {
                realm.insertOrUpdate(userRO);
                return Unit.INSTANCE;
            });
        }
    }
}
