/*
 * Holds the views of the image crop screen (title, subtitle, image and crop view) and inflates its
 * layout through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class ImageCropBinding extends ViewDataBinding {
  public static final int includeId;

  static {
    includeId = 0;
  }

  public final DordeNiaTextView titleView;

  public final DordeNiaTextView subtitleView;

  public final ImageView imageView;

  public final CropImageView cropView;

  public ImageCropBinding(Object dataBindingComponent, View root,
      DordeNiaTextView titleView, DordeNiaTextView subtitleView, ImageView imageView,
      CropImageView cropView) {
    super(dataBindingComponent, root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.imageView = imageView;
    this.cropView = cropView;
  }

  public static ImageCropBinding inflate(LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root. The
    // result type is inferred, so the layout must bind to an ImageCropBinding.
    return ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.fragment_image_crop, null, false, null);
  }
}
