/*
 * Binds a layout with an image, two text views and two buttons, and hands only the buttons to the
 * base class. The view tree is mapped once into a 6-slot array through sViewsWithIds. The
 * dirty-flag methods follow the usual pattern, but nothing is bound from data, so executeBindings
 * just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class FollowButtonsBinding extends TwoButtonBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 1 to 5. Slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.button_keep_following, 4);
        sViewsWithIds.put(R.id.button_unfollow, 5);
    }

    /**
     * This starts with every bit set, and invalidateAll in the constructor then narrows it to one
     * bit.
     */
    public long mDirtyFlags = -1L;

    // Maps the layout's views once and hands them to the private constructor.
    public FollowButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FollowButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the two buttons in slots 4 and 5 go to the base class. The image and text views in
        // slots 1 to 3 are cast here and kept in locals only.
        super(bindingComponent, root, (DordeNiaButton) bindings[4], (DordeNiaButton) bindings[5]);
        ImageView image = (ImageView) bindings[1];
        DordeNiaTextView subtitleText = (DordeNiaTextView) bindings[3];
        DordeNiaTextView titleText = (DordeNiaTextView) bindings[2];
        // Root Layout
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 0x1L;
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
        // No expressions are bound, so resetting the flags finishes the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
