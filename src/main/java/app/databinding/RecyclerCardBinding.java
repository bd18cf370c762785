/*
 * Binds a CardView that holds one RecyclerView and passes only the RecyclerView to the base class.
 * The tree is mapped once into a 2-slot array, and two static inflate methods create it from the
 * popup_overflow_menu layout. The flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetra.manmatters.R;

public final class RecyclerCardBinding extends RecyclerBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the RecyclerView, and slot 0 is the CardView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public long mDirtyFlags = -1L;

    // Maps the layout's views once and hands them to the private constructor.
    public RecyclerCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CardView root in slot 0 is not passed to the base class. It is only cast here for
        // the tag reset.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        // Container
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

  /**
   * Inflates without a parent and without attaching, so the root gets no parent layout parameters.
   */
  public static RecyclerCardBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes null as the binding component, which uses the default one.
   */
  public static RecyclerCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_overflow_menu, root, attachToRoot, null);
  }
}
