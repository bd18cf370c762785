/*
 * Binds the conversation list placeholder layout, whose root is a ShimmerFrameLayout. It looks up
 * the head view and two row layouts once and keeps only the head in the base class. A dirty flag
 * tracks a pending rebind, and executeBindings clears it without touching any view, since the
 * layout has no data expressions. inflate builds the layout and returns this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenvetra.manmatters.R;

public final class ShimmerBinding2 extends ShimmerBaseBinding {

    /**
     * The three ids take slots 1 to 3 after the root at 0, so mapBindings gets an array size of 4.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.chatHead, 1);
        sViewIds.put(R.id.linearLayout1, 2);
        sViewIds.put(R.id.linearLayout2, 3);
    }

    public long mDirtyFlags;
    public ShimmerBinding2(DataBindingComponent popBindingComponent,
                           View view){
        this(popBindingComponent, view, ViewDataBinding.mapBindings(popBindingComponent, view, 4, null, sViewIds));
    }

    private ShimmerBinding2(DataBindingComponent popBindingComponent,
                            View view,
                            Object[] bindings){
        super(popBindingComponent, view, (View) bindings[1]);
        // views the base class does not hold are still type-checked
        LinearLayout linearLayout1 = (LinearLayout) bindings[2];
        LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        this.mDirtyFlags = -1 << 0;

        ((ShimmerFrameLayout) bindings[0]).setTag(null);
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
            // Setting 0x1 makes hasPendingBindings return true until the next pass clears it.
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


    /**
     * If attachToRoot is true the view is added to root at once; the binding is returned either
     * way.
     */
    public static ShimmerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_conversation_list_shimmer, root, attachToRoot, null);
    }
}
