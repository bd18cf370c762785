/*
 * Concrete binding for the media editor screen: photo view, drawing canvas, video trimmer, colour
 * seek bar, text input, header and bottom bars, and a media list. It also includes a progress_bar
 * layout as a child binding. The twenty-slot array is cast into the base class, and the child is
 * linked back to this binding. Every invalidate, pending check and execute is passed on to that
 * child after this binding's own flags are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.media.customviews.CanvasView;
import com.dordenia.likemindschat.media.customviews.ColorSeekBar;
import com.dordenia.likemindschat.media.customviews.VideoTrimmer;
import com.fenvetra.manmatters.R;


public final class MediaEditorBinding extends MediaEditorBindingBase {
  /**
   * Sized 20 to match the mapped slot count; only index 0, the root, declares includes.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(20);
  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags = -1L;

  static {
    // The include sits under the root (index 0), has the layout tag progress_bar and takes slot 1,
    // and it inflates R.layout.progress_bar.
    sIncludes.setIncludes(
        0
        , new String[] {"progress_bar"}
        , new int[] {1}
        , new int[] {R.layout.progress_bar});
    sViewsWithIds = new SparseIntArray();
    // The ids start at 2 because slot 0 is the root and slot 1 the include.
    sViewsWithIds.put(R.id.photo_view, 2);
    sViewsWithIds.put(R.id.canvas, 3);
    sViewsWithIds.put(R.id.videoView, 4);
    sViewsWithIds.put(R.id.color_seek_bar, 5);
    sViewsWithIds.put(R.id.color_seek_bar_holder, 6);
    sViewsWithIds.put(R.id.button_text_increase, 7);
    sViewsWithIds.put(R.id.button_text_decrease, 8);
    sViewsWithIds.put(R.id.input_text, 9);
    sViewsWithIds.put(R.id.header_view, 10);
    sViewsWithIds.put(R.id.button_back, 11);
    sViewsWithIds.put(R.id.button_undo, 12);
    sViewsWithIds.put(R.id.button_crop_rotate, 13);
    sViewsWithIds.put(R.id.button_text, 14);
    sViewsWithIds.put(R.id.button_draw, 15);
    sViewsWithIds.put(R.id.button_delete, 16);
    sViewsWithIds.put(R.id.button_send, 17);
    sViewsWithIds.put(R.id.bottom_view, 18);
    sViewsWithIds.put(R.id.rv_medias, 19);
  }

  public MediaEditorBinding(DataBindingComponent bindingComponent, View root) {
    // The include table is passed here so that slot 1 receives a child binding rather than a plain
    // view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private MediaEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order. For example, slot 17 (button_send) is
    // cast to FloatingActionButton, and slot 1 becomes the ProgressBaseBinding.
    super(bindingComponent, root, (ConstraintLayout) bindings[18]
        , (ImageView) bindings[11]
        , (ImageView) bindings[13]
        , (ImageView) bindings[16]
        , (ImageView) bindings[15]
        , (FloatingActionButton) bindings[17]
        , (ImageView) bindings[14]
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        , (ImageView) bindings[12]
        , (CanvasView) bindings[3]
        , (ColorSeekBar) bindings[5]
        , (View) bindings[6]
        , (ConstraintLayout) bindings[10]
        , (EditText) bindings[9]
        , (PhotoView) bindings[2]
        , (ProgressBaseBinding) bindings[1]
        , (RecyclerView) bindings[19]
        , (VideoTrimmer) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // the included progress layout is bound as a child of this binding
    ViewDataBinding included = this.bottomSheet;
    if (included != null) {
      // In androidx data binding, a child with a containing binding routes its rebind requests
      // through the parent, so one frame updates both.
      included.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    // This runs after the own flags are cleared, so the child's bindings are applied in the same
    // pass.
    executeBindingsOn(bottomSheet);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    // The child is queried outside the lock; the own-flag check has already released it.
    if (bottomSheet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    // The child is invalidated first, so the rebind scheduled next covers both bindings.
    bottomSheet.invalidateAll();
    requestRebind();
  }
}
