/*
 * Base binding for an answer layout. It holds four ConstraintLayouts, five image views, an avatar,
 * nine text views, plain spacer and divider views, three nested row bindings and a progress
 * binding. Most of these are stored a second time under another name, so both fields point at the
 * same object. The data fields answerData, selectedIndex, checkedState, answerViewData and
 * position are plain public fields with no setters. Assigning one of them therefore schedules no
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the lanvofen answer layout, with four nested bindings and many views.
 */
public abstract class LanvofenAnswerBinding3 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  // variables
  public LanvofenAnswerViewData answerData;
  /**
   * These fields are boxed, so they start as null. Code that unboxes one of them before it is set
   * gets a NullPointerException.
   */
  public Integer selectedIndex;
  public Boolean checkedState;
  // views
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout answerLayout;
  public final ConstraintLayout optionsLayout;
  public final ConstraintLayout footerLayout;
  public final ImageView iconOne;
  public final ImageView iconTwo;
  public final ImageView iconThree;
  public final ImageView iconFour;
  public final ImageView iconFive;
  public final CircleImageView avatarImage;
  /**
   * A nested binding for the reactions row. Its views, such as labelText and valueText, are
   * reached through it rather than held here.
   */
  public final InfoRowBinding infoRowBinding;
  /**
   * Binding of the included progress layout, not a ProgressBar view.
   */
  public final ProgressBaseBinding progressBar;
  public final DordeNiaTextView subtitleText;
  public final DordeNiaTextView titleText;
  public final DordeNiaTextView bodyText;
  public final View dividerTop;
  public final DordeNiaTextView textOne;
  public final DordeNiaTextView textTwo;
  public final DordeNiaTextView textThree;
  public final DordeNiaTextView textFour;
  public final DordeNiaTextView textFive;
  public final DordeNiaTextView textSix;
  public final View dividerMiddle;
  public final DordeNiaTextView labelText;
  public final DordeNiaTextView captionText;
  public final View dividerBottom;
  public final GroupLoaderBinding footerBinding;
  public final View spacerTop;
  public final View spacerBottom;
  public final ChatReplyBinding2 actionsBinding;
  public final View spacerEnd;
  public final View spacerStart;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Takes thirty-two views and bindings and stores each one without checking for null. Several
   * parameters share a type, so a swapped argument compiles but points a field at the wrong view.
   */
  public LanvofenAnswerBinding3(Object bindingComponent, View root, ConstraintLayout rootLayout,
      ConstraintLayout answerLayout, ConstraintLayout optionsLayout, ConstraintLayout footerLayout,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive,
      CircleImageView avatarImage, InfoRowBinding infoRowBinding, ProgressBaseBinding progressBar,
      DordeNiaTextView subtitleText, DordeNiaTextView titleText, DordeNiaTextView bodyText, View dividerTop,
      DordeNiaTextView textOne, DordeNiaTextView textTwo, DordeNiaTextView textThree, DordeNiaTextView textFour,
      DordeNiaTextView textFive, DordeNiaTextView textSix, View dividerMiddle, DordeNiaTextView labelText,
      DordeNiaTextView captionText, View dividerBottom, GroupLoaderBinding footerBinding, View spacerTop,
      View spacerBottom, ChatReplyBinding2 actionsBinding, View spacerEnd, View spacerStart) {
    // Reserves four local-field slots in the base class for the values a subclass observes.
    super(bindingComponent, root, 4);
    this.rootLayout = rootLayout;
    this.answerLayout = answerLayout;
    this.optionsLayout = optionsLayout;
    this.footerLayout = footerLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.avatarImage = avatarImage;
    this.infoRowBinding = infoRowBinding;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.dividerTop = dividerTop;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.dividerMiddle = dividerMiddle;
    this.labelText = labelText;
    this.captionText = captionText;
    this.dividerBottom = dividerBottom;
    this.footerBinding = footerBinding;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.actionsBinding = actionsBinding;
    this.spacerEnd = spacerEnd;
    this.spacerStart = spacerStart;
      // The aliases are assigned from the same parameters, so each pair refers to one view. Three
      // members get no second name: footerLayout, iconFive and progressBar.
      this.clConversationRoot = rootLayout;
      this.clConversationBubble = answerLayout;
      this.constraintLayoutImage = optionsLayout;
      this.image = iconOne;
      this.ivMessageStatus = iconTwo;
      this.ivAddReaction = iconThree;
      this.imageViewReport = iconFour;
      this.memberImage = avatarImage;
      // The member name maps to titleText and the custom title maps to subtitleText, although
      // subtitleText comes first in the parameter list.
      this.tvConversationMemberName = titleText;
      this.tvCustomTitle = subtitleText;
      this.tvConversation = bodyText;
      this.tvPdfName = textOne;
      this.tvMeta1 = textTwo;
      this.tvMeta2 = textThree;
      this.tvMeta3 = textFour;
      this.tvDeleteMessage = textFive;
      this.tvProgress = textSix;
      this.tvTime = labelText;
      this.tvDoubleTap = captionText;
      // Alias fields such as tvCustomTitleDot and tvPdfNameTopLine are typed View, so only View
      // methods are available through them.
      this.tvCustomTitleDot = dividerTop;
      this.tvPdfNameTopLine = dividerMiddle;
      this.viewMetaDot1 = dividerBottom;
      this.viewMetaDot2 = spacerTop;
      this.statusIndicator = spacerBottom;
      this.viewSelectionAnimation = spacerEnd;
      this.viewSelectionHighlight = spacerStart;
      // The three nested row bindings appear again as messageReactionsGridLayout, viewReply and
      // viewMediaUploadingActions.
      this.messageReactionsGridLayout = infoRowBinding;
      this.viewReply = actionsBinding;
      this.viewMediaUploadingActions = footerBinding;
  }

  // The PDF row's names (app/adapter/LanvofenAdapter2) for the views above.
  public final ConstraintLayout clConversationRoot;
  public final ConstraintLayout clConversationBubble;
  public final ConstraintLayout constraintLayoutImage;
  public final ImageView image;
  public final ImageView ivMessageStatus;
  public final ImageView ivAddReaction;
  public final ImageView imageViewReport;
  public final CircleImageView memberImage;
  public final DordeNiaTextView tvConversationMemberName;
  public final DordeNiaTextView tvCustomTitle;
  public final DordeNiaTextView tvConversation;
  public final DordeNiaTextView tvPdfName;
  public final DordeNiaTextView tvMeta1;
  public final DordeNiaTextView tvMeta2;
  public final DordeNiaTextView tvMeta3;
  public final DordeNiaTextView tvDeleteMessage;
  public final DordeNiaTextView tvProgress;
  public final DordeNiaTextView tvTime;
  public final DordeNiaTextView tvDoubleTap;
  public final View tvCustomTitleDot;
  public final View tvPdfNameTopLine;
  public final View viewMetaDot1;
  public final View viewMetaDot2;
  public final View statusIndicator;
  public final View viewSelectionAnimation;
  public final View viewSelectionHighlight;
  public final InfoRowBinding messageReactionsGridLayout;
  public final ChatReplyBinding2 viewReply;
  public final GroupLoaderBinding viewMediaUploadingActions;

  // The row's answer and position, as the PDF row's adapter sets and reads them.
  public LanvofenAnswerViewData answerViewData;
  /**
   * answerViewData is separate from answerData, and position is separate from selectedIndex.
   * Nothing links each pair, so code must set the field it later reads.
   */
  public Integer position;
}
