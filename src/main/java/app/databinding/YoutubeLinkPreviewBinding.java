/*
 * Binds the link preview card to AttachmentPreviewBinding2's fields. The constructor maps nine
 * views by id, drops the cl_link container, and passes the rest in the base constructor's order.
 * Nothing in the layout is bound to data, so executeBindings only clears dirtyFlags.
 * hasPendingBindings is therefore true only between invalidateAll and the next binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.fenvetra.manmatters.R;

public final class YoutubeLinkPreviewBinding extends AttachmentPreviewBinding2 {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cl_link, 1);
    viewIdMap.put(R.id.iv_youtube_link, 2);
    viewIdMap.put(R.id.tv_playing_this_video, 3);
    viewIdMap.put(R.id.iv_play, 4);
    viewIdMap.put(R.id.iv_youtube_logo, 5);
    viewIdMap.put(R.id.iv_link, 6);
    viewIdMap.put(R.id.tv_link_title, 7);
    viewIdMap.put(R.id.tv_link_description, 8);
    viewIdMap.put(R.id.tv_link_url, 9);
  }

  public YoutubeLinkPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 10 slots: 0 for the root card and 1 to 9 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  // Takes the views that mapBindings found under the root.
  private YoutubeLinkPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments run iv_link, iv_play, iv_youtube_link, iv_youtube_logo, then the description,
    // title and url texts, and last the playing text. This differs from slot order and must match
    // the base constructor's parameters.
    super(bindingComponent, root, (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[5], (DordeNiaTextView) bindings[8], (DordeNiaTextView) bindings[7], (DordeNiaTextView) bindings[9], (TextView) bindings[3]);
    ((MaterialCardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
