package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.media.model.MediaFolderViewData;

/**
 * Abstract binding for a media folder row; subclasses bind views from mMediaFolder.
 */
public abstract class MediaFolderItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Nullable because some layout variants omit this icon view.
   */
  @Nullable
  public final ImageView iconView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final DordeNiaTextView titleView;

  @NonNull
  public final DordeNiaTextView subtitleView;

  /**
   * Bound folder data; it may be null before a value is set.
   */
  public MediaFolderViewData mMediaFolder;

  static {
    DEFAULT_VALUE = 0;
  }

  public MediaFolderItemBinding(Object _bindingComponent, View _root,
      ImageView thumbnailView, ImageView iconView, DordeNiaTextView titleView,
      DordeNiaTextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public MediaFolderViewData getMediaFolder() { return mMediaFolder; }
}
