/*
 * Attaches a member-images layout to the base binding, which receives only the root container. The
 * four member images and the more-count text are located by id into a six-slot array but are not
 * handed on. No values are bound, so a pass only clears the flags set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

public final class MemberImagesBinding extends ViewContainerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.member_image_1, 1);
        sViewsWithIds.put(R.id.member_image_2, 2);
        sViewsWithIds.put(R.id.member_image_3, 3);
        sViewsWithIds.put(R.id.member_image_4, 4);
        sViewsWithIds.put(R.id.tv_more_count, 5);
    }

    public MemberImagesBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slots 1–5 are the ids listed above; no includes are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MemberImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        ((ConstraintLayout)this.cl).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {

            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit is enough to mark the layout dirty and make hasPendingBindings true
            // until the next pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
