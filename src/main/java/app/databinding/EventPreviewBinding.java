/*
 * Binds a card layout on top of PollCardBinding. The constructor maps 15 view slots, hands the
 * card's views and the footer include to the base, drops the layout tags and links the footer to
 * this binding. invalidateAll and hasPendingBindings cover both this binding and the footer. On a
 * dirty pass, executeBindings clears two base text views and then runs the footer's own pass, so
 * the footer always binds after this card. mDirtyFlags is read and reset under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

/**
 * Binding for the collab card; it clears two texts on rebind and forwards passes to its footer
 * include.
 */
public final class EventPreviewBinding extends PollCardBinding  {

    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 14; slots 0 to 3 are found by their layout tags instead, and
     * slot 4 is the include.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(15);
        // The member-list include sits inside the inner ConstraintLayout at slot 1 and takes slot
        // 4, not inside the root card.
        sIncludes.setIncludes(1,
            new String[] {"layout_member_list"},
            new int[] {4},
            new int[] {R.layout.layout_member_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewVerticalLine, 5);
        sViewsWithIds.put(R.id.chat_type, 6);
        sViewsWithIds.put(R.id.tv_date_time_left, 7);
        sViewsWithIds.put(R.id.textViewLanvofenTitle, 8);
        sViewsWithIds.put(R.id.iv_calendar, 9);
        sViewsWithIds.put(R.id.textViewEventDate, 10);
        sViewsWithIds.put(R.id.iv_location, 11);
        sViewsWithIds.put(R.id.textViewEventLocation, 12);
        sViewsWithIds.put(R.id.imageViewDotSeparator, 13);
        sViewsWithIds.put(R.id.textViewResponseCount, 14);
    }
    /**
     * Starts at -1, with every bit set, so the card counts as pending before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public EventPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 15 slots, one for each tagged view, id-mapped view or include; the private
        // constructor then casts them by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private EventPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0], (ImageView) bindings[6], (ImageView) bindings[9],
                (ImageView) bindings[11], (AvatarGroupBindingBase) bindings[4], (DordeNiaTextView) bindings[3], (DordeNiaTextView) bindings[2],
                (DordeNiaTextView) bindings[14], (View) bindings[5]);
        ImageView dotSeparatorView = (ImageView) bindings[13];
        DordeNiaTextView lanvofenTitleView = (DordeNiaTextView) bindings[8];
        DordeNiaTextView eventDateView = (DordeNiaTextView) bindings[10];
        DordeNiaTextView eventLocationView = (DordeNiaTextView) bindings[12];
        DordeNiaTextView dateTimeLeftView = (DordeNiaTextView) bindings[7];
        // Slots 2 and 3 are tagged texts with no id entry; they become textTwo and textOne in the
        // base, then lose their tags below.
        cvFive.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The footer may be absent in some layout variants; the later calls to it do not check
        // again.
        if (footerInclude != null) {
            // Setting the containing binding routes the footer's rebind requests through this
            // card, so both bind in one pass.
            footerInclude.mContainingBinding = this;
        }
        detailActionbar.setTag(null);
        textViewChoice.setTag(null);
        // Lets the library find this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask that executeBindings checks, so a full invalidation
                // always clears the two texts: 0x4 & 0x6 = 0x4, which is nonzero.
                mDirtyFlags = 0x4L;
        }
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a mark made while the
            // views are being written is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These texts always get null on a dirty pass, because no variable feeds them.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.detailActionbar, null);
            TextViewBindingAdapter.setText(this.textViewChoice, null);
        }
        // The footer runs after this binding's own writes, within the same pass.
        executeBindingsOn(footerInclude);
    }
}
