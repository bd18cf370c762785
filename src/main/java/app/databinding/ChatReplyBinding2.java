/*
 * Holds the views of a chat reply preview and exposes them under a second set of names. The
 * constructor stores the five views, then points the alias fields at the same objects. divider is
 * also replyVerticalBar and viewReplyLine, and dateView is also tvReplyMsgHeading, tvTime and
 * tvReplyMemberName.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.ChatReplyData;

public abstract class ChatReplyBinding2 extends ViewDataBinding {
  public final ImageView iconView;

  public final DordeNiaTextView titleView;

  public final DordeNiaTextView descriptionView;

  public final DordeNiaTextView dateView;

  public final View divider;

  /**
   * A plain field with no setter, so assigning it schedules no rebind.
   */
  public ChatReplyData chatReply;

  public ChatReplyBinding2(Object dataBindingComponent, View root, ImageView iconView,
      DordeNiaTextView titleView, DordeNiaTextView descriptionView, DordeNiaTextView dateView,
      View divider) {
    super(dataBindingComponent, root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.dateView = dateView;
    this.divider = divider;
    // The aliases read the constructor parameters rather than the fields, so their order against
    // the lines above does not matter.
    this.replyVerticalBar = divider;
    this.tvReplyMsgHeading = dateView;
    this.tvTime = dateView;
    this.viewReplyLine = divider;
    this.tvReplyMemberName = dateView;
  }

  // The row binders' names for divider and dateView.
  public final View replyVerticalBar;

  public final DordeNiaTextView tvReplyMsgHeading;

  public final DordeNiaTextView tvTime;

  // app/adapter/LanvofenAdapter2's names for divider and dateView (the heading with the member's name).
  public final View viewReplyLine;

  public final DordeNiaTextView tvReplyMemberName;
}
