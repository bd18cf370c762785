/*
 * Shows a member's name in a single text view. The constructor maps three slots, gives the text
 * view at slot 1 to the superclass and marks the binding dirty. executeBindings then copies the
 * member's name into that view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fenvetra.manmatters.R;

public final class MemberNameBinding extends BaseSingleTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_cross is listed by id. The text view reaches slot 1 through its binding tag,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.iv_cross, 2);
    }


    public long dirtyFlags = -1;

    /** The member whose name the text view shows. */
    public com.dordenia.likemindschat.member.model.MemberViewData member;

    public MemberNameBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MemberNameBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set by another thread after this
        // point stay for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dordenia.likemindschat.member.model.MemberViewData memberData = this.member;
        java.lang.String memberDataJavaLangString = null;

        // Mask 0x3 matches the full-rebind bit 0x2 or bit 0x1. After invalidateAll the flags are
        // 0x2, so the name is read. A null member leaves the string null, and null is what goes to
        // setText.
        if ((dirtyFlags & 0x3L) != 0) {

            if (memberData != null) {
                memberDataJavaLangString = memberData.getName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, memberDataJavaLangString);
        }
    }
}
