/*
 * Runs one batch write against a Realm over the items list, whose element type depends on kind:
 * answer ids for kind 0, community models for kind 1 and member models otherwise. invoke casts its
 * argument to Realm and delegates to apply. Kind 0 updates the matching answer records in place.
 * The other kinds map each model to a Realm record and bulk-upsert the mapped list.
 */
package lanvofen.realm;

import com.elledor.sdk.community.model.Community;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.CommunityRO;
import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.member.model.Member;

import assetpack.internal.ConversationMapper;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elledor.sdk.OwnMemberHolder;

import java.util.ArrayList;
import java.util.List;

import cache.ChatDataMapper;

// kind 0 marks answers as deleted, kind 1 stores communities, any other kind stores members
public final class BatchTransaction extends Lambda implements Function1 {
    /**
     * Decides both the element type expected in items and the branch apply takes.
     */
    public final int kind;
    public final List items;

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                apply((Realm) arg);
                return Unit.INSTANCE;
            case 1:
                apply((Realm) arg);
                return Unit.INSTANCE;
            default:
                apply((Realm) arg);
                return Unit.INSTANCE;
        }
    }

    public final void apply(Realm it) {
        switch (kind) {
            case 0:
                {
                    RealmQuery<LanvofenAnswerRO> recordsToUpdate = it.where(LanvofenAnswerRO.class);
                    // The ids become a String array so the in filter matches them case-sensitively
                    // against the id field; ids with no stored record simply match nothing.
                    Object[] requestArray = items.toArray(new String[0]);
                    recordsToUpdate.in("id", (String[]) requestArray, Case.SENSITIVE);

                    // mark the matching answers as deleted by the own member
                    RealmResults<LanvofenAnswerRO> mineo = recordsToUpdate.findAll();
                    // setInt writes the field on every matched record in one call; parseInt throws
                    // NumberFormatException if the own member id is not a decimal integer.
                    mineo.setInt("deletedBy", Integer.parseInt(OwnMemberHolder.INSTANCE.getOwnMemberId()));
                    return;
                }
            case 1:
                {
                    List result = null;
                    Iterable collection = items;
                    // Communities for which the mapper returns null are dropped, so the upsert can
                    // hold fewer records than items.
                    if (collection != null) {
                        result = new ArrayList();
                        for (Object item : collection) {
                            CommunityRO returnedCommunity = ChatDataMapper.lanvofenConverter.toCommunityRO(it, (Community) item);
                            if (returnedCommunity != null) {
                                result.add(returnedCommunity);
                            }
                        }
                    }
                    it.insertOrUpdate(ConversationMapper.toRealmList(result));
                    return;
                }
            default:
                {
                    Iterable members = items;
                    // The list is presized to the item count when items is a Collection, and to 10
                    // otherwise.
                    ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(members, 10));
                    for (Object item : members) {
                        MemberRO memberRO = ChatDataMapper.lanvofenConverter.toMemberRO((Member) item);
                        // A null member mapping is not skipped here: checkNotNull throws, and the
                        // batch stops before any insert.
                        Intrinsics.checkNotNull(memberRO);
                        destination.add(memberRO);
                    }
                    it.insertOrUpdate(ConversationMapper.toRealmList(destination));
                    return;
                }
        }
    }

    public BatchTransaction(List items, int kind) {
        super(1);
        this.kind = kind;
        this.items = items;
    }
}
