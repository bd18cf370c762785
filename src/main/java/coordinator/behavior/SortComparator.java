/*
 * Many unrelated orderings sit behind one Comparator, chosen by the kind field. View kinds 0, 2
 * and 11 go to compareViews, and the rest compare ids, indices, dates, timestamps, lengths or
 * fields of the compared types. Kinds 21, 24, 26 and 28 pass their arguments in swapped order to
 * sort descending, and kind 27 puts longer strings first. The no-argument constructor selects 29,
 * which has no case of its own and so falls to the default branch.
 */
package coordinator.behavior;

import android.content.pm.ResolveInfo;
import android.view.View;

import com.elledor.sdk.lanvofen.model.Poll;
import com.elledor.sdk.conversation.model.ChatroomNotificationData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData;
import com.dordenia.likemindschat.media.model.MediaSwipeViewData;
import com.dordenia.likemindschat.media.model.MediaViewData;

import androidx.core.view.ViewCompat;

import hr.r_2;

import java.util.Comparator;
import java.util.WeakHashMap;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import q0.c1_2;

import qb.a2_2;

// One comparator serving several sort orders; kind selects which one.
public final class SortComparator implements Comparator {

    public SortComparator() {
        this(29);
    }
    /**
     * Kind 4 puts a ResolveInfo first when its package name contains photo, gallery, album or
     * media, matched case-sensitively, and otherwise reports 0.
     */
    public final static SortComparator PRIORITY_COMPARATOR = new SortComparator(4);

