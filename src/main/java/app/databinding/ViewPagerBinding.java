/*
 * Binds the tabbed screen's layout: a toolbar with a back icon and title above a tab header and a
 * pager. The constructor fills a 6-slot array from the view ids and passes the back icon, tabs and
 * pager to the base class. It only type-checks the toolbar and title. With no data expressions,
 * the dirty flag just records a pending rebind between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class ViewPagerBinding extends ViewPagerBaseBinding {

    public static final SparseIntArray sViewIds;
    static {
        // Ids fill slots 1 to 5; slot 0 is the ConstraintLayout root.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.iv_back, 2);
        sViewIds.put(R.id.tv_toolbar_title, 3);
        sViewIds.put(R.id.tab_header, 4);
        sViewIds.put(R.id.view_pager, 5);
    }

    public long mDirtyFlags;
    public ViewPagerBinding(DataBindingComponent popBindingComponent,
                            View view){
        this(popBindingComponent, view, ViewDataBinding.mapBindings(popBindingComponent, view, 6, null, sViewIds));
    }

    private ViewPagerBinding(DataBindingComponent popBindingComponent,
                             View view,
                             Object[] bindings){
        // Slots 2, 4 and 5 are the back icon, the tab header and the pager, in the base
        // constructor's parameter order.
        super(popBindingComponent, view, (ImageView) bindings[2], (TabLayout) bindings[4], (ViewPager2) bindings[5]);
        // views the base class does not hold are still type-checked
        Toolbar toolbar = (Toolbar) bindings[1];
        DordeNiaTextView tvToolbarTitle = (DordeNiaTextView) bindings[3];
        this.mDirtyFlags = -1 << 0;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root view with this binding lets the library return this object for that
        // view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
                }

                @Override
                public final boolean hasPendingBindings() {
                    synchronized(this) {
                        if (this . mDirtyFlags != (long)0) {
                            return true ;
                        }
                    }
                    return false;
                }

    @Override
    public final void invalidateAll()
    {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
