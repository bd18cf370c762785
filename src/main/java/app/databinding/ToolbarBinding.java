/*
 * Holds the chatroom toolbar's views (a Toolbar, a FrameLayout, three images, and title and
 * subtitle texts) for a subclass that locates them and passes them in. The constructor only stores
 * them, and the 0 passed to ViewDataBinding means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

/**
 * Abstract toolbar binding; its one layout, the chatroom screen's toolbar, has every view.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DordeNiaTextView titleText;

  @NonNull
  public final DordeNiaTextView subtitleText;

  /**
   * Parameter order differs from field declaration order: a subclass must pass the toolbar, the
   * frame, the three images, then the title and subtitle.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, Toolbar toolbar,
      FrameLayout frameLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      DordeNiaTextView titleText, DordeNiaTextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
