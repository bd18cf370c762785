/*
 * Abstract binding for the poll row layout item_conversation_poll, with two variables: an answer
 * data object and an expanded flag. The constructor stores each view once under its layout name
 * and then again under the poll row's names. The second names are aliases of the same objects, so
 * both sets stay in step. The setters only store values; nothing here schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.util.PollView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanvoFenAnswerBinding extends ViewDataBinding {
  public static final int DEFAULT_MODE;
  /**
   * This is a boxed Boolean, so it may be null as well as true or false.
   */
  public Boolean expanded;
  public LanvofenAnswerViewData answerData;
  public final DordeNiaButton primaryButton;
  public final DordeNiaButton secondaryButton;
  public final ImageView arrowIcon;
  public final ConstraintLayout answerLayout;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout rootLayout;
  public final ImageView attachmentImage;
  public final ImageView mediaImage;
  public final ImageView statusIcon;
  public final CircleImageView avatarView;
  public final ChatReplyBinding2 chatReplyLayout;
  public final PollView pollView;
  public final DordeNiaTextView answerText;
  public final DordeNiaTextView countText;
  public final DordeNiaTextView dateText;
  public final DordeNiaTextView footerText;
  public final DordeNiaTextView nameText;
  public final View dividerView;
  public final DordeNiaTextView statusText;
  public final DordeNiaTextView subtitleText;
  public final DordeNiaTextView timeText;
  public final DordeNiaTextView titleText;
  public final DordeNiaTextView typeText;
  public final DordeNiaTextView usernameText;
  public final View footerDivider;
  public final InfoRowBinding infoRowLayout;
  public final View headerDivider;
  public final View bottomSpace;

  static {
    // Assigned in a static block; the value is 0.
    DEFAULT_MODE = 0;
  }

  public LanvoFenAnswerBinding(Object _bindingComponent, View _root, DordeNiaButton primaryButton,
      DordeNiaButton secondaryButton, ImageView arrowIcon, ConstraintLayout answerLayout,
      ConstraintLayout contentLayout, ConstraintLayout rootLayout, ImageView attachmentImage,
      ImageView mediaImage, ImageView statusIcon, CircleImageView avatarView,
      ChatReplyBinding2 chatReplyLayout, PollView pollView, DordeNiaTextView answerText,
      DordeNiaTextView countText, DordeNiaTextView dateText, DordeNiaTextView footerText,
      DordeNiaTextView nameText, View dividerView, DordeNiaTextView statusText,
      DordeNiaTextView subtitleText, DordeNiaTextView timeText, DordeNiaTextView titleText,
      DordeNiaTextView typeText, DordeNiaTextView usernameText, View footerDivider,
      InfoRowBinding infoRowLayout, View headerDivider, View bottomSpace) {
    // The 2 is the number of observed local fields the base binding reserves slots for.
    super(_bindingComponent, _root, 2);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.arrowIcon = arrowIcon;
    this.answerLayout = answerLayout;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.attachmentImage = attachmentImage;
    this.mediaImage = mediaImage;
    this.statusIcon = statusIcon;
    this.avatarView = avatarView;
    this.chatReplyLayout = chatReplyLayout;
    this.pollView = pollView;
    this.answerText = answerText;
    this.countText = countText;
    this.dateText = dateText;
    this.footerText = footerText;
    this.nameText = nameText;
    this.dividerView = dividerView;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.usernameText = usernameText;
    this.footerDivider = footerDivider;
    this.infoRowLayout = infoRowLayout;
    this.headerDivider = headerDivider;
    this.bottomSpace = bottomSpace;
    // From here on, each field reuses a view stored above; no new view is looked up.
    this.likeButton = primaryButton;
    this.dislikeButton = secondaryButton;
    // dislikeButton and voteButton both point at secondaryButton, so a listener or state set
    // through either name lands on the same button.
    this.voteButton = secondaryButton;
    // This is read once at construction. It is null when pollView is null, and otherwise it is
    // whatever recyclerView pollView.binding held at that moment.
    this.pollOptionsView = pollView != null ? pollView.binding.recyclerView : null;
    // The two containers alias rootLayout and contentLayout, and the images alias mediaImage and
    // statusIcon.
    this.optionsContainer = rootLayout;
    this.questionContainer = contentLayout;
    this.checkIcon = mediaImage;
    this.menuIcon = statusIcon;
    this.percentText = subtitleText;
    this.voteCountText = statusText;
    this.hintText = countText;
    this.questionText = typeText;
    this.viewPoint1 = footerDivider;
    this.spacerView = headerDivider;
    this.endSpacer = bottomSpace;
    // These alias the two included bindings: the reply include becomes footerLayout and the info
    // row becomes headerLayout.
    this.footerLayout = chatReplyLayout;
    this.headerLayout = infoRowLayout;
  }

  // The poll row's names for its views (item_conversation_poll): root and bubble, conversation_status,
  // imageViewReport, tv_delete_message, tv_date_time_left, the poll type line (hintText, which
  // PollItemBinding binds as countText), viewPoint1, viewSelectionAnimation, and the reply and
  // reactions includes.
  public final ConstraintLayout optionsContainer;
  public final ConstraintLayout questionContainer;
  public final ImageView checkIcon;
  public final ImageView menuIcon;
  public final DordeNiaTextView percentText;
  public final DordeNiaTextView voteCountText;
  public final DordeNiaTextView hintText;
  public final DordeNiaTextView questionText;
  public final View viewPoint1;
  public final View spacerView;
  public final View endSpacer;
  public final ChatReplyBinding2 footerLayout;
  public final InfoRowBinding headerLayout;

  /**
   * Inflates item_conversation_poll with no binding component. When attachToRoot is true, the row
   * is added to root.
   */
  public static LanvoFenAnswerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_conversation_poll, root, attachToRoot, null);
  }

  // The poll row's names for the add-option (buttonAddOption) and submit-vote (buttonSubmitVote)
  // buttons of item_conversation_poll.
  public final DordeNiaButton likeButton;

  /**
   * Set from secondaryButton, the same object as voteButton.
   */
  public final DordeNiaButton dislikeButton;

  public final DordeNiaButton voteButton;

  // The poll view's option list.
  public final RecyclerView pollOptionsView;

  public LanvofenAnswerViewData getAnswerData() {
    return answerData;
  }

  /**
   * Only stores the reference and returns; it neither notifies observers nor requests a rebind.
   */
  public void setAnswerData(LanvofenAnswerViewData answerData) {
    this.answerData = answerData;
  }

  /**
   * Like setAnswerData, this only stores the value; a null is kept as null.
   */
  public void setExpanded(Boolean expanded) {
    this.expanded = expanded;
  }
}
