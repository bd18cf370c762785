/*
 * Binds a member chip. mapBindings fills three slots, and the image at slot 1 and the text at slot
 * 2 become the superclass's avatarView and nameView. The layout carries no expressions, so
 * executeBindings only clears the dirty bits and does not read memberData.
 */
package app.databinding;

import com.fenvetra.manmatters.R;

public final class MemberChipBinding extends MemberViewBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_member, 1);
        sViewsWithIds.put(R.id.tv_member, 2);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public MemberChipBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MemberChipBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[2]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Each rebind cycle starts with bit 0x2, and a nonzero value is what
            // hasPendingBindings reports as pending.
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
