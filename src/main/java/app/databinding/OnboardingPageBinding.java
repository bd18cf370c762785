/*
 * Binds one onboarding page. The screen image at slot 1, the heading at slot 2 and the sub-heading
 * at slot 3 go to the superclass, the root's tag is cleared and the root is tagged with this
 * binding. The page has no expressions, so each rebind only clears the dirty bits.
 */
package app.databinding;

import com.fenvetra.manmatters.R;

public final class OnboardingPageBinding extends TitleSubtitleBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_screen_image, 1);
        sViewsWithIds.put(R.id.tv_heading, 2);
        sViewsWithIds.put(R.id.tv_sub_heading, 3);
    }

    public long dirtyFlags = -1;

    public OnboardingPageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Four slots: the root at 0 plus the three ids listed above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OnboardingPageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[2]
                , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the one bit this class uses, then requests a rebind, which ends in
            // executeBindings zeroing it.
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
