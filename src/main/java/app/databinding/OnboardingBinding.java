/*
 * Concrete binding for an onboarding pager screen with a dots indicator, a view pager, a next
 * button and a skip label. It only locates these views and holds a one-bit dirty flag;
 * executeBindings has no expressions to evaluate and just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dordenia.likemindschat.base.customview.DordeNiaExtendedFAB;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingBinding extends ViewPagerBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4 of the 5-entry array are found by id, and slot 0 is the root.
        sparseIntArray.put(com.fenvetra.manmatters.R.id.dots_indicator, 1);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.view_pager, 2);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.next_button, 3);
        sparseIntArray.put(com.fenvetra.manmatters.R.id.tv_skip, 4);
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passed as indicator, next button, skip label, then pager, so slot 2 comes last to match
        // the superclass parameter order.
        super(bindingComponent, view, (DotsIndicator) bindings[1], (DordeNiaExtendedFAB) bindings[3], (DordeNiaTextView) bindings[4], (ViewPager2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.fenvetra.manmatters.R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
