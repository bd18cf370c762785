package memberdb;

import app.elledor.sync.RealmRepository;

/**
 * The SDK's member database: the members and the signed-in user, stored through RealmRepository.
 */
public final class MemberDb {
    public final RealmRepository realmRepository;

    public MemberDb(RealmRepository realmRepository) {
        this.realmRepository = realmRepository;
    }
}
