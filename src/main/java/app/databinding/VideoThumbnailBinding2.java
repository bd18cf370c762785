/*
 * Binds a video swipe item. The constructor maps the root, the image and the play icon into a
 * three-slot array and passes the image to MediaSwipeItemBaseBinding, and inflate creates the
 * item_video_swipe layout. setMMediaData only stores the data and executeBindings only clears
 * mDirtyFlags, so no view is updated from the media data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.media.model.MediaSwipeViewData;
import com.fenvetra.manmatters.R;

public final class VideoThumbnailBinding2 extends MediaSwipeItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.imageviewPlayIcon, 2);
  }
  public long mDirtyFlags = -1L;

  public VideoThumbnailBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private VideoThumbnailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[1]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 marks everything dirty until the next executeBindings.
        mDirtyFlags = 0x2L;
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


  public static VideoThumbnailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Attaches the new view to root only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.item_video_swipe, root, attachToRoot, null);
  }

  public void setMMediaData(MediaSwipeViewData mediaData) {
    // No invalidateAll or rebind request follows the assignment.
    this.mMediaData = mediaData;
  }
}
