/*
 * Binds the post info layout and keeps only the community name text view, slot 1, as the
 * superclass's title view. The privacy type text and the attachment image are mapped into slots 2
 * and 3 but not kept. executeBindings only clears the dirty bits.
 */
package app.databinding;

import com.fenvetra.manmatters.R;

public final class PostInfoBinding extends PostTitleBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewPostInCommunityName, 1);
        sViewsWithIds.put(R.id.textViewPrivacyType, 2);
        sViewsWithIds.put(R.id.imageViewAttachment, 3);
    }

    public long dirtyFlags = -1;

    public PostInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Four slots are requested so the root at 0 and all three ids can be mapped, even though
        // two of them are dropped.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PostInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
