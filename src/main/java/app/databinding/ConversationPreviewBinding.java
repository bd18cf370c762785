/*
 * Abstract base for the conversation preview row: it keeps every view and every included binding
 * in final fields and leaves the bind logic to subclasses. The constructor stores each argument
 * under a positional name and again under one or two row names, so the aliases always refer to the
 * same object. setLanvofenAnswer hands its data straight to the abstract bindLanvofenAnswer, and
 * setPosition only stores its value. None of the dirty-flag methods of ViewDataBinding are
 * overridden here, so a concrete subclass must supply them along with the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for a collab card answer; it holds eight nested included bindings alongside the
 * plain views.
 */
public abstract class ConversationPreviewBinding extends androidx.databinding.ViewDataBinding {
   /**
    * ZERO is assigned in the static block rather than in its declaration. It is therefore not a
    * constant expression, and readers in other classes load it at run time instead of inlining 0.
    */
   public static final int ZERO;

   static {
      ZERO = 0;
   }

   public final ConstraintLayout containerLayout;

   public final ConstraintLayout contentLayout;

   public final ConstraintLayout footerLayout;

   public final ImageView imageOne;

   public final ImageView imageTwo;

   public final ImageView imageThree;

   public final ImageView imageFour;

   public final LanvofenPreviewBinding lanvofenPreview;

   public final PollCardBinding pollCard;

   public final LanvofenPreviewBaseBinding lanvofenPreviewBase;

   public final LanvofenContentBinding lanvofenBinding;

   public final LanvofenItemBinding lanvofenItem;

   public final CardTitleBinding cardTitle;

   public final BaseCollabPreviewBinding baseCollabPreview;

   public final CircleImageView avatarImage;

   public final InfoRowBinding infoRow;

   public final DordeNiaTextView textOne;

   public final DordeNiaTextView textTwo;

   public final DordeNiaTextView textThree;

   public final View dividerOne;

   public final DordeNiaTextView textFour;

   public final DordeNiaTextView textFive;

   public final DordeNiaTextView textSix;

   public final View dividerTwo;

   public final View dividerThree;

   public final View dividerFour;

   /**
    * setLanvofenAnswer does not write this field; it only forwards to bindLanvofenAnswer. The
    * field is filled only if a subclass's implementation does it.
    */
   public LanvofenAnswerViewData lanvofenAnswerViewData;

   /**
    * Boxed, so it can be null; setPosition stores it without notifying observers or requesting a
    * rebind.
    */
   public Integer position;

   /**
    * Boxed Boolean, so null is possible and has to be handled apart from false.
    */
   public Boolean enabled;

   /**
    * object is the DataBindingComponent passed on to ViewDataBinding. Many parameters share a type
    * (seven DordeNiaTextView, four ImageView, four View), so the subclass's super call must keep
    * this exact order or views end up in the wrong fields without any error.
    */
   public ConversationPreviewBinding(Object object, View view, ConstraintLayout containerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, LanvofenPreviewBinding lanvofenPreview, PollCardBinding pollCard, LanvofenPreviewBaseBinding lanvofenPreviewBase, LanvofenContentBinding lanvofenBinding, LanvofenItemBinding lanvofenItem, CardTitleBinding cardTitle, BaseCollabPreviewBinding baseCollabPreview, CircleImageView avatarImage, InfoRowBinding infoRow, DordeNiaTextView textOne, DordeNiaTextView textTwo, DordeNiaTextView textThree, View dividerOne, DordeNiaTextView textFour, DordeNiaTextView textFive, DordeNiaTextView textSix, View dividerTwo, View dividerThree, View dividerFour) {
      // Passes 8 as the local field count, unlike the sibling bindings that pass 0.
      super(object, view, 8);
      this.containerLayout = containerLayout;
      this.contentLayout = contentLayout;
      this.footerLayout = footerLayout;
      this.imageOne = imageOne;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
      this.imageFour = imageFour;
      this.lanvofenPreview = lanvofenPreview;
      this.pollCard = pollCard;
      this.lanvofenPreviewBase = lanvofenPreviewBase;
      this.lanvofenBinding = lanvofenBinding;
      this.lanvofenItem = lanvofenItem;
      this.cardTitle = cardTitle;
      this.baseCollabPreview = baseCollabPreview;
      this.avatarImage = avatarImage;
      this.infoRow = infoRow;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
      this.dividerOne = dividerOne;
      this.textFour = textFour;
      this.textFive = textFive;
      this.textSix = textSix;
      this.dividerTwo = dividerTwo;
      this.dividerThree = dividerThree;
      this.dividerFour = dividerFour;
      // In this second round the row names alias the same objects, so a change through
      // clConversationRoot shows on containerLayout. contentLayout backs both clConversationBubble
      // and conversationBody, lanvofenPreview backs both layoutActionPreview and layoutPreview,
      // and cardTitle backs both layoutDeleted and layoutChatroomDeleted.
      this.clConversationRoot = containerLayout;
      this.clConversationBubble = contentLayout;
      this.conversationHeader = footerLayout;
      this.conversationBody = contentLayout;
      this.ivAddReaction = imageOne;
      this.imageViewReport = imageTwo;
      this.ivMessageStatus = imageThree;
      this.statusIndicator = imageFour;
      this.layoutActionPreview = lanvofenPreview;
      this.layoutPreview = lanvofenPreview;
      this.layoutChatRoomEventPreview = pollCard;
      this.layoutChatRoomPollPreview = lanvofenPreviewBase;
      this.layoutLinkPreview = lanvofenBinding;
      this.layoutCommunityPreview = lanvofenItem;
      this.layoutDeleted = cardTitle;
      this.layoutChatroomDeleted = cardTitle;
      this.layoutDirectoryPreview = baseCollabPreview;
      this.memberImage = avatarImage;
      this.messageReactionsGridLayout = infoRow;
      this.tvConversationMemberName = textOne;
      this.tvCustomTitle = textTwo;
      this.tvConversation = textThree;
      this.tvCustomTitleDot = dividerOne;
      this.tvDeleteMessage = textFour;
      this.tvTime = textFive;
      this.tvDoubleTap = textSix;
      this.viewHighlight = dividerTwo;
      this.viewSelectionHighlight = dividerThree;
      this.viewSelectionAnimation = dividerFour;
   }

