package repo;

import androidx.fragment.app.h_2;

import com.elledor.sdk.SdkCore;
import com.elledor.sdk.db.model.UserRO;

import kotlin.jvm.internal.Intrinsics;

import io.realm.j0_2;

import java.util.Objects;

import ns.n_2;

import app.elledor.sync.RealmRepository;

/**
 * Reads and writes the stored user through the SDK's member database, which is looked up lazily on
 * first use.
 */
public final class UserRepository {
    public final SdkCore sdk;
    public final n_2 memberDb;
    public final n_2 userApi;

    public UserRepository(SdkCore elledorSdk) {
        Intrinsics.i(elledorSdk, "elledorSdk");
        this.sdk = elledorSdk;
        // Index 0 of ServiceProvider supplies the member database and index 1 the user API.
        ServiceProvider serviceProvider = new ServiceProvider(this, 0);
        this.memberDb = new n_2(serviceProvider);
        ServiceProvider serviceProvider2 = new ServiceProvider(this, 1);
        this.userApi = new n_2(serviceProvider2);
    }

    public final UserRO findUser(j0_2 realm) {
        w6.MemberDbImpl memberDbImpl = (w6.MemberDbImpl) this.memberDb.getValue();
        Objects.requireNonNull(memberDbImpl);
        Objects.requireNonNull(memberDbImpl.realmRepository);
        // Returns the first UserRO in the given realm, or whatever j yields when none is stored.
        return (UserRO) realm.where(UserRO.class).findFirst();
    }

    public final void saveUser(UserRO userRO) {
        Objects.requireNonNull(((w6.MemberDbImpl) this.memberDb.getValue()).realmRepository);
        // A null user is ignored and nothing is written.
        if (userRO != null) {
            RealmRepository.instance.execute(new h_2(userRO, 4));
        }
    }
}
