/*
 * Holds the views of an image answer row, 25 in all including four nested bindings. Twenty-three
 * of them get a second field name that points to the same object. The constructor fills both sets
 * of names from its arguments and declares four observable field slots to the data binding base.
 * Three plain fields hold the row data, a selection flag and a count. This type has no accessors
 * for them, so callers read and write the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseCollabAnswerExtBinding extends ViewDataBinding {

		public final ConstraintLayout clCardLayout;
		public final ConstraintLayout clContainer;
		public final ConstraintLayout clFooter;
		public final ConstraintLayout clHeaderLayout;
		public final ImageView ivIconOne;
		public final ImageView ivIconTwo;
		public final ImageView ivIconThree;
		public final ImageView ivIconFour;
		public final ImageView ivIconFive;
		public final CircleImageView ivAvatarImage;
		public final InfoRowBinding includedLayout;
		public final ProgressBaseBinding progressBarBinding;
		public final DordeNiaTextView tvTitleText;
		public final DordeNiaTextView tvSubtitleText;
		public final DordeNiaTextView tvDescriptionText;
		public final View divider;
		public final DordeNiaTextView tvDateText;
		public final DordeNiaTextView tvCountText;
		public final DordeNiaTextView tvLabelText;
		public final DordeNiaTextView tvValueText;
		public final View vHintDivider;
		public final GroupLoaderBinding loaderBinding;
		public final ChatReplyBinding2 replyBinding;
		public final View topDivider;
		public final View bottomDivider;
	/**
	 * Public with no setter here, so a write goes straight to the field and schedules no rebind.
	 */
	public LanvofenAnswerViewData mAnswerData;

	/**
	 * Boxed; null until assigned.
	 */
	public Boolean mIsSelected;

	/**
	 * Boxed Integer that is null until assigned, so unboxing it before any write throws
	 * NullPointerException.
	 */
	public Integer mCountValue;


		public BaseCollabAnswerExtBinding(Object _bindingComponent, View _root, ConstraintLayout clCardLayout
	, ConstraintLayout clContainer
	, ConstraintLayout clFooter
	, ConstraintLayout clHeaderLayout
	, ImageView ivIconOne
	, ImageView ivIconTwo
	, ImageView ivIconThree
	, ImageView ivIconFour
	, ImageView ivIconFive
	, CircleImageView ivAvatarImage
	, InfoRowBinding includedLayout
	, ProgressBaseBinding progressBarBinding
	, DordeNiaTextView tvTitleText
	, DordeNiaTextView tvSubtitleText
	, DordeNiaTextView tvDescriptionText
	, View divider
	, DordeNiaTextView tvDateText
	, DordeNiaTextView tvCountText
	, DordeNiaTextView tvLabelText
	, DordeNiaTextView tvValueText
	, View vHintDivider
	, GroupLoaderBinding loaderBinding
	, ChatReplyBinding2 replyBinding
	, View topDivider
	, View bottomDivider) {
		    // Four observable local field slots are reserved in the base class.
		    super(_bindingComponent, _root, 4);
	this.clCardLayout = clCardLayout;
	this.clContainer = clContainer;
	this.clFooter = clFooter;
	this.clHeaderLayout = clHeaderLayout;
	this.ivIconOne = ivIconOne;
	this.ivIconTwo = ivIconTwo;
	this.ivIconThree = ivIconThree;
	this.ivIconFour = ivIconFour;
	this.ivIconFive = ivIconFive;
	this.ivAvatarImage = ivAvatarImage;
	this.includedLayout = includedLayout;
	this.progressBarBinding = progressBarBinding;
	this.tvTitleText = tvTitleText;
	this.tvSubtitleText = tvSubtitleText;
	this.tvDescriptionText = tvDescriptionText;
	this.divider = divider;
	this.tvDateText = tvDateText;
	this.tvCountText = tvCountText;
	this.tvLabelText = tvLabelText;
	this.tvValueText = tvValueText;
	this.vHintDivider = vHintDivider;
	this.loaderBinding = loaderBinding;
	this.replyBinding = replyBinding;
	this.topDivider = topDivider;
	this.bottomDivider = bottomDivider;
	// These pairings differ from BaseCollabAnswerBinding's. Here clConversationRoot is clContainer
	// and clConversationBubble is clCardLayout, the reverse of that class, and tvConversation is
	// tvDescriptionText rather than tvTitleText. Code shared by the two row types cannot assume
	// the same view behind a name.
	this.clConversationRoot = clContainer;
	this.clConversationBubble = clCardLayout;
	this.constraintLayoutImage = clHeaderLayout;
	// ivIconOne is image and ivIconTwo is ivMessageStatus. ivIconThree is ivAddReaction and
	// ivIconFour is imageViewReport, swapped relative to BaseCollabAnswerBinding. ivIconFive and
	// clFooter get no second name.
	this.image = ivIconOne;
	this.ivMessageStatus = ivIconTwo;
	this.ivAddReaction = ivIconThree;
	this.imageViewReport = ivIconFour;
	this.memberImage = ivAvatarImage;
	this.tvConversationMemberName = tvTitleText;
	this.tvCustomTitle = tvSubtitleText;
	this.tvConversation = tvDescriptionText;
	this.tvTime = tvDateText;
	this.tvProgress = tvCountText;
	this.tvDeleteMessage = tvLabelText;
	this.tvDoubleTap = tvValueText;
	this.tvCustomTitleDot = divider;
	this.statusIndicator = vHintDivider;
	// viewSelectionAnimation is topDivider here and bottomDivider in BaseCollabAnswerBinding.
	this.viewSelectionAnimation = topDivider;
	this.viewSelectionHighlight = bottomDivider;
	this.messageReactionsGridLayout = includedLayout;
	// progressBar and progressBarBinding are the same included binding, so acting through either
	// affects one object.
	this.progressBar = progressBarBinding;
	this.viewReply = replyBinding;
	this.viewMediaUploadingActions = loaderBinding;
	}

	// The image row's names (app/adapter/LanvofenAdapter2) for the views above.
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
	public final DordeNiaTextView tvTime;
	public final DordeNiaTextView tvProgress;
	public final DordeNiaTextView tvDeleteMessage;
	public final DordeNiaTextView tvDoubleTap;
	public final View tvCustomTitleDot;
	public final View statusIndicator;
	public final View viewSelectionAnimation;
	public final View viewSelectionHighlight;
	public final InfoRowBinding messageReactionsGridLayout;
	public final ProgressBaseBinding progressBar;
	public final ChatReplyBinding2 viewReply;
	public final GroupLoaderBinding viewMediaUploadingActions;

	    public static final int layoutIndex = 0;

		  }
