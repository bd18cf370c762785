/*
 * Binds the poll-creation sheet. The static tables map thirty-three slots, and the constructor
 * casts each slot to its view type and passes it to the base class in that class's parameter
 * order. It then clears the binding tags, links the included progress bar binding and invalidates.
 * The layout binds no expressions, so invalidateAll, hasPendingBindings and executeBindings only
 * manage the dirty mask and forward to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaSwitch;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;

public final class PollCreateBinding extends PollCreateBindingBase  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(33);
        // The layout at slot 1, the inner ConstraintLayout, holds the include of progress_bar,
        // whose binding takes slot 2.
        sIncludes.setIncludes(1,
            new String[] {"progress_bar"},
            new int[] {2},
            new int[] {com.fenvetra.manmatters.R.layout.progress_bar});
        // Ids for slots 3 to 32. Slot 0 is the scroll view root, slot 1 comes from a binding tag
        // and slot 2 from the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.view_bar, 3);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.view_top_background, 4);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_title, 5);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_cancel, 6);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.group_toolbar, 7);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.barrier, 8);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_poll_question_title, 9);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.et_poll_question, 10);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.view_divider1, 11);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_answer_options_title, 12);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.rv_poll_options, 13);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_add_options, 14);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.view_divider2, 15);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_poll_expires_title, 16);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_poll_expire_time, 17);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.view_divider3, 18);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.constraint_layout_advanced, 19);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.switch_add_new_options, 20);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.divider_bottom_add_new_options, 21);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.switch_anonymous_poll, 22);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.divider_bottom_anonymous_poll, 23);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.switch_live_results, 24);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.divider_bottom_live_results, 25);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_user_can_vote, 26);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.spinner_multiple_option, 27);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_equal_to, 28);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.spinner_multiple_option_value, 29);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.view_divider4, 30);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.tv_advanced, 31);
        sViewsWithIds.put(com.fenvetra.manmatters.R.id.btn_post, 32);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the single bit 0x4.
     */
    public long mDirtyFlags = -1L;

    /** Inflates dialog_create_conversation_poll (the poll drafting sheet). */
    public static PollCreateBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // must attach it.
        return inflateInternal(inflater, com.fenvetra.manmatters.R.layout.dialog_create_conversation_poll, null, false, null);
    }

    public PollCreateBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings sizes its result array from this count, so a slot at 33 or higher would not
        // fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private PollCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, spinnerMultipleOption gets slot 27, spinnerMultipleValue slot 29 and the
        // three switches slots 20, 22 and 24. tvPollExpireTime receives slot 17, which the base
        // also stores under two other field names.
        super(bindingComponent, root, (DordeNiaButton) bindings[32],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[19], (View) bindings[21],
                (View) bindings[23], (View) bindings[25], (DordeNiaEditText) bindings[10],
                (Group) bindings[7], (ProgressBaseBinding) bindings[2], (RecyclerView) bindings[13],
                (Spinner) bindings[27], (Spinner) bindings[29], (DordeNiaSwitch) bindings[20],
                (DordeNiaSwitch) bindings[22], (DordeNiaSwitch) bindings[24],
                (DordeNiaTextView) bindings[5], (DordeNiaTextView) bindings[6],
                (DordeNiaTextView) bindings[9], (DordeNiaTextView) bindings[12],
                (DordeNiaTextView) bindings[14], (DordeNiaTextView) bindings[16],
                (DordeNiaTextView) bindings[17],
                (View) bindings[3], (View) bindings[11], (View) bindings[15], (View) bindings[18],
                (View) bindings[30], (View) bindings[4]);
        // The base class has no parameters for these four views, so they are reachable only as
        // locals here or through the view tree.
        Barrier barrier = (Barrier) bindings[8];
        DordeNiaTextView equalToText = (DordeNiaTextView) bindings[28];
        DordeNiaTextView advancedText = (DordeNiaTextView) bindings[31];
        DordeNiaTextView userCanVoteText = (DordeNiaTextView) bindings[26];
        // The argument order follows the base constructor's parameters, not slot order. Slot 32
        // goes to btnPost, 1 to layoutRoot and 19 to layoutAdvanced; slots 21, 23 and 25 are the
        // three bottom dividers and 3 the bar view. When views are added, extend the table, the
        // slot count (33) and this list together.
        // Tags are cleared only on views that had binding tags; the root is a NestedScrollView at
        // slot 0, not layoutRoot.
        layoutRoot.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        if (optionsBinding != null) {
            // Links the included binding to this one so its rebind requests are routed here and it
            // refreshes in the same pass.
            optionsBinding.mContainingBinding = this;
        }
        // Stores this binding on the root under the data-binding key, so the library can return it
        // for that view.
        root.setTag(com.fenvetra.manmatters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the single invalidate-all bit; with no expressions, it only marks that a
                // rebind was requested.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so a full rebind redraws the progress bar.
        optionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True also when only the included binding has pending work.
        if (optionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; only the included binding's pending bindings
        // run.
        executeBindingsOn(optionsBinding);
    }
}
