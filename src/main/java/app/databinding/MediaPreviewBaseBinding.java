/*
 * Abstract binding base for a media preview item that holds one ImageView and the item's view
 * data. setViewData stores the data and invalidates the whole binding. inflate creates the binding
 * from item_lanvofen_add_media.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.chatroom.create.model.LanvofenAddMediaViewData;

public abstract class MediaPreviewBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final ImageView previewImage;
  public LanvofenAddMediaViewData mMediaViewData;

  // The same views under the names the item rows read.

  public final ImageView ivAdd;


  public MediaPreviewBaseBinding(Object _bindingComponent, View _root,
      ImageView previewImage) {
    super(_bindingComponent, _root, 0);
    this.previewImage = previewImage;
    // ivAdd and previewImage refer to the same ImageView object, so a change made through either
    // name shows on both.
    this.ivAdd = previewImage;
  }

  public void setViewData(LanvofenAddMediaViewData viewData) {
    mMediaViewData = viewData;
    invalidateAll();
  }

    public static MediaPreviewBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_lanvofen_add_media, root, attachToRoot, null);
    }
}
