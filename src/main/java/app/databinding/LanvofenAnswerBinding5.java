/*
 * Abstract data-binding holder for an answer item. It holds header, body and footer layouts, four
 * image views, an avatar, several texts and spacer views, plus three included bindings
 * (topInclude, footerInclude, bottomInclude). The constructor stores each of them, then assigns
 * many of the same objects a second time to message-style fields such as tvConversation and
 * viewReply, so both names reach one view. viewData, isSelected and layoutLinkView are plain
 * mutable fields set from outside; layoutLinkView is never assigned here, so it stays null until a
 * caller or subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanvofenAnswerBinding5 extends ViewDataBinding {
   public static final int includeIndex = 0;
   /**
    * Plain field holding the item's data; assigning it does not schedule a rebind.
    */
   public LanvofenAnswerViewData viewData;
   /**
    * Boxed Boolean, so it can be null as well as true or false. Unboxing it while it is null
    * throws NullPointerException, so readers must check for null first.
    */
   public Boolean isSelected;
   public final ConstraintLayout bodyLayout;
   public final ConstraintLayout footerLayout;
   public final ConstraintLayout headerLayout;
   public final ImageView imageViewOne;
   public final ImageView imageViewTwo;
   public final ImageView imageViewThree;
   public final ImageView imageViewFour;
   public final InfoRowBinding topInclude;
   public final CircleImageView avatar;
   public final GroupLoaderBinding footerInclude;
   public final DordeNiaTextView answerText;
   public final DordeNiaTextView editedText;
   public final DordeNiaTextView likeCountText;
   public final View separator;
   public final DordeNiaTextView moreText;
   public final DordeNiaTextView nameText;
   public final DordeNiaTextView replyCountText;
   public final DordeNiaTextView timeText;
   public final View viewSpacer;
   public final ChatReplyBinding2 bottomInclude;
   public final View viewBottom;
   public final View viewOverlay;

   public LanvofenAnswerBinding5(
      final Object bindingComponent,
      final View root,
      final ConstraintLayout bodyLayout,
      final ConstraintLayout footerLayout,
      final ConstraintLayout headerLayout,
      final ImageView imageViewOne,
      final ImageView imageViewTwo,
      final ImageView imageViewThree,
      final ImageView imageViewFour,
      final InfoRowBinding topInclude,
      final CircleImageView avatar,
      final GroupLoaderBinding footerInclude,
      final DordeNiaTextView answerText,
      final DordeNiaTextView editedText,
      final DordeNiaTextView likeCountText,
      final View separator,
      final DordeNiaTextView moreText,
      final DordeNiaTextView nameText,
      final DordeNiaTextView replyCountText,
      final DordeNiaTextView timeText,
      final View viewSpacer,
      final ChatReplyBinding2 bottomInclude,
      final View viewBottom,
      final View viewOverlay
   ) {
      // Passes 3 as the count of observable local fields the base class tracks.
      super(bindingComponent, root, 3);
      this.bodyLayout = bodyLayout;
      this.footerLayout = footerLayout;
      this.headerLayout = headerLayout;
      this.imageViewOne = imageViewOne;
      this.imageViewTwo = imageViewTwo;
      this.imageViewThree = imageViewThree;
      this.imageViewFour = imageViewFour;
      this.topInclude = topInclude;
      this.avatar = avatar;
      this.footerInclude = footerInclude;
      this.answerText = answerText;
      this.editedText = editedText;
      this.likeCountText = likeCountText;
      this.separator = separator;
      this.moreText = moreText;
      this.nameText = nameText;
      this.replyCountText = replyCountText;
      this.timeText = timeText;
      this.viewSpacer = viewSpacer;
      this.bottomInclude = bottomInclude;
      this.viewBottom = viewBottom;
      this.viewOverlay = viewOverlay;
       // Each message-style name is the same object as a field above; for example, tvConversation
       // is answerText, tvCustomTitle is editedText and viewReply is bottomInclude. footerLayout,
       // imageViewFour and footerInclude get no second name.
       this.clConversationRoot = bodyLayout;
       this.clConversationBubble = headerLayout;
       this.ivMessageStatus = imageViewOne;
       this.ivAddReaction = imageViewTwo;
       this.imageViewReport = imageViewThree;
       this.memberImage = avatar;
       this.tvConversationMemberName = nameText;
       this.tvCustomTitle = editedText;
       this.tvConversation = answerText;
       this.tvDeleteMessage = moreText;
       this.tvDoubleTap = likeCountText;
       this.tvTime = timeText;
       this.tvCustomTitleDot = separator;
       // statusIndicator is the plain viewSpacer View, and tvCustomTitleDot is the separator View,
       // so despite their names only View operations apply to them.
       this.statusIndicator = viewSpacer;
       this.viewSelectionAnimation = viewBottom;
       this.viewSelectionHighlight = viewOverlay;
       // messageReactionsGridLayout names an included InfoRowBinding rather than a view, so
       // callers reach its views through that binding.
       this.messageReactionsGridLayout = topInclude;
       this.viewReply = bottomInclude;
   }

   // The link row's names (app/adapter/LanvofenAdapter2) for the views above.
   public final ConstraintLayout clConversationRoot;
   public final ConstraintLayout clConversationBubble;
   public final ImageView ivMessageStatus;
   public final ImageView ivAddReaction;
   public final ImageView imageViewReport;
   public final CircleImageView memberImage;
   public final DordeNiaTextView tvConversationMemberName;
   public final DordeNiaTextView tvCustomTitle;
   public final DordeNiaTextView tvConversation;
   public final DordeNiaTextView tvDeleteMessage;
   public final DordeNiaTextView tvDoubleTap;
   public final DordeNiaTextView tvTime;
   public final View tvCustomTitleDot;
   public final View statusIndicator;
   public final View viewSelectionAnimation;
   public final View viewSelectionHighlight;
   public final InfoRowBinding messageReactionsGridLayout;
   public final ChatReplyBinding2 viewReply;

   /** The link's preview card (layout_link_view), bound by the implementing class. */
   public AttachmentPreviewBinding2 layoutLinkView;
}
