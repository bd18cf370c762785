/*
 * Binds a poll option layout and shows the text of the pollData field in infoText. The tree is
 * mapped once into a 7-slot array, and the views are passed to the base class. executeBindings
 * snapshots the flags under the lock and writes the text when mask 6 is set, which a full
 * invalidate (bit 4) always satisfies.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData;
import com.fenvetra.manmatters.R;


public final class PollOptionBinding extends PollBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 2 to 6. Slot 0 is the root and slot 1 is the text view found by
        // its binding tag.
        sViewsWithIds.put(R.id.cl_poll_1, 2);
        sViewsWithIds.put(R.id.backgroundProgress, 3);
        sViewsWithIds.put(R.id.tv_added_by, 4);
        sViewsWithIds.put(R.id.iv_checked, 5);
        sViewsWithIds.put(R.id.tv_no_votes, 6);
    }

    public long mDirtyFlags = -1L;

    // Maps the layout's views once and hands them to the private constructor.
    public PollOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PollOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. The progress bar from slot 3 comes first
        // and the text view from slot 1 comes last.
        super(bindingComponent, root, (ProgressBar) bindings[3], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[2], (ImageView) bindings[5], (DordeNiaTextView) bindings[4],
                (DordeNiaTextView) bindings[6], (DordeNiaTextView) bindings[1]);
        // OptionsLayout
        this.optionsLayout.setTag(null);
        // Percent Text
        this.infoText.setTag(null);
        // Registers this binding on the root view for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies within mask 6 in executeBindings, so a full invalidate always rewrites
            // the text: 4 & 6 is 4, not 0.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are snapshotted and reset under the lock, so a change made during the pass
        // sets new bits instead of being cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pollDataText = null;
        PollViewData pollData = this.pollData;
        if ((dirtyFlags & 0x6L) != 0) {


            // With null pollData the text stays null, and the text view is set to null.
            if (pollData != null) {
                // read pollData.text
                pollDataText = pollData.getText();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is written only when mask 6 fired, which avoids rewriting it on unrelated
            // flag changes.
            TextViewBindingAdapter.setText(this.infoText, pollDataText);
        }
    }
}
