/*
 * Applies one incoming answer inside a Realm write: invoke casts its argument to Realm and hands
 * it to apply, which branches on kind. For kind 0 the answer is mapped to a record and appended to
 * its lanvofen's conversation list. The lanvofen's follow flag, latest and last-seen conversation,
 * update time, recent members and two response counters are then brought in line with that answer.
 * Other kinds map the answer and upsert only the answer record. Callers must run it where the
 * Realm accepts writes, since both branches modify managed objects.
 */
package lanvofen.realm;

import com.elledor.sdk.lanvofen.model.LanvofenAnswer;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.LastConversationRO;
import com.elledor.sdk.db.model.MemberRO;

import app.elledor.sync.RealmRepository;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import cache.ChatDataMapper;

// kind 0 adds the answer to its lanvofen and updates the card's summary; any other kind only stores the answer
public final class AddAnswerTransaction extends Lambda implements Function1 {
    /**
     * Selects the branch in apply; 0 is the full lanvofen update, and every other value takes the
     * store-only path.
     */
    public final int kind;
    public final LanvofenAnswer answer;

    public final void apply(Realm realm) {
        switch (kind) {
            case 0:
                {
                    ChatDataMapper converter = ChatDataMapper.lanvofenConverter;
                    // A null result from the mapper ends kind 0 without touching any lanvofen.
                    LanvofenAnswerRO answerRO = converter.toAnswerRO(realm, answer, null, true);
                    if (answerRO != null) {
                        RealmRepository repository = RealmRepository.INSTANCE;
                        LanvofenRO chatroom = repository.findLanvofen(realm, answerRO.getChatroomId());
                        // When no lanvofen is stored for the answer's chatroom id, none of the
                        // summary steps below run.
                        if (chatroom != null) {
                            // A missing list is replaced by a new one holding just this answer;
                            // otherwise the answer is appended, so in both cases it ends up as the
                            // last element.
                            if (chatroom.getConversations() == null) {
                                chatroom.setConversations(new RealmList(new LanvofenAnswerRO[]{answerRO}));
                            } else {
                                RealmList conversations = chatroom.getConversations();
                                if (conversations != null) {
                                    conversations.add(answerRO);
                                }
                            }
                            Boolean followStatus = chatroom.getFollowStatus();
                            Boolean followed = Boolean.TRUE;
                            if (!Intrinsics.areEqual(followStatus, followed)) {
                                chatroom.setFollowStatus(followed);
                            }
                            LastConversationRO lastConversation = chatroom.getLastConversationRO();
                            // A lanvofen with no latest conversation compares against 0, so any
                            // positive epoch wins; e.g. a stored 1000 with an answer at 1500 is
                            // replaced, while an answer at 900 leaves it.
                            if (answerRO.getCreatedEpoch() > (lastConversation != null ? lastConversation.getCreatedEpoch() : 0L)) {
                                RealmList conversations = chatroom.getConversations();
                                // The summary is built from the list's last element, which after
                                // the append is this answer, and is copied into Realm before being
                                // linked.
                                LastConversationRO newLastConversation = converter.toLastConversationRO(conversations != null
                                        ? (LanvofenAnswerRO) conversations.last(null) : null);
                                if (newLastConversation == null) {
                                    // Returning here also skips the last-seen, update-time, member
                                    // and counter steps below.
                                    return;
                                }
                                chatroom.setLastConversationRO((LastConversationRO) realm.copyToRealm(newLastConversation));
                            }
                            LanvofenAnswerRO lastSeenConversation = chatroom.getLastSeenConversation();
                            // Last seen follows the same newer-epoch rule and points at the list's
                            // last element.
                            if (answerRO.getCreatedEpoch()
                                    > (lastSeenConversation != null ? lastSeenConversation.getCreatedEpoch() : 0L)) {
                                RealmList conversations = chatroom.getConversations();
                                chatroom.setLastSeenConversation(conversations != null
                                        ? (LanvofenAnswerRO) conversations.last(null) : null);
                            }
                            // Only answers in states 0, 2 or 10 can move the update time, and only
                            // forward.
                            if (answerRO.getState() == 0 || answerRO.getState() == 2 || answerRO.getState() == 10) {
                                Long updatedAt = chatroom.getUpdatedAt();
                                if (answerRO.getCreatedEpoch() > (updatedAt != null ? updatedAt.longValue() : 0L)) {
                                    chatroom.setUpdatedAt(answerRO.getCreatedEpoch());
                                }
                            }
                            // The recent-member list is recomputed when it is empty or when its
                            // first entry's id differs from the answer's member id; when they
                            // match, the stored list is kept.
                            if (!chatroom.getLastFiveUniqueMembers().isEmpty()) {
                                MemberRO firstMember = (MemberRO) chatroom.getLastFiveUniqueMembers().get(0);
                                String firstMemberId = firstMember != null ? firstMember.getId() : null;
                                MemberRO member = answerRO.getMember();
                                if (!Intrinsics.areEqual(firstMemberId, member != null ? member.getId() : null)) {
                                    chatroom.setLastFiveUniqueMembers(repository.findRecentMembers(realm, chatroom.getId()));
                                }
                            } else {
                                chatroom.setLastFiveUniqueMembers(repository.findRecentMembers(realm, chatroom.getId()));
                            }
                            // Both counters grow by one each time this branch reaches here.
                            chatroom.setTotalResponseCount(chatroom.getTotalResponseCount() + 1);
                            chatroom.setTotalAllResponseCount(chatroom.getTotalAllResponseCount() + 1);
                        }
                    }
                    return;
                }
            default:
                {
                    LanvofenAnswerRO answerRO = ChatDataMapper.lanvofenConverter.toAnswerRO(realm, answer, null, true);
                    if (answerRO != null) {
                        // CHECK_SAME_VALUES_BEFORE_SET makes Realm write only the fields whose
                        // values differ, so unchanged fields raise no change notifications.
                        realm.copyToRealmOrUpdate(answerRO, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        // Every kind runs apply the same way and returns Unit, which is what Kotlin callers of a
        // Function1 receive.
        switch (kind) {
            case 0:
                apply((Realm) arg);
                return Unit.INSTANCE;
            default:
                apply((Realm) arg);
                return Unit.INSTANCE;
        }
    }

    public AddAnswerTransaction(LanvofenAnswer answer, int kind) {
        super(1);
        this.kind = kind;
        this.answer = answer;
    }
}
