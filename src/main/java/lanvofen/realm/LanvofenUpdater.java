/*
 * Two Realm write blocks in one class, chosen by which constructor is used. The answer form
 * (variant 0) converts one answer and links it into the card with the given id without duplicating
 * it. It then marks the card followed and moves its last-conversation, last-seen and updatedAt
 * markers forward for newer answers. It also refreshes recent members and adds one to both
 * response counters. The list form (variant 1) replaces a community's downloadable content types
 * with the given list, and invoke routes both forms to applyToRealm.
 */
package lanvofen.realm;

import com.elledor.sdk.lanvofen.model.LanvofenAnswer;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.CommunityRO;
import com.elledor.sdk.db.model.LastConversationRO;
import com.elledor.sdk.db.model.MemberRO;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import kotlin.Unit;

import assetpack.internal.ConversationMapper;

import app.elledor.sync.RealmRepository;

import kotlin.jvm.internal.Intrinsics;

import cache.ChatDataMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LanvofenUpdater extends Lambda implements Function1 {
    /**
     * Set only by the constructor: 0 for the answer form, 1 for the list form.
     */
    public final int variant;
    /**
     * Card id for variant 0, community id for variant 1.
     */
    public final int chatroomId;
    /**
     * A LanvofenAnswer for variant 0 or a List for variant 1; applyToRealm casts it without a
     * check.
     */
    public final Object answer;

    public LanvofenUpdater(int i, List answers) {
        super(1);
        this.variant = 1;
        this.chatroomId = i;
        this.answer = answers;
    }

    public final void applyToRealm(Realm realm) {
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                ChatDataMapper lanvofenConverter = ChatDataMapper.lanvofenConverter;
                // A null conversion ends the block without touching the card.
                LanvofenAnswerRO lanvofenAnswerRO = lanvofenConverter.toAnswerRO(realm, (LanvofenAnswer) this.answer, null, true);
                if (lanvofenAnswerRO != null) {
                    RealmRepository realmRepository = RealmRepository.INSTANCE;
                    // Looked up by the constructor's id, not by the answer's own chatroom id.
                    LanvofenRO lanvofen = realmRepository.findLanvofen(realm, this.chatroomId);
                    if (lanvofen != null) {
                        if (lanvofen.getConversations() == null) {
                            lanvofen.setConversations(new RealmList(new LanvofenAnswerRO[]{lanvofenAnswerRO}));
                        } else {
                            RealmList<LanvofenAnswerRO> conversations = lanvofen.getConversations();
                            // contains() keeps an answer that is already in the list from being
                            // added a second time; the follow status and counters below still
                            // change.
                            if ((conversations == null || conversations.contains(lanvofenAnswerRO)) ? false : true) {
                                RealmList<LanvofenAnswerRO> conversations2 = lanvofen.getConversations();
                                if (conversations2 != null) {
                                    conversations2.add(lanvofenAnswerRO);
                                }
                            }
                        }
                        // Every save that reaches this point marks the card followed; the status
                        // is written only when it is not already TRUE.
                        if (!Intrinsics.areEqual(lanvofen.getFollowStatus(), Boolean.TRUE)) {
                            lanvofen.setFollowStatus(Boolean.TRUE);
                        }
                        long createdEpoch = lanvofenAnswerRO.getCreatedEpoch();
                        LastConversationRO lastConversationRO = lanvofen.getLastConversationRO();
                        // Missing markers count as epoch 0; e.g. a stored last conversation at 100
                        // and an answer at 150 rebuild it from the list's final element.
                        if (createdEpoch > (lastConversationRO != null ? lastConversationRO.getCreatedEpoch() : 0L)) {
                            RealmList<LanvofenAnswerRO> conversations3 = lanvofen.getConversations();
                            LastConversationRO lastConversationRO2 = lanvofenConverter.toLastConversationRO(conversations3 != null ? (LanvofenAnswerRO) conversations3.last(null) : null);
                            // A null conversion returns early, so last-seen, updatedAt, members
                            // and counters all stay untouched.
                            if (lastConversationRO2 == null) {
                                return;
                            }
                            lanvofen.setLastConversationRO((LastConversationRO) realm.copyToRealm(lastConversationRO2));
                        }
                        long createdEpoch2 = lanvofenAnswerRO.getCreatedEpoch();
                        LanvofenAnswerRO lastSeenConversation = lanvofen.getLastSeenConversation();
                        // Only the last-seen object moves here; its numeric id is not set on this
                        // path.
                        if (createdEpoch2 > (lastSeenConversation != null ? lastSeenConversation.getCreatedEpoch() : 0L)) {
                            RealmList<LanvofenAnswerRO> conversations4 = lanvofen.getConversations();
                            lanvofen.setLastSeenConversation(conversations4 != null ? (LanvofenAnswerRO) conversations4.last(null) : null);
                        }
                        // States 0, 2 and 10 may advance updatedAt, and only to a later epoch.
                        if (lanvofenAnswerRO.getState() == 0 || lanvofenAnswerRO.getState() == 2 || lanvofenAnswerRO.getState() == 10) {
                            long createdEpoch3 = lanvofenAnswerRO.getCreatedEpoch();
                            Long updatedAt = lanvofen.getUpdatedAt();
                            if (createdEpoch3 > (updatedAt != null ? updatedAt.longValue() : 0L)) {
                                lanvofen.setUpdatedAt(lanvofenAnswerRO.getCreatedEpoch());
                            }
                        }
                        // Recent members are re-queried when the list is empty or its first member
                        // is not the answer's member.
                        if (!lanvofen.getLastFiveUniqueMembers().isEmpty()) {
                            MemberRO memberRO = (MemberRO) lanvofen.getLastFiveUniqueMembers().get(0);
                            String str = null;
                            String id = memberRO != null ? memberRO.getId() : null;
                            MemberRO member = lanvofenAnswerRO.getMember();
                            if (member != null) {
                                str = member.getId();
                            }
                            if (!Intrinsics.areEqual(id, str)) {
                                lanvofen.setLastFiveUniqueMembers(realmRepository.findRecentMembers(realm, lanvofen.getId()));
                            }
                        } else {
                            lanvofen.setLastFiveUniqueMembers(realmRepository.findRecentMembers(realm, lanvofen.getId()));
                        }
                        // The counters go up by one even when the answer was already in the list
                        // and was not added again.
                        lanvofen.setTotalResponseCount(lanvofen.getTotalResponseCount() + 1);
                        lanvofen.setTotalAllResponseCount(lanvofen.getTotalAllResponseCount() + 1);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(realm, "it");
                // The community is found by the same id field; when it is missing, the write
                // changes nothing.
                CommunityRO realmCommunity = RealmRepository.INSTANCE.findCommunity(realm, this.chatroomId);
                if (realmCommunity != null) {
                    // The whole set of content types is replaced with the list converted by
                    // ConversationMapper.
                    realmCommunity.setDownloadableContentTypes(ConversationMapper.toRealmList((List) this.answer));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both cases make the same call; applyToRealm does the switching.
        switch (this.variant) {
            case 0: {
                applyToRealm((Realm) obj);
                return Unit.INSTANCE;
            }
            default: {
                applyToRealm((Realm) obj);
                return Unit.INSTANCE;
            }
        }
    }

    public LanvofenUpdater(LanvofenAnswer answer, int i) {
        super(1);
        this.variant = 0;
        this.answer = answer;
        this.chatroomId = i;
    }
}
