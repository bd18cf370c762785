/*
 * Binds a layout made of an image and a cross image inside a root ConstraintLayout, and passes the
 * two images to the base class. The constructor tags the root and schedules a first pass. Because
 * nothing is bound to data, each pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.visa.R;

public final class ImageCrossBinding extends BaseCollabAttachmentBinding {

  public static final SparseIntArray viewIdMap;

  static {
    // Slot 1 is the image and slot 2 is the cross image, which matches the order in which the
    // constructor passes them on.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.image, 1);
    viewIdMap.put(com.fenvetra.manmatters.R.id.image_cross, 2);
  }

  public ImageCrossBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }
  private ImageCrossBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x4 as the full-rebind bit. Any nonzero value keeps hasPendingBindings true
        // until the next pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
