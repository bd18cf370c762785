/*
 * Holds the views of a floating-button layout: the button, badge, icon, avatar, progress bar and
 * title, handed in by a generated subclass. The constructor only stores them, and it passes zero
 * observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatFabBinding extends ViewDataBinding {
  public final FloatingActionButton fab;
  public final ImageView badgeView;
  public final ImageView iconView;
  public final CircleImageView avatarView;
  /** The question rows read avatarView under this name. */
  public final CircleImageView memberImage;
  public final ProgressBar progressBar;
  public final DordeNiaTextView titleText;

  public ChatFabBinding(Object _bindingComponent, View _root,
      FloatingActionButton fab, ImageView badgeView, ImageView iconView, CircleImageView avatarView,
      ProgressBar progressBar, DordeNiaTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.fab = fab;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.avatarView = avatarView;
    // This is a second reference to the same CircleImageView, not a copy, so a change made through
    // either name shows on the one avatar.
    this.memberImage = this.avatarView;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }
}
