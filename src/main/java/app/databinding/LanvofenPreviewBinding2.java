/*
 * Shows a preview's action text in a title view. setViewData stores the data, sets bit 1, notifies
 * observers and schedules a rebind, while invalidateAll sets bit 2. executeBindings snapshots and
 * clears the flags, and when either bit is set it writes data.action() to the title, or null when
 * no data is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;
import com.fenvetra.manmatters.R;


public final class LanvofenPreviewBinding2 extends LanvofenPreviewBinding   {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array
    static {
        viewsWithIds = new SparseIntArray();
        // The divider lands at index 2; index 0 is the root and index 1 is the title text.
        viewsWithIds.put(R.id.divider, 2);
    }

    public LanvofenPreviewBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewsWithIds));
    }
    private LanvofenPreviewBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (View) objArr[2], (DordeNiaTextView) objArr[1]);
        this.dirtyFlags = -1;

        ((ConstraintLayout) objArr[0]).setTag(null);

        this.mTitleText.setTag(null);


        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanvofenPreviewViewData data = this.mViewData;
        String str2 = null;
        // Mask 3 covers bit 1 from setViewData and bit 2 from invalidateAll.
        long j2 = j & 3;
        if (!(j2 == 0 || data == null)) {
            str2 = data.action();
        }
        // For example, setViewData followed by a pass gives j = 1 and j & 3 = 1, so the title
        // shows action(); when j = 0 the view is left untouched.
        if (j2 != 0) {
            str = str2;
        } else {
            str = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, str);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final void setViewData(LanvofenPreviewViewData mViewData) {
        this.mViewData = mViewData;
        synchronized (this) {
            // The OR keeps any bit 2 left by invalidateAll, so one pass handles both.
            this.dirtyFlags |= 1;
        }
        // Observers of the binding learn of the new data, and requestRebind queues the pass that
        // writes it into the view.
        notifyChange();
        requestRebind();
    }
}
