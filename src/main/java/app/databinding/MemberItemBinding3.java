/*
 * Binds a MemberViewData's name into a member row's text view. The row's image view is mapped by
 * id into slot 2 but receives no bound value. invalidateAll sets bit 0x4 and requests a rebind.
 * executeBindings takes and clears the flags under the object's lock, then updates the name only
 * when a bit in mask 0x5 is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.member.model.MemberViewData;
import com.fenvetra.manmatters.R;

public final class MemberItemBinding3 extends MemberItemBinding2 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_member, 2);
    }

    public MemberItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private MemberItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (iv_member) is the image view and slot 1 the name text view; slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, view, (ImageView) bindings[2], (DordeNiaTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberViewData member = this.member;
        String name = null;
        // Mask 0x5 includes the 0x4 bit from invalidateAll, so a full invalidation always rewrites
        // the name.
        if ((dirtyFlags & 0x5L) != 0) {
            if (member != null) {
                name = member.getName();
            }
            // A null member leaves name null, so the text view is cleared rather than keeping the
            // previous member's name.
            TextViewBindingAdapter.setText(nameView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
