/*
 * Write block over a Realm that stores one answer into the card it belongs to and refreshes the
 * card's summary fields. The answer is converted to a Realm object and attached to the card found
 * by the answer's chatroomId. The last-conversation and last-seen pointers then move forward when
 * the answer is newer. With markFollowed set, it also marks the card followed, advances updatedAt,
 * refreshes the recent-members list and adds one to both response counters; without it, any
 * temporary copy of the answer is deleted first.
 */
package lanvofen.realm;

import com.elledor.sdk.lanvofen.model.LanvofenAnswer;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.LastConversationRO;
import com.elledor.sdk.db.model.MemberRO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import kotlin.text.StringsKt;

import kotlin.Unit;

import app.elledor.sync.RealmRepository;

import kotlin.jvm.internal.Intrinsics;

import cache.ChatDataMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Invoked with a Realm as its only argument; every path ends by returning Unit.
 */
public final class AnswerSaver extends Lambda implements Function1 {
    public final LanvofenAnswer answer;
    /**
     * Chooses between the followed path (counters, members, updatedAt) and the temporary-copy
     * cleanup path; a call takes one or the other, never both.
     */
    public final boolean markFollowed;

    public AnswerSaver(LanvofenAnswer lanvofenAnswer, boolean z) {
        super(1);
        this.answer = lanvofenAnswer;
        this.markFollowed = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Realm it = (Realm) obj;
        Intrinsics.checkNotNullParameter(it, "realm");
        ChatDataMapper lanvofenConverter = ChatDataMapper.lanvofenConverter;
        LanvofenAnswer lanvofenAnswer = this.answer;
        boolean markFollowed = this.markFollowed;
        // A null conversion ends the block with nothing written.
        LanvofenAnswerRO lanvofenAnswerRO = lanvofenConverter.toAnswerRO(it, lanvofenAnswer, null, true);
        if (lanvofenAnswerRO != null) {
            RealmRepository realmRepository = RealmRepository.INSTANCE;
            // The card is looked up by the answer's own chatroomId; when there is no card, nothing
            // else is changed here.
            LanvofenRO realmCard = realmRepository.findLanvofen(it, lanvofenAnswer.chatroomId());
            if (realmCard != null) {
                if (realmCard.getConversations() == null) {
                    // The first answer for a card with no list starts a new one-element list, so
                    // the temporary-copy cleanup is skipped.
                    realmCard.setConversations(new RealmList(new LanvofenAnswerRO[]{lanvofenAnswerRO}));
                } else {
                    if (!markFollowed) {
                        // Drop the temporary copy that the saved answer replaces
                        RealmList<LanvofenAnswerRO> conversations = realmCard.getConversations();
                        Intrinsics.checkNotNull(conversations);
                        RealmQuery where = conversations.where();
                        where.equalTo("id", lanvofenAnswerRO.getTemporaryId());
                        RealmObject temporaryAnswer = (LanvofenAnswerRO) where.findFirst();
                        if (temporaryAnswer != null) {
                            temporaryAnswer.deleteFromRealm();
                        }
                    }
                    RealmList<LanvofenAnswerRO> conversations2 = realmCard.getConversations();
                    if (conversations2 != null) {
                        // There is no duplicate check here, unlike LanvofenUpdater, so the same
                        // answer can be added more than once.
                        conversations2.add(lanvofenAnswerRO);
                    }
                }
                long createdEpoch = lanvofenAnswerRO.getCreatedEpoch();
                LastConversationRO lastConversationRO = realmCard.getLastConversationRO();
                // A missing last conversation counts as epoch 0, so any positive epoch wins; e.g.
                // a stored 100 and a new 150 rebuild it, while a new 90 leaves it.
                if (createdEpoch > (lastConversationRO != null ? lastConversationRO.getCreatedEpoch() : 0L)) {
                    RealmList<LanvofenAnswerRO> conversations3 = realmCard.getConversations();
                    // The answer was just placed at the end of the list, so last(null) yields it;
                    // the result is null only when the list is missing.
                    LastConversationRO lastConversationRO2 = lanvofenConverter.toLastConversationRO(conversations3 != null ? (LanvofenAnswerRO) conversations3.last(null) : null);
                    // A null conversion returns early, so the last-seen update and the
                    // followed-path changes are skipped as well.
                    if (lastConversationRO2 == null) {
                        return Unit.INSTANCE;
                    }
                    realmCard.setLastConversationRO((LastConversationRO) it.copyToRealm(lastConversationRO2));
                }
                long createdEpoch2 = lanvofenAnswerRO.getCreatedEpoch();
                LanvofenAnswerRO lastSeenConversation = realmCard.getLastSeenConversation();
                if (createdEpoch2 > (lastSeenConversation != null ? lastSeenConversation.getCreatedEpoch() : 0L)) {
                    RealmList<LanvofenAnswerRO> conversations4 = realmCard.getConversations();
                    realmCard.setLastSeenConversation(conversations4 != null ? (LanvofenAnswerRO) conversations4.last(null) : null);
                    RealmList<LanvofenAnswerRO> conversations5 = realmCard.getConversations();
                    LanvofenAnswerRO latestConversation;
                    String id;
                    Integer lastSeenId;
                    if (conversations5 != null && (latestConversation = (LanvofenAnswerRO) conversations5.last(null)) != null
                            && (id = latestConversation.getId()) != null) {
                        // Non-numeric ids parse to null; e.g. "42" gives 42 and "abc" gives null.
                        lastSeenId = StringsKt.toIntOrNull(id);
                    } else {
                        lastSeenId = null;
                    }
                    realmCard.setLastSeenConversationId(lastSeenId);
                }
                if (markFollowed) {
                    // Written only when the status is not already TRUE, which also covers a null
                    // status.
                    if (!Intrinsics.areEqual(realmCard.getFollowStatus(), Boolean.TRUE)) {
                        realmCard.setFollowStatus(Boolean.TRUE);
                    }
                    // State 10 does not move updatedAt here, unlike LanvofenUpdater.
                    if (lanvofenAnswerRO.getState() == 0 || lanvofenAnswerRO.getState() == 2) {
                        long createdEpoch3 = lanvofenAnswerRO.getCreatedEpoch();
                        Long updatedAt = realmCard.getUpdatedAt();
                        if (createdEpoch3 > (updatedAt != null ? updatedAt.longValue() : 0L)) {
                            realmCard.setUpdatedAt(lanvofenAnswerRO.getCreatedEpoch());
                        }
                    }
                    // The recent-members list is re-queried only when it is empty or its first
                    // member differs from the answer's member; the same member posting again keeps
                    // the list.
                    if (!realmCard.getLastFiveUniqueMembers().isEmpty()) {
                        MemberRO memberRO = (MemberRO) realmCard.getLastFiveUniqueMembers().get(0);
                        String str = null;
                        String id2 = memberRO != null ? memberRO.getId() : null;
                        MemberRO member = lanvofenAnswerRO.getMember();
                        if (member != null) {
                            str = member.getId();
                        }
                        if (!Intrinsics.areEqual(id2, str)) {
                            realmCard.setLastFiveUniqueMembers(realmRepository.findRecentMembers(it, realmCard.getId()));
                        }
                    } else {
                        realmCard.setLastFiveUniqueMembers(realmRepository.findRecentMembers(it, realmCard.getId()));
                    }
                    // Both counters grow by exactly one on each followed save.
                    realmCard.setTotalResponseCount(realmCard.getTotalResponseCount() + 1);
                    realmCard.setTotalAllResponseCount(realmCard.getTotalAllResponseCount() + 1);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
