/*
 * Abstract base holding a zoomable image view plus three plain mutable fields that a caller sets
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

public abstract class PhotoViewBindingBase extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;
  public PhotoViewBindingBase(Object _bindingComponent, View _root,
                                 PhotoView photoView
  ){
    super(_bindingComponent, _root, DEFAULT_FLAGS);
    this.photoView = photoView;
  }
  @NonNull
  public final PhotoView photoView;
  /**
   * These are plain fields: assigning them does not mark the binding dirty or request a rebind, so
   * views change only when the caller applies the values itself.
   */
  public String label;
  /** In the chat's expanded image row: the attachment shown and its row position. */
  public LanvofenAttachmentViewData attachment;
  public int position;
}