   /**
    * Subclasses supply the logic that pushes the answer data into the views.
    */
   public abstract void bindLanvofenAnswer(LanvofenAnswerViewData lanvofenAnswerViewData);

   public static final int BINDING_ID = 0;

   // The answer rows' names for the views above (LanvofenAdapter's and LanvofenAdapter2's
   // preview rows), slot by slot; layoutChatRoomPreview is the included layout_chatroom_preview.
   public final ConstraintLayout clConversationRoot;
   public final ConstraintLayout clConversationBubble;
   public final ConstraintLayout conversationHeader;
   public final ConstraintLayout conversationBody;
   public final ImageView ivAddReaction;
   public final ImageView imageViewReport;
   public final ImageView ivMessageStatus;
   public final ImageView statusIndicator;
   public final LanvofenPreviewBinding layoutActionPreview;
   public final LanvofenPreviewBinding layoutPreview;
   public final PollCardBinding layoutChatRoomEventPreview;
   public final LanvofenPreviewBaseBinding layoutChatRoomPollPreview;
   public final LanvofenContentBinding layoutLinkPreview;
   public final LanvofenItemBinding layoutCommunityPreview;
   public final CardTitleBinding layoutDeleted;
   public final CardTitleBinding layoutChatroomDeleted;
   public final BaseCollabPreviewBinding layoutDirectoryPreview;
   public final CircleImageView memberImage;
   public final InfoRowBinding messageReactionsGridLayout;
   public final DordeNiaTextView tvConversationMemberName;
   public final DordeNiaTextView tvCustomTitle;
   public final DordeNiaTextView tvConversation;
   public final View tvCustomTitleDot;
   public final DordeNiaTextView tvDeleteMessage;
   public final DordeNiaTextView tvTime;
   public final DordeNiaTextView tvDoubleTap;
   public final View viewHighlight;
   public final View viewSelectionHighlight;
   public final View viewSelectionAnimation;
   public LanvofenBinding3 layoutChatRoomPreview;

   /**
    * Inflates item_conversation_preview with no DataBindingComponent. The result is whatever
    * concrete binding that layout is bound to, returned as this base type.
    */
   public static ConversationPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_conversation_preview, root, attachToRoot, null);
   }

   /**
    * Neither stores the argument nor requests a rebind itself; every effect comes from the
    * subclass's bindLanvofenAnswer.
    */
   public void setLanvofenAnswer(LanvofenAnswerViewData lanvofenAnswerViewData) {
      bindLanvofenAnswer(lanvofenAnswerViewData);
   }

   public void setPosition(Integer position) {
      // Only stores the value; nothing here notifies observers or schedules a rebind.
      this.position = position;
   }
}
