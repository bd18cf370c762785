/*
 * Records a member's reaction inside a Realm write, with targetId naming a lanvofen for kind 0 and
 * an answer for other kinds. Both branches look up the reacting member by memberId and build a
 * reaction of reactionType for it. On a lanvofen, the entry found for the own member is replaced
 * in place, or else the new reaction is put first. An answer first loses the entries its filter
 * matches and then gets the new reaction appended.
 */
package lanvofen.realm;

import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.db.model.MessageReactionRO;

import app.elledor.sync.RealmRepository;

import com.elledor.sdk.OwnMemberHolder;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Iterator;

// kind 0 sets the own reaction on a lanvofen; any other kind replaces the reaction on an answer
public final class ReactionTransaction extends Lambda implements Function1 {
    public final int kind;
    public final String targetId;
    public final String memberId;
    public final String reactionType;

    public final void apply(Realm realm) {
        switch (kind) {
            case 0:
                {
                    LanvofenRO chatroom = RealmRepository.INSTANCE.findLanvofen(realm, StringsKt.toIntOrNull(targetId));
                    if (chatroom != null) {
                        // Stays -1 unless some reaction's member id equals the own member id; the
                        // scan stops at the first such match.
                        int existingIndex = -1;

                        Iterator iterator = chatroom.getReactions().iterator();
                        for (int i = 0; iterator.hasNext(); i++) {
                            MemberRO member = ((MessageReactionRO) iterator.next()).getMember();
                            if (Intrinsics.areEqual(member != null ? member.getId() : null, OwnMemberHolder.INSTANCE.getOwnMemberId())) {
                                existingIndex = i;
                                break;
                            }
                        }

                        // If no member has memberId, the reaction list is left exactly as it was.
                        MemberRO member1 = RealmRepository.INSTANCE.findMemberByUid(realm, memberId);
                        if (member1 != null) {
                            MessageReactionRO.Builder reactionRO = new MessageReactionRO.Builder(reactionType);
                            reactionRO.setMember(member1);

                            MessageReactionRO reaction = reactionRO.build();
                            // An existing entry keeps its position; a new one goes to index 0, so
                            // the newest appears first.
                            if (existingIndex >= 0) {
                                chatroom.getReactions().set(existingIndex, reaction);
                            } else {
                                chatroom.getReactions().add(0, reaction);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    RealmRepository repository = RealmRepository.INSTANCE;
                    final LanvofenAnswerRO answerRO = repository.findAnswer(realm, targetId);
                    if (answerRO != null) {
                        // Removal happens before the member lookup, so when memberId finds no
                        // member the removed reactions are gone and nothing replaces them.
                        answerRO.getReactions().removeIf(ReactionByMemberFilter.currentMemberReaction);

                        MemberRO reactingMember = repository.findMemberByUid(realm, memberId);
                        if (reactingMember != null) {
                            MessageReactionRO.Builder builder = new MessageReactionRO.Builder(reactionType);
                            builder.setMember(reactingMember);
                            MessageReactionRO newReaction = builder.build();
                            // getLastIndex plus one equals the size, so this appends: 3 reactions
                            // give index 3, and an empty list gives index 0.
                            answerRO.getReactions().add(CollectionsKt.getLastIndex(answerRO.getReactions()) + 1, newReaction);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                apply((Realm) arg);
                return Unit.INSTANCE;
            default:
                apply((Realm) arg);
                return Unit.INSTANCE;
        }
    }

    public ReactionTransaction(String targetId, String memberId, String reactionType, int kind) {
        super(1);
        this.kind = kind;
        this.targetId = targetId;
        this.memberId = memberId;
        this.reactionType = reactionType;
    }
}
