/*
 * Holds the views of a media picker folder item (two images, a title and a subtitle) plus the
 * MediaFolderViewData shown in it. Each image argument is stored under two field names, so callers
 * using either set of names reach a view. setMediaFolder stores the data and then invalidates the
 * whole binding to schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.media.model.MediaFolderViewData;

public abstract class MediaFolderItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @Nullable
  public final ImageView iconView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final DordeNiaTextView titleView;

  @NonNull
  public final DordeNiaTextView subtitleView;

  public MediaFolderViewData mMediaFolder;

  /** The folder binder reads the icon and thumbnail under these names. */
  public final ImageView ivFolderIcon;

  public final ImageView ivThumbnail;

  static {
    DEFAULT_VALUE = 0;
  }

  public MediaFolderItemBinding(Object _bindingComponent, View _root,
      ImageView thumbnailView, ImageView iconView, DordeNiaTextView titleView,
      DordeNiaTextView subtitleView) {
    super(_bindingComponent, _root, 0);
    // iconView and ivFolderIcon receive the first image argument; thumbnailView and ivThumbnail
    // receive the second.
    this.iconView = thumbnailView;
    this.thumbnailView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    // MediaFolderBinding passes #imageViewFolderIcon first, then #imageViewThumbnail.
    this.ivFolderIcon = thumbnailView;
    this.ivThumbnail = iconView;
  }

  public MediaFolderViewData getMediaFolder() { return mMediaFolder; }

  public void setMediaFolder(MediaFolderViewData mediaFolder) {
    mMediaFolder = mediaFolder;
    // Setting the same folder again still schedules a rebind, because the whole binding is
    // invalidated regardless of the value.
    invalidateAll();
  }

  public static MediaFolderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view.
    return ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_media_picker_folder, root, attachToRoot, null);
  }
}
