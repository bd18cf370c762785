/*
 * Packs many unrelated orderings into one Comparator, with the kind fixed at construction choosing
 * the ordering. compare switches on kind and casts both arguments to the type that mode expects.
 * It then orders them by one key or by a chain of keys. context is read only by kinds 4, 9 and 11
 * and by the default branch. Kinds 12 and 13 both go through compareByPriority. Objects of the
 * wrong type for the kind fail with a ClassCastException.
 */
package app.solver;

import android.text.Editable;
import android.view.View;

import types.LanvofenDetailFragment;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ViewGroupManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import java.util.HashMap;

import checks.DynamicRealm;

import core.CloseableKt;

import directives.DirectiveMappingSplitter;

import entries.RankedEntry;

import ordering.BindingAdapters;

import ranking.RankComparator;
import ranking.RankKey;

import sorting.SortableItem;

import tasks.StorageTask;

import tracks.Track;

import work.TimedRecord;

import app.mention.MentionSpan;

import app.storage.StorageHelper;

public final class ComparatorAdapter implements Comparator {
    /**
     * The mode's outside object: an Editable for kind 4, a MaterialButtonToggleGroup for 9, a
     * StorageHelper for 11 and a DirectiveMappingSplitter for the default branch; other kinds
     * never read it.
     */
    public final Object context;
    public final int kind;

    public ComparatorAdapter(Object context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Both branches are the same, so kind does not change the result: the difference of the two
     * metadata priorities goes to CloseableKt.toComparison.
     */
    public final int compareByPriority(Track track, Track track2) {
        switch (this.kind) {
            case 12:
                return CloseableKt.toComparison(track.getMetadata().priority - track2.getMetadata().priority);
            default:
                return CloseableKt.toComparison(track.getMetadata().priority - track2.getMetadata().priority);
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        boolean missing;
        switch (this.kind) {
            // Kind 0 orders solver variables by ascending priority; GoalRow.addVariable sorts with
            // it.
            case 0:
                SolverVariable s1 = (SolverVariable) obj;
                SolverVariable s2 = (SolverVariable) obj2;
                return s1.priority - s2.priority;
            // Kind 1 looks only at element 0 of each int array, so later elements never affect the
            // order.
            case 1:
                int[] first1 = (int[]) obj;
                int[] first2 = (int[]) obj2;
                return first1[0] - first2[0];
            // Kind 2 compares the Strings under "simpleName"; if the first map lacks that key,
            // compareTo runs on null and throws NullPointerException.
            case 2:
                HashMap hashMap = (HashMap) obj;
                HashMap hashMap2 = (HashMap) obj2;
                return ((String) hashMap.get("simpleName")).compareTo((String) hashMap2.get("simpleName"));
            // Kind 4 orders mention spans by their start offset in the Editable held as context.
            case 4:
                return BindingAdapters.compare(Integer.valueOf(((Editable) this.context).getSpanStart((MentionSpan) obj)), Integer.valueOf(((Editable) this.context).getSpanStart((MentionSpan) obj2)));
            // Kind 5 reduces the long difference to -1, 0 or 1 instead of narrowing it to int; for
            // example, sizes 10 and 3 give 7, so 1.
            case 5:
                long size = ((StorageTask) obj).size - ((StorageTask) obj2).size;
                if (size == 0) {
                    return 0;
                }
                if (size < 0) {
                    return -1;
                }
                return 1;
            // Kind 6 sorts views by z-index and treats a view without one as 0; for example, null
            // and 2 give 0 - 2 = -2.
            case 6:
                View view = (View) obj;
                View view2 = (View) obj2;
                Integer zIndex = ViewGroupManager.getViewZIndex(view);
                if (zIndex == null) {
                    zIndex = 0;
                }
                Integer zIndex2 = ViewGroupManager.getViewZIndex(view2);
                if (zIndex2 == null) {
                    zIndex2 = 0;
                }
                return zIndex.intValue() - zIndex2.intValue();
            case 7:
                WritableMap o1 = (WritableMap) obj;
                WritableMap o2 = (WritableMap) obj2;
                return o1.getInt("index") - o2.getInt("index");
            case 8:
                SortableItem item1 = (SortableItem) obj;
                SortableItem item2 = (SortableItem) obj2;
                int order1 = item1.order;
                int order2 = item2.order;
                if (order1 == order2) {
                    return 0;
                }
                if (order1 > order2) {
                    return 1;
                }
                return -1;
            // Kind 9 sorts unchecked before checked, since Boolean false sorts before true. Ties
            // go to unpressed before pressed, and remaining ties go to child position in the
            // group.
            case 9:
                MaterialButton button1 = (MaterialButton) obj;
                MaterialButton button2 = (MaterialButton) obj2;
                int compareTo = Boolean.valueOf(button1.isChecked()).compareTo(Boolean.valueOf(button2.isChecked()));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(button1.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
                    if (compareTo == 0) {
                        return Integer.valueOf(((MaterialButtonToggleGroup) this.context).indexOfChild(button1)).compareTo(Integer.valueOf(((MaterialButtonToggleGroup) this.context).indexOfChild(button2)));
                    }
                    return compareTo;
                }
                return compareTo;
            case 10:
                long timestamp = ((TimedRecord) obj).timestamp;
                long timestamp2 = ((TimedRecord) obj2).timestamp;
                char[] chars = DynamicRealm.chars;
                // Kind 10 orders records by ascending timestamp using explicit comparisons.
                if (timestamp < timestamp2) {
                    return -1;
                }
                return timestamp == timestamp2 ? 0 : 1;
            // Kind 11 passes "both values present" to DynamicRealm.require. It then pairs each
            // value with its meta rank in a RankKey and lets the helper's secondary RankComparator
            // decide.
            case 11:
                RankedEntry first = (RankedEntry) obj;
                RankedEntry second = (RankedEntry) obj2;
                if (first.value != null && second.value != null) {
                    missing = false;
                } else {
                    missing = true;
                }
                DynamicRealm.require(!missing);
                RankKey rankKey = new RankKey(first.value, first.meta.rank);
                RankKey rankKey2 = new RankKey(second.value, second.meta.rank);
                StorageHelper helper = (StorageHelper) this.context;
                return ((RankComparator) helper.secondary).compare(rankKey, rankKey2);
            case 12:
                return compareByPriority((Track) obj, (Track) obj2);
            case 13:
                return compareByPriority((Track) obj, (Track) obj2);
            // Any other kind, including 3, resolves each fragment through the
            // DirectiveMappingSplitter and compares the two results' strings with
            // BindingAdapters.compare.
            default:
                DirectiveMappingSplitter directiveMappingSplitter = (DirectiveMappingSplitter) this.context;
                LanvofenDetailFragment it = (LanvofenDetailFragment) obj;
                Object resolve = directiveMappingSplitter.resolve(it);
                DirectiveMappingSplitter directiveMappingSplitter2 = (DirectiveMappingSplitter) this.context;
                LanvofenDetailFragment it2 = (LanvofenDetailFragment) obj2;
                return BindingAdapters.compare(resolve.toString(), directiveMappingSplitter2.resolve(it2).toString());
        }
    }
}
