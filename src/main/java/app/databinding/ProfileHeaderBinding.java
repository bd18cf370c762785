/*
 * Binds a profile header layout with an app bar image, a back icon, a member image, a progress
 * bar, a camera button and a title, and tracks only whether a rebind is pending. The constructor
 * maps the views by id, tags the root with this binding and calls invalidateAll, which sets one
 * bit and requests a rebind. executeBindings then clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public final class ProfileHeaderBinding extends ChatFabBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slots 1 to 7 come from these ids; slot 0 is the root layout, making the 8 slots mapBindings
    // allocates.
    VIEW_IDS.put(R.id.iv_app_bar, 1);
    VIEW_IDS.put(R.id.iv_back, 2);
    VIEW_IDS.put(R.id.member_image, 3);
    VIEW_IDS.put(R.id.progress_bar, 4);
    VIEW_IDS.put(R.id.fab_camera, 5);
    VIEW_IDS.put(R.id.tv_title, 6);
    VIEW_IDS.put(R.id.tv_sub_title, 7);
  }

  /**
   * -1 starts with everything dirty, and one executeBindings() pass clears it.
   */
  public long mDirtyFlags = -1;

  public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts by slot: 5 is fab_camera, 1 is iv_app_bar, 2 is iv_back, 3 is member_image, 4 is
    // progress_bar and 6 is tv_title. A different view type at one of these ids makes the cast
    // throw.
    super(bindingComponent, root,
      FloatingActionButton.class.cast(bindings[5]),
      ImageView.class.cast(bindings[1]),
      ImageView.class.cast(bindings[2]),
      CircleImageView.class.cast(bindings[3]),
      ProgressBar.class.cast(bindings[4]),
      DordeNiaTextView.class.cast(bindings[6])
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root carries this binding so the library can find it from the view.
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
      // Any nonzero value makes hasPendingBindings true until the next executeBindings.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // executeBindings() only clears the flag: with no expressions, there are no views to update.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
