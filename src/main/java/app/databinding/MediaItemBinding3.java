/*
 * Declares the views of a media item row and three data fields a subclass binds from: a position
 * index, a highlighted flag and a MediaViewData. The views are an overlay, a circular avatar and
 * three text views. The constructor passes a local field count of 0 and stores each view in its
 * final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.media.model.MediaViewData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MediaItemBinding3 extends ViewDataBinding {
  public static final int DEFAULT_STYLE = 0;

  public final View overlay;

  public final CircleImageView avatarImage;

  public final DordeNiaTextView titleText;

  public final DordeNiaTextView subtitleText;

  public final DordeNiaTextView captionText;

  /**
   * These data fields are plain fields with no setter here, so assigning one schedules no rebind
   * by itself.
   */
  public Integer index;

  public Boolean highlighted;

  public MediaViewData mediaData;

  public MediaItemBinding3(Object _bindingComponent, View _root, View overlay,
      CircleImageView avatarImage, DordeNiaTextView titleText, DordeNiaTextView subtitleText,
      DordeNiaTextView captionText) {
    super(_bindingComponent, _root, 0);
    this.overlay = overlay;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }
}
