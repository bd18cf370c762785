/*
 * Shows a pending-approval message whose wording depends on whether the member is an admin.
 * setIsChecked stores the flag and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * snapshots and clears the flags, and on either bit it picks the admin or the member string
 * resource and writes it to the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;


public final class PendingApprovalBinding extends CheckableTextBaseBinding   {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array
    static {
        viewsWithIds = new SparseIntArray();
        // Index 0 is the root and index 1 the label, so these two ids take indices 2 and 3.
        viewsWithIds.put(R.id.imageView4, 2);
        viewsWithIds.put(R.id.tv_title, 3);
    }

    public PendingApprovalBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewsWithIds));
    }
    private PendingApprovalBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (DordeNiaTextView) objArr[1]);
        this.dirtyFlags = -1;

        ((ConstraintLayout) objArr[0]).setTag(null);

        this.labelView.setTag(null);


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
        Boolean bool = this.mIsChecked;
        long j2 = j & 3;
        if (j2 != 0) {
            // safeUnbox turns a null flag into false, so an unset flag shows the member message.
            boolean admin = androidx.databinding.ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                if (admin) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            // For example, setIsChecked(true) followed by a pass gives j & 3 = 1 and the admin
            // message, while false or null gives the member message.
            str = admin ? this.labelView.getResources().getString(R.string.chat_room_pending_approval_admin_message) : this.labelView.getResources().getString(R.string.chat_room_pending_approval_member_message);
        } else {
            str = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelView, str);
        }
    }
    /** The member is an admin: bit 1 redoes the message. */
    public final void setIsChecked(Boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized (this) {
            // The OR keeps a pending bit 2, so one pass serves both triggers; this setter requests
            // a rebind but does not call notifyChange.
            this.dirtyFlags |= 1;
        }
        requestRebind();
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
}