    public int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o_a, Object o_b) {
        switch (kind) {
            case 0:
                return compareViews( (View) o_a, (View) o_b );
            case 1:
                return ((g2.c_2) o_a).b - ((g2.c_2) o_b).b;
            case 2:
                return compareViews( (View) o_a, (View) o_b );
            case 3:
                // Shorter arrays sort first: lengths 3 and 5 give -2.
                return ((byte[]) o_a).length - ((byte[]) o_b).length;
            case 4:
                // A null first argument throws here rather than failing later on a field access.
                Intrinsics.checkNotNullParameter(o_a, "o1");
                ResolveInfo resolveInfo = (ResolveInfo) o_a;
                String packageName = resolveInfo.activityInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                return (StringsKt.contains(packageName, "photo", false) || StringsKt.contains(packageName, "gallery", false) || StringsKt.contains(packageName, "album", false) || StringsKt.contains(packageName, "media", false)) ? -1 : 0;
            case 5:
                // compareValues orders null before any value, so entries with a null id sort
                // first.
                return ComparisonsKt.compareValues(((Poll) o_a).getId(), ((Poll) o_b).getId());
            case 6:
                return ComparisonsKt.compareValues(((Poll) o_a).getId(), ((Poll) o_b).getId());
            case 7:
                return ComparisonsKt.compareValues(((Poll) o_a).getId(), ((Poll) o_b).getId());
            case 8:
                return ComparisonsKt.compareValues(((Poll) o_a).getId(), ((Poll) o_b).getId());
            case 9:
                return ((a2_2) o_a).b - ((a2_2) o_b).b;
            case 10:
                tb.c_2 firstEntry = (tb.c_2) o_a;
                tb.c_2 secondEntry = (tb.c_2) o_b;
                // Null entries sort before non-null ones, and two nulls compare equal.
                if (firstEntry == null && secondEntry == null) {
                    return 0;
                } else if (firstEntry == null) {
                    return -1;
                } else if (secondEntry == null) {
                    return 1;
                } else {
                    // The long difference is reduced to its sign because compare returns an int: e
                    // values 10 and 7 give 3, which is returned as 1.
                    long j = firstEntry.e - secondEntry.e;
                    if (j == 0) {
                        return 0;
                    } else {
                        return j < 0 ? -1 : 1;
                    }
                }
            case 11:
                return compareViews( (View) o_a, (View) o_b );
            case 12:
                return ((rj.c_2) o_a).a((rj.c_2) o_b);
            case 13:
                // Natural ordering; values of types that cannot be compared with each other throw
                // ClassCastException.
                return ((Comparable) o_a).compareTo((Comparable) o_b);
            case 14:
                return ComparisonsKt.compareValues(((LanvofenAttachmentViewData) o_a).index(), ((LanvofenAttachmentViewData) o_b).index());
            case 15:
                return ComparisonsKt.compareValues(((LanvofenAttachmentViewData) o_a).index(), ((LanvofenAttachmentViewData) o_b).index());
            case 16:
                return ComparisonsKt.compareValues(((LanvofenAttachmentViewData) o_a).index(), ((LanvofenAttachmentViewData) o_b).index());
            case 17:
                return ComparisonsKt.compareValues(((LanvofenAttachmentViewData) o_a).index(), ((LanvofenAttachmentViewData) o_b).index());
            case 18:
                return ComparisonsKt.compareValues(((LanvofenAnswerViewData) o_a).createdEpoch(), ((LanvofenAnswerViewData) o_b).createdEpoch());
            case 19:
                return ComparisonsKt.compareValues(((LanvofenAnswerViewData) o_a).createdEpoch(), ((LanvofenAnswerViewData) o_b).createdEpoch());
            case 20:
                return ComparisonsKt.compareValues(((PollViewData) o_a).getId(), ((PollViewData) o_b).getId());
            case 21:
                // Swapping the arguments sorts the newest date first: with dates 5 and 9 the call
                // compares 9 with 5, gets a positive result, and so places 9 before 5.
                return ComparisonsKt.compareValues(((MediaViewData) o_b).date(), ((MediaViewData) o_a).date());
            case 22:
                return ComparisonsKt.compareValues(((MediaSwipeViewData) o_a).index(), ((MediaSwipeViewData) o_b).index());
            case 23:
                return ComparisonsKt.compareValues(((LanvofenAttachmentViewData) o_a).index(), ((LanvofenAttachmentViewData) o_b).index());
            case 24:
                return ComparisonsKt.compareValues(((MediaViewData) o_b).date(), ((MediaViewData) o_a).date());
            case 25:
                return ComparisonsKt.compareValues(((MediaViewData) o_a).mediaName(), ((MediaViewData) o_b).mediaName());
            case 26:
                // Also swapped, which puts the most recent last-conversation timestamp first.
                return ComparisonsKt.compareValues(((ChatroomNotificationData) o_b).getChatroomLastConversationUserTimestamp(), ((ChatroomNotificationData) o_a).getChatroomLastConversationUserTimestamp());
            case 27:
                String firstText = (String) o_a;
                String secondText = (String) o_b;
                int length = firstText.length();
                int length2 = secondText.length();
                // Longer strings sort first: "abc" against "ab" returns -1.
                if (length < length2) {
                    return 1;
                } else {
                    return length == length2 ? 0 : -1;
                }
            case 28:
                // Descending by b, because o_b is the receiver of compareTo.
                return Long.valueOf(((r_2) o_b).b).compareTo(Long.valueOf(((r_2) o_a).b));
            default:
                // Reached by kind 29 from the no-argument constructor and by any kind with no
                // case; compares the a() results with their own compareTo.
                return ((ms.e_2) o_a).a().compareTo(((ms.e_2) o_b).a());
        }
    }

    /**
     * Called only from kinds 0, 2 and 11 of compare, so its default branch serves kind 11.
     */
    public final int compareViews(View view_one, View view_two) {
        switch (this.kind) {
            case 0:
                WeakHashMap weakHashMap = c1_2.a;
                float m = ViewCompat.getZ(view_one);
                float m2 = ViewCompat.getZ(view_two);
                // Higher Z sorts first, and equal values compare as 0.
                if (m > m2) {
                    return -1;
                } else {
                    if (m < m2) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            case 2:
                g2.d_2 firstParams = (g2.d_2) view_one.getLayoutParams();
                g2.d_2 secondParams = (g2.d_2) view_two.getLayoutParams();
                // Views whose params have a set to true sort after those with a false; ties fall
                // back to ascending e.
                if (firstParams.a != secondParams.a) {
                    if (firstParams.a) {
                        return 1;
                    }
                    return -1;
                }
                return firstParams.e - secondParams.e;
            default:
                // Kind 11 orders views by top edge, smallest first.
                return view_one.getTop() - view_two.getTop();
        }
    }
}
