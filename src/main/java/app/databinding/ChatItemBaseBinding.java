/*
 * Abstract binding base for a chat room row. It stores four icons, a round member image, an
 * included reactions binding, six text views and the row's variables. The setters for data, pin
 * and mute store the value and then call invalidateAll, so the subclass's executeBindings sees
 * every bit set. inflate creates the row from item_followed_chat_room.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.home.model.ChatViewData;
import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final ImageView badgeIcon;
  @NonNull
  public final CircleImageView memberImage;
  /**
   * This is a child binding for an included layout, not a View; the included layout's views are
   * reached through it.
   */
  @NonNull
  public final CardActionsBaseBinding reactionsInclude;
  @NonNull
  public final DordeNiaTextView titleView;
  @NonNull
  public final DordeNiaTextView subtitleView;
  @NonNull
  public final DordeNiaTextView timeView;
  @NonNull
  public final DordeNiaTextView nameView;
  @NonNull
  public final DordeNiaTextView detailView;
  @NonNull
  public final DordeNiaTextView extraView;
  /**
   * These Booleans are boxed so that null means not set, and each stays null until its setter
   * runs.
   */
  public Boolean mShowUnreadBadge;
  public Boolean mShowPinIcon;
  public Boolean mShowMuteIcon;
  public ChatViewData mChatViewData;

  public ChatItemBaseBinding(Object _bindingComponent, View _root,
      ImageView leftIcon, ImageView rightIcon, ImageView statusIcon, ImageView badgeIcon,
      CircleImageView memberImage, CardActionsBaseBinding reactionsInclude, DordeNiaTextView titleView,
      DordeNiaTextView subtitleView, DordeNiaTextView timeView, DordeNiaTextView nameView,
      DordeNiaTextView detailView, DordeNiaTextView extraView) {
    // One observable-field slot is reserved, so the subclass can listen to one observable and
    // rebind when it changes.
    super(_bindingComponent, _root, 1);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.statusIcon = statusIcon;
    this.badgeIcon = badgeIcon;
    this.memberImage = memberImage;
    this.reactionsInclude = reactionsInclude;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.nameView = nameView;
    this.detailView = detailView;
    this.extraView = extraView;
  }

  /**
   * This is the only variable setter without a body here, so each concrete row defines how the
   * badge flag is stored and marked dirty.
   */
  public abstract void setShowUnreadBadge(@Nullable Boolean ShowUnreadBadge);

  public static ChatItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflater gives the row layout params from the
    // parent without adding it; with true, the row is added to the parent at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_followed_chat_room, root, attachToRoot, null);
  }

  @Nullable
  public ChatViewData getChatViewData() {
    return mChatViewData;
  }

  @Nullable
  public Boolean getShowMuteIcon() {
    return mShowMuteIcon;
  }

  /** The row's variables below have no flag of their own here: each set rebinds the whole row. */
  public void setChatViewData(@Nullable ChatViewData chatViewData) {
    this.mChatViewData = chatViewData;
    // The call comes after the assignment, so the rebind it schedules reads the new value.
    invalidateAll();
  }

  public void setShowPinIcon(@Nullable Boolean showPinIcon) {
    this.mShowPinIcon = showPinIcon;
    invalidateAll();
  }

  public void setShowMuteIcon(@Nullable Boolean showMuteIcon) {
    this.mShowMuteIcon = showMuteIcon;
    invalidateAll();
  }
}
