/*
 * Realm write blocks for one card, chosen by the variant passed last to the constructor. Variant 0
 * deletes an answer, lowers the card's response counters and repoints its last and last-seen
 * conversation to the newest answer in state 0. Variant 1 sets the card's topic. Any other variant
 * clears the unseen count, stores a draft and marks the final conversation as seen. Every variant
 * does nothing when no card has the given id.
 */
package lanvofen.realm;

import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.Sort;

import kotlin.text.StringsKt;

import app.elledor.sync.RealmRepository;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RealmUpdate extends Lambda implements Function1 {
    public final int variant;
    public final int lanvofenId;
    /**
     * Read as an answer id by variant 0, as both topic id and answer id by variant 1, and as draft
     * text by the others.
     */
    public final String answerId;

    public RealmUpdate(int i, String str, int i2) {
        super(1);
        this.variant = i2;
        this.lanvofenId = i;
        this.answerId = str;
    }

    public final void applyUpdate(Realm realm) {
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(realm, "it");
                RealmRepository realmRepository = RealmRepository.INSTANCE;
                LanvofenRO realmCard = realmRepository.findLanvofen(realm, this.lanvofenId);
                if (realmCard != null) {
                    RealmObject answer = realmRepository.findAnswer(realm, this.answerId);
                    if (answer != null) {
                        // The answer is deleted before the card is touched, and the counters drop
                        // by one only when the card has a conversation list.
                        answer.deleteFromRealm();
                        if (realmCard.getConversations() != null) {
                            realmCard.setTotalResponseCount(realmCard.getTotalResponseCount() - 1);
                            realmCard.setTotalAllResponseCount(realmCard.getTotalAllResponseCount() - 1);
                            RealmList<LanvofenAnswerRO> conversations = realmCard.getConversations();
                            Intrinsics.checkNotNull(conversations);
                            RealmQuery where = conversations.where();
                            where.equalTo("state", 0);
                            where.sort("createdEpoch", Sort.DESCENDING);
                            LanvofenAnswerRO lastConversation = (LanvofenAnswerRO) where.findFirst();
                            if (lastConversation != null) {
                                realmCard.setLastConversation(lastConversation);
                                realmCard.setLastSeenConversation(lastConversation);
                                // A non-numeric id gives a null last-seen id.
                                realmCard.setLastSeenConversationId(StringsKt.toIntOrNull(lastConversation.getId()));
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(realm, "it");
                RealmRepository realmRepository2 = RealmRepository.INSTANCE;
                LanvofenRO realmCard2 = realmRepository2.findLanvofen(realm, this.lanvofenId);
                if (realmCard2 != null) {
                    // The topic id is stored even when no answer has that id; in that case only
                    // the topic object stays unchanged.
                    realmCard2.setTopicId(this.answerId);
                    LanvofenAnswerRO answer2 = realmRepository2.findAnswer(realm, this.answerId);
                    if (answer2 != null) {
                        realmCard2.setTopic(answer2);
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(realm, "it");
                LanvofenRO realmCard3 = RealmRepository.INSTANCE.findLanvofen(realm, this.lanvofenId);
                if (realmCard3 != null) {
                    // These fields are written only when their value changes.
                    if (realmCard3.getUnseenCount() != 0) {
                        realmCard3.setUnseenCount(0);
                    }
                    String draftConversation = realmCard3.getDraftConversation();
                    // A null draft compares as an empty string, so passing "" over a null draft
                    // leaves it null.
                    if (!Intrinsics.areEqual(draftConversation != null ? draftConversation : "", this.answerId)) {
                        realmCard3.setDraftConversation(this.answerId);
                    }
                    RealmList<LanvofenAnswerRO> conversations2 = realmCard3.getConversations();
                    // last() without a default needs a non-empty list, hence the emptiness check.
                    if (conversations2 != null && !conversations2.isEmpty()) {
                        realmCard3.setLastSeenConversation((LanvofenAnswerRO) conversations2.last());
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case calls applyUpdate, which does the switching.
        switch (variant) {
            case 0: {
                applyUpdate((Realm) obj);
                return Unit.INSTANCE;
            }
            case 1: {
                applyUpdate((Realm) obj);
                return Unit.INSTANCE;
            }
            default: {
                applyUpdate((Realm) obj);
                return Unit.INSTANCE;
            }
        }
    }
}
