/*
 * Holds every view of a conversation row with attachments. These are three containers, four
 * images, the avatar, the nested InfoRowBinding, GroupLoaderBinding and ChatReplyBinding2
 * bindings, the attachment list, seven texts and four dividers. The constructor stores each view,
 * then assigns 21 alias fields to the same objects so row binders can reach them by their layout
 * ids. containerThree and dividerTwo have no alias. The bound data sits in the plain
 * lanvofenAnswer and answerHighlighted fields, which callers set directly or through
 * setSelectionHandle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanvofenAnswerDetailBinding extends ViewDataBinding {
  public static final int includeId;

  static {
    includeId = 0;
  }

  public final ConstraintLayout containerOne;

  public final ConstraintLayout containerTwo;

  public final ConstraintLayout containerThree;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final CircleImageView avatarView;

  /**
   * A nested binding, not a view; its own views are reached through it.
   */
  public final InfoRowBinding infoRow;

  public final RecyclerView recyclerView;

  public final DordeNiaTextView textOne;

  public final DordeNiaTextView textTwo;

  public final View dividerOne;

  public final DordeNiaTextView textThree;

  public final DordeNiaTextView textFour;

  public final DordeNiaTextView textFive;

  public final DordeNiaTextView textSix;

  public final DordeNiaTextView textSeven;

  public final View dividerTwo;

  public final GroupLoaderBinding groupLoader;

  /**
   * The reply preview, itself a binding whose views carry further aliases.
   */
  public final ChatReplyBinding2 chatReply;

  public final View dividerThree;

  public final View dividerFour;

  /**
   * Plain fields, so assigning them neither marks the binding dirty nor schedules a rebind.
   */
  public LanvofenAnswerViewData lanvofenAnswer;

  /**
   * Boxed, so it may be null as well as true or false.
   */
  public Boolean answerHighlighted;

  public LanvofenAnswerDetailBinding(Object dataBindingComponent, View root,
      ConstraintLayout containerOne, ConstraintLayout containerTwo,
      ConstraintLayout containerThree, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, ImageView imageFour, CircleImageView avatarView, InfoRowBinding infoRow,
      RecyclerView recyclerView, DordeNiaTextView textOne, DordeNiaTextView textTwo,
      View dividerOne, DordeNiaTextView textThree, DordeNiaTextView textFour,
      DordeNiaTextView textFive, DordeNiaTextView textSix, DordeNiaTextView textSeven,
      View dividerTwo, GroupLoaderBinding groupLoader, ChatReplyBinding2 chatReply,
      View dividerThree, View dividerFour) {
    // Reserves three observable-local slots for watched objects.
    super(dataBindingComponent, root, 3);
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.avatarView = avatarView;
    this.infoRow = infoRow;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.dividerOne = dividerOne;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.dividerTwo = dividerTwo;
    this.groupLoader = groupLoader;
    this.chatReply = chatReply;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    // The aliases are final and must be set here. They copy the constructor parameters, so both
    // names reach one view: tvTime and textSeven are the same text view, and viewReply is the same
    // ChatReplyBinding2 as chatReply.
    this.clConversationRoot = containerOne;
    this.clConversationBubble = containerTwo;
    this.contentLayout = imageOne;
    this.attachmentLayout = imageTwo;
    this.imageViewReport = imageThree;
    this.ivAddReaction = imageFour;
    this.memberImage = avatarView;
    this.messageReactionsGridLayout = infoRow;
    this.attachmentsList = recyclerView;
    this.tvConversation = textOne;
    this.tvCustomTitle = textTwo;
    this.tvCustomTitleDot = dividerOne;
    this.tvDeleteMessage = textThree;
    this.tvMemberName = textFour;
    this.tvProgress = textFive;
    this.tvShowMore = textSix;
    this.tvTime = textSeven;
    this.viewMediaUploadingActions = groupLoader;
    this.viewReply = chatReply;
    this.accentView = dividerThree;
    this.viewSelectionAnimation = dividerFour;

  }

  // The row binders' names for the views above (ids of item_conversation_multiple_document).
  public final ConstraintLayout clConversationRoot;
  public final ConstraintLayout clConversationBubble;
  public final ImageView contentLayout;
  public final ImageView attachmentLayout;
  public final ImageView imageViewReport;
  public final ImageView ivAddReaction;
  public final CircleImageView memberImage;
  public final InfoRowBinding messageReactionsGridLayout;
  public final RecyclerView attachmentsList;
  public final DordeNiaTextView tvConversation;
  public final DordeNiaTextView tvCustomTitle;
  public final View tvCustomTitleDot;
  public final DordeNiaTextView tvDeleteMessage;
  public final DordeNiaTextView tvMemberName;
  public final DordeNiaTextView tvProgress;
  public final DordeNiaTextView tvShowMore;
  public final DordeNiaTextView tvTime;
  public final GroupLoaderBinding viewMediaUploadingActions;
  public final ChatReplyBinding2 viewReply;
  public final View accentView;
  public final View viewSelectionAnimation;

  /** Whether the row starts highlighted, as the row binder works it out. */
  public void setSelectionHandle(Boolean highlighted) {
    // Only stores the value; no rebind is requested here.
    this.answerHighlighted = highlighted;
  }
}
