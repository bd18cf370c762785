/*
 * Binds a card layout whose title text shows the label set through setLabel. setLabel sets bit 0x1
 * and invalidateAll sets 0x2; executeBindings writes the label to titleView when either bit is
 * present, since both fall in the mask 0x3. The flags are copied and cleared under the lock before
 * any view is touched, so a label set during a pass raises a fresh bit and a fresh rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.fenvetra.manmatters.R;

@SuppressWarnings("unused")
public final class CardTextBinding extends CardTitleBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Only the vertical line is found by id (slot 2); the card (slot 0) and the title (slot 1) are
    // located without this table.
    VIEW_IDS.put(R.id.viewVerticalLine, 2);
  }

  public long mDirtyFlags = -1;

  @NonNull
  public final TextView titleView;

  public CardTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      CardView.class.cast(bindings[0]),
      View.class.cast(bindings[2])
    );
    this.cardView.setTag(null);
    this.titleView = TextView.class.cast(bindings[1]);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The label is read outside the lock. For example, after setLabel("A") the flags hold 0x1; 0x1
    // & 0x3 is 1, so titleView shows "A".
    String label = this.mLabel;
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, label);
    }
  }

  @Override
  public final void setLabel(@Nullable String label) {
    this.mLabel = label;
    synchronized (this) {
      // The bit is set before notifyChange() and requestRebind(), so the scheduled rebind sees it.
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }
}
