/*
 * Binds a post-in-community row. Five children are mapped to slots by id, and two text views are
 * passed to the superclass. The dirty flag only marks a pending rebind, because no variables are
 * bound.
 */
package app.databinding;

import android.view.View;

import com.fenvetra.manmatters.R;

  public final class PostInCommunityBindingImpl extends TwoTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_post_in, 1);
        sViewsWithIds.put(R.id.tv_post_in, 2);
        sViewsWithIds.put(R.id.tv_post_in_community_name, 3);
        sViewsWithIds.put(R.id.iv_post_in_select_community, 4);
        sViewsWithIds.put(R.id.imageViewAttachment, 5);
    }

    public PostInCommunityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PostInCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tv_post_in) and slot 3 (tv_post_in_community_name) are the two TextViews passed
        // up, in that order.
        super(bindingComponent, root, (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Registers the binding on its root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag stays
        // set until that pass clears it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
