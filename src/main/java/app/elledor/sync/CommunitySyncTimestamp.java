/*
 * Kotlin one-argument block that is given a Realm, finds the target community through
 * RealmRepository and stores syncedAt on it, returning Unit. If no community is found, nothing is
 * written.
 */
package app.elledor.sync;

import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.CommunityRO;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Sets a community's sync time, found either by communityId directly or through a lanvofen.
 */
public final class CommunitySyncTimestamp extends Lambda implements Function1 {
    /**
     * Nullable; when set, it takes priority over lanvofenId.
     */
    public final Integer communityId;
    public final long syncedAt;
    public final Integer lanvofenId;

    @Override
    public final Object invoke(Object obj) {
        CommunityRO community;
        Realm realm = (Realm) obj;
        Intrinsics.checkNotNullParameter(realm, "realm");

        // communityId wins when both ids are given; lanvofenId is then ignored.
        if (communityId != null) {
            community = RealmRepository.INSTANCE.findCommunity(realm, communityId);
            if (community != null) {
                community.setSyncedAt(syncedAt);
            }
        } else if (lanvofenId != null) {

            RealmRepository realmRepository = RealmRepository.INSTANCE;

            LanvofenRO findLanvofen = realmRepository.findLanvofen(realm, lanvofenId);

            LanvofenRO lanvofenRO = findLanvofen;
            if (lanvofenRO != null) {

                // The lanvofen's linked community is used first; a lookup by its stored
                // communityId happens only when that link is null.
                CommunityRO community2 = lanvofenRO.getCommunity();
                if (community2 != null) {
                    community2.setSyncedAt(syncedAt);
                } else {
                    CommunityRO community3 = realmRepository.findCommunity(realm, lanvofenRO.getCommunityId());
                    if (community3 != null) {
                        community3.setSyncedAt(syncedAt);
                    }
                }
            }
        }
        // If both ids are null, the block writes nothing and just returns Unit.
        return Unit.INSTANCE;
    }

    public CommunitySyncTimestamp(Integer communityId, long syncedAt, Integer lanvofenId) {
        // Arity 1 matches the single Realm argument of invoke.
        super(1);
        this.communityId = communityId;
        this.syncedAt = syncedAt;
        this.lanvofenId = lanvofenId;
    }
}
