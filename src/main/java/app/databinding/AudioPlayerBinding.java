/*
 * Binds the audio player layout (a buffering indicator, play/pause and mic icons, a seek bar and a
 * duration label) to the view fields of ProgressSeekBinding. The public constructor has
 * mapBindings fill a six-slot array, using viewIds to place each view at its slot, with slot 0
 * holding the root ConstraintLayout. The private constructor then casts those slots into the
 * superclass. No data expressions exist, so the dirty-flag methods only track whether a rebind was
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class AudioPlayerBinding extends ProgressSeekBinding {
  /**
   * Maps each view id to its index in the array mapBindings returns; these indices must match the
   * casts in the private constructor.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.buffer_progress_bar, 1);
    viewIds.put(R.id.iv_play_pause, 2);
    viewIds.put(R.id.seek_bar, 3);
    viewIds.put(R.id.iv_mic, 4);
    viewIds.put(R.id.tv_duration, 5);
  }
  /**
   * -1 sets every bit, so a freshly built binding counts as pending until invalidateAll narrows
   * the flags to 0x1.
   */
  public long mDirtyFlags = -1L;

  public AudioPlayerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private AudioPlayerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (CircularProgressIndicator) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (SeekBar) bindings[3]
        , (DordeNiaTextView) bindings[5]
        );
    this.clSeek.setTag(null);
    // Tagging the root lets data binding find this instance again for the same view instead of
    // building a second one.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Nothing is bound, so executing only clears the flags, which makes hasPendingBindings return
    // false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
