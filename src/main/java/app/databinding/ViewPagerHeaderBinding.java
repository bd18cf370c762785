/*
 * Binds a screen with a header (back button, title, two subtitles, a dot and an overflow menu) and
 * a ViewPager2. The constructor maps eight ids into a nine-slot array and hands the views to the
 * base in the base's own order. The mask only tracks whether a pass is pending, since
 * executeBindings() writes nothing to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class ViewPagerHeaderBinding extends ViewPagerHeaderBindingBase {

    public long mDirtyFlags;

    /**
     * Slot 0 is the root constraint layout; these ids fill slots 1 to 8.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.view_pager, 1);
        VIEW_ID_MAP.put(R.id.header_view, 2);
        VIEW_ID_MAP.put(R.id.button_back, 3);
        VIEW_ID_MAP.put(R.id.text_title, 4);
        VIEW_ID_MAP.put(R.id.text_sub_title, 5);
        VIEW_ID_MAP.put(R.id.dot, 6);
        VIEW_ID_MAP.put(R.id.text_view_sub_title_2, 7);
        VIEW_ID_MAP.put(R.id.overflow_menu, 8);
    }

    public ViewPagerHeaderBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 9
                , null, VIEW_ID_MAP));
    }
    private ViewPagerHeaderBinding(final DataBindingComponent bindingComponent, final View root
            , final Object[] bindings) {
        // Argument order follows the base: back 3, dot 6, header 2, overflow 8, subtitle 5, title
        // 4, second subtitle 7, pager 1.
        super(bindingComponent, root, (ImageView) bindings[3], (View) bindings[6]
            , (ConstraintLayout) bindings[2], (ImageView) bindings[8]
            , (DordeNiaTextView) bindings[5], (DordeNiaTextView) bindings[4]
            , (DordeNiaTextView) bindings[7], (ViewPager2) bindings[1]);
        // All bits set until invalidateAll() narrows the mask to 0x1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll() always resets the mask to the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings() for a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
