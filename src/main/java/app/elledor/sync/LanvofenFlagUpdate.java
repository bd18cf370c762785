/*
 * Kotlin one-argument block that is given a Realm, finds a lanvofen by id through RealmRepository
 * and writes one boolean field chosen by the variant. invoke casts its argument to Realm and hands
 * it to updateLanvofen, which holds the per-variant logic. The variant, id and flag are fixed at
 * construction.
 */
package app.elledor.sync;

import com.elledor.sdk.db.model.LanvofenRO;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Sets one boolean on a lanvofen: variant 0 conversationStored, 1 followStatus, 2 muteStatus,
 * any other value memberCanMessage.
 */
public final class LanvofenFlagUpdate extends Lambda implements Function1 {
    public final int variant;
    public final int lanvofenId;
    public final boolean flag;

    /**
     * A missing lanvofen is ignored in every variant.
     */
    public final void updateLanvofen(Realm realm) {
        switch (variant) {
            case 0: {
                // The string is only the parameter name used in the null-check failure message;
                // the branches differ only in that name.
                Intrinsics.checkNotNullParameter(realm, "realm");
                LanvofenRO lanvofenRO = RealmRepository.INSTANCE.findLanvofen(realm, lanvofenId);
                if (lanvofenRO != null) {
                    lanvofenRO.setConversationStored(flag);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(realm, "it");
                LanvofenRO lanvofenRO = RealmRepository.INSTANCE.findLanvofen(realm, lanvofenId);
                if (lanvofenRO != null) {
                    lanvofenRO.setFollowStatus(flag);
                    // Only setting the follow status to true refreshes updatedAt with the current
                    // time; setting it to false leaves updatedAt unchanged.
                    if (flag) {
                        lanvofenRO.setUpdatedAt(System.currentTimeMillis());
                    }
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(realm, "it");
                LanvofenRO lanvofenRO = RealmRepository.INSTANCE.findLanvofen(realm, lanvofenId);
                if (lanvofenRO != null) {
                    lanvofenRO.setMuteStatus(flag);
                }
                return;
            }
            // Covers every variant other than 0, 1 and 2, including negative values.
            default: {
                Intrinsics.checkNotNullParameter(realm, "it");
                LanvofenRO lanvofenRO = RealmRepository.INSTANCE.findLanvofen(realm, lanvofenId);
                if (lanvofenRO != null) {
                    lanvofenRO.setMemberCanMessage(flag);
                }
                return;
            }
        }
    }

    /**
     * The cast throws ClassCastException if the argument is not a Realm.
     */
    @Override
    public final Object invoke(Object obj) {
        // All branches do the same thing; the variant is acted on only inside updateLanvofen.
        switch (variant) {
            case 0:
                updateLanvofen((Realm) obj);
                return Unit.INSTANCE;
            case 1:
                updateLanvofen((Realm) obj);
                return Unit.INSTANCE;
            case 2:
                updateLanvofen((Realm) obj);
                return Unit.INSTANCE;
            default:
                updateLanvofen((Realm) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameters come in the order id, flag, variant, which is not the order the fields are
     * assigned in.
     */
    public LanvofenFlagUpdate(int lanvofenId, boolean flag, int variant) {
        super(1);
        this.variant = variant;
        this.lanvofenId = lanvofenId;
        this.flag = flag;
    }
}
