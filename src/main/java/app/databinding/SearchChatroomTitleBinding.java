/*
 * Abstract binding for a chatroom row in search results: a divider, avatar, badge and four texts.
 * It carries a title data object and two nullable flags for highlighted and pinned. The
 * constructor only stores the views, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.search.model.SearchChatroomTitleViewData;

public abstract class SearchChatroomTitleBinding extends ViewDataBinding {
  public static final int DEFAULT_MODE;
  /**
   * The getter below returns this field as it was last assigned, including null.
   */
  public SearchChatroomTitleViewData mTitleData;
  /**
   * These are boxed flags, so null is possible alongside true and false.
   */
  public Boolean isHighlighted;
  public Boolean isPinned;
  public final View dividerView;
  public final ImageView avatarView;
  public final ImageView badgeView;
  public final DordeNiaTextView titleText;
  public final DordeNiaTextView subtitleText;
  public final DordeNiaTextView timeText;
  public final DordeNiaTextView countText;

  static {
    DEFAULT_MODE = 0;
  }

  public SearchChatroomTitleBinding(Object _bindingComponent, View _root,
      View dividerView, ImageView avatarView, ImageView badgeView, DordeNiaTextView titleText,
      DordeNiaTextView subtitleText, DordeNiaTextView timeText, DordeNiaTextView countText) {
    // No observable fields are tracked, so the views refresh only through the subclass's own
    // rebinds.
    super(_bindingComponent, _root, 0);
    this.dividerView = dividerView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.countText = countText;
  }

  public SearchChatroomTitleViewData getTitleData() { return mTitleData; }
}
