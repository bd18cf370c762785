/*
 * Predicate that keeps message reactions made by the current member, comparing each reaction's
 * member id with the id that OwnMemberHolder holds when test runs.
 */
package lanvofen.realm;

import kotlin.jvm.internal.Intrinsics;

import com.elledor.sdk.OwnMemberHolder;
import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.db.model.MessageReactionRO;

import java.util.function.Predicate;

public final class ReactionByMemberFilter implements Predicate {
    /**
     * Three shared instances with variants 0, 1 and 2; all three run the same test.
     */
    public static final ReactionByMemberFilter currentMemberReaction = new ReactionByMemberFilter(0);
    public static final ReactionByMemberFilter currentMemberReactionAlt = new ReactionByMemberFilter(1);
    public static final ReactionByMemberFilter currentMemberReactionAltTwo = new ReactionByMemberFilter(2);
    public final int variant;

    public ReactionByMemberFilter(int i) {
        this.variant = i;
    }

    @Override
    public final boolean test(Object it) {
        switch (variant) {
            case 0: {
                MemberRO member = ((MessageReactionRO) it).getMember();
                // A reaction without a member compares null with the own id, so it matches only
                // when the own id is null as well.
                return Intrinsics.areEqual(member != null ? member.getId() : null, OwnMemberHolder.INSTANCE.getOwnMemberId());
            }
            case 1: {
                MemberRO member2 = ((MessageReactionRO) it).getMember();
                return Intrinsics.areEqual(member2 != null ? member2.getId() : null, OwnMemberHolder.INSTANCE.getOwnMemberId());
            }
            default: {
                MemberRO member3 = ((MessageReactionRO) it).getMember();
                return Intrinsics.areEqual(member3 != null ? member3.getId() : null, OwnMemberHolder.INSTANCE.getOwnMemberId());
            }
        }
    }
}
