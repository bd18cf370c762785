/*
 * Kotlin one-argument block that is given a Realm, looks up one lanvofen through RealmRepository
 * and copies onto it whichever of five nullable Long timestamps were supplied, returning Unit.
 * Each field is checked and written on its own, so any combination of them can be updated in one
 * call.
 */
package app.elledor.sync;

import com.elledor.sdk.db.model.LanvofenRO;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Writes sync timestamps onto one lanvofen; each null timestamp leaves that field unchanged, so
 * callers update only the fields they pass.
 */
public final class LanvofenSyncTimestamps extends Lambda implements Function1 {
    /**
     * A plain int, so unlike the timestamps the id is always present.
     */
    public final int lanvofenId;
    public final Long syncedAt;
    public final Long conversationsSyncedAt;
    public final Long membersSyncedAt;
    public final Long guestMembersSyncedAt;
    public final Long removedMembersSyncedAt;

    @Override
    public final Object invoke(Object obj) {
        Realm realm = (Realm) obj;
        // Fails at once on a null Realm, before the lookup.
        Intrinsics.checkNotNullParameter(realm, "realm");

        // A missing lanvofen is a silent no-op rather than an error.
        LanvofenRO findLanvofen = RealmRepository.INSTANCE.findLanvofen(realm, lanvofenId);

        LanvofenRO lanvofenRO = findLanvofen;
        if (lanvofenRO == null) {
            return Unit.INSTANCE;
        }

        // Each timestamp is copied to a local, checked for null and then unboxed. For example,
        // passing only membersSyncedAt = 1000 writes just that field and leaves the other four
        // untouched.
        Long synced = syncedAt;
        if (synced != null) {
            lanvofenRO.setSyncedAt(synced.longValue());
        }
        Long conversations = conversationsSyncedAt;
        if (conversations != null) {
            lanvofenRO.setConversationsSyncedAt(conversations.longValue());
        }
        Long members = membersSyncedAt;
        if (members != null) {
            lanvofenRO.setMembersSyncedAt(members.longValue());
        }
        Long guestMembers = guestMembersSyncedAt;
        if (guestMembers != null) {
            lanvofenRO.setGuestMembersSyncedAt(guestMembers.longValue());
        }
        Long removedMembers = removedMembersSyncedAt;
        if (removedMembers != null) {
            lanvofenRO.setRemovedMembersSyncedAt(removedMembers.longValue());
        }
        return Unit.INSTANCE;
    }

    public LanvofenSyncTimestamps(int lanvofenId, Long syncedAt, Long conversationsSyncedAt,
                                    Long membersSyncedAt, Long guestMembersSyncedAt, Long removedMembersSyncedAt) {
        // Arity 1 matches the single Realm argument of invoke.
        super(1);
        this.lanvofenId = lanvofenId;
        this.syncedAt = syncedAt;
        this.conversationsSyncedAt = conversationsSyncedAt;
        this.membersSyncedAt = membersSyncedAt;
        this.guestMembersSyncedAt = guestMembersSyncedAt;
        this.removedMembersSyncedAt = removedMembersSyncedAt;
    }
}
