/*
 * Binds the image picker dialog layout and tracks only whether a rebind is pending. Its four views
 * are found by id and handed to the parent class. The constructor maps the views, tags the root
 * with this binding and calls invalidateAll, which sets one dirty bit and requests a rebind.
 * executeBindings later clears that bit, since no values are bound. hasPendingBindings reports
 * true from construction until that first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenvetra.manmatters.R;

@SuppressWarnings("unused")
public final class CameraPickerBinding extends DualFabBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Each id maps to its slot in the bindings array; slot 0 holds the root layout, which is found
    // without an id.
    VIEW_IDS.put(R.id.view, 1);
    VIEW_IDS.put(R.id.button_close, 2);
    VIEW_IDS.put(R.id.button_camera, 3);
    VIEW_IDS.put(R.id.button_gallery, 4);
  }

  public long mDirtyFlags = -1;

  public CameraPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at index 0 plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private CameraPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts by slot: 3 is button_camera, 2 is button_close, 4 is button_gallery and 1 is the plain
    // view. A layout with a different view type at one of these ids makes the cast throw
    // ClassCastException.
    super(bindingComponent, root,
      FloatingActionButton.class.cast(bindings[3]),
      ImageView.class.cast(bindings[2]),
      FloatingActionButton.class.cast(bindings[4]),
      View.class.cast(bindings[1])
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so the library can look it up from the view later.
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
      // One bit is enough because there are no variables. executeBindings() clears it without touching views.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  public static CameraPickerBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CameraPickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_image_picker, root, attachToRoot, null);
  }
}
