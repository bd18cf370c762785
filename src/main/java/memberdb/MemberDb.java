/*
 * Pairs a repository, fixed at construction, with a lookup of the signed-in member's id; that
 * lookup reads the shared holder, not the repository.
 */
package memberdb;

import app.elledor.sync.RealmRepository;

import com.elledor.sdk.OwnMemberHolder;

/**
 * The SDK's member database: the members and the signed-in user, stored through RealmRepository.
 */
public final class MemberDb {
    public final RealmRepository realmRepository;

    public MemberDb(RealmRepository realmRepository) {
        this.realmRepository = realmRepository;
    }

    /** The signed-in member's id. */
    public final String memberId() {
        return OwnMemberHolder.INSTANCE.getOwnMemberId();
    }
}
