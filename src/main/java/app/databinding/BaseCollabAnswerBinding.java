/*
 * Holds the views of an answer row with audio, 23 in all including three nested bindings. Nineteen
 * of them get a second field name used by the row binders. Both names refer to one object set in
 * the constructor, so either name can be used. Two plain fields, the answer data and a selection
 * flag, go through getters and setters that store values without requesting a rebind. The
 * constructor declares three observable field slots to the data binding base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.media.customviews.AudioView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseCollabAnswerBinding extends ViewDataBinding {

		public final AudioView audAudioView;
		public final ConstraintLayout clCardLayout;
		public final ConstraintLayout clContainer;
		public final ConstraintLayout clFooter;
		public final ImageView ivIconOne;
		public final ImageView ivIconTwo;
		public final ImageView ivIconThree;
		public final ImageView ivIconFour;
		public final CircleImageView ivAvatarImage;
		public final InfoRowBinding includedLayout;
		public final DordeNiaTextView tvTitleText;
		public final DordeNiaTextView tvDescriptionText;
		public final View divider;
		public final DordeNiaTextView tvDateText;
		public final DordeNiaTextView tvCountText;
		public final DordeNiaTextView tvLabelText;
		public final DordeNiaTextView tvValueText;
		public final DordeNiaTextView tvHintText;
		public final View vHintDivider;
		public final GroupLoaderBinding loaderBinding;
		public final ChatReplyBinding2 replyBinding;
		public final View topDivider;
		public final View bottomDivider;
	/**
	 * Set by setAnswerData; null until then.
	 */
	public LanvofenAnswerViewData mAnswerData;

	/**
	 * Boxed, so it is null until setTouchListener runs, and a caller that unboxes it must allow
	 * for that.
	 */
	public Boolean mIsSelected;


		public BaseCollabAnswerBinding(Object _bindingComponent, View _root, AudioView audAudioView
	, ConstraintLayout clCardLayout
	, ConstraintLayout clContainer
	, ConstraintLayout clFooter
	, ImageView ivIconOne
	, ImageView ivIconTwo
	, ImageView ivIconThree
	, ImageView ivIconFour
	, CircleImageView ivAvatarImage
	, InfoRowBinding includedLayout
	, DordeNiaTextView tvTitleText
	, DordeNiaTextView tvDescriptionText
	, View divider
	, DordeNiaTextView tvDateText
	, DordeNiaTextView tvCountText
	, DordeNiaTextView tvLabelText
	, DordeNiaTextView tvValueText
	, DordeNiaTextView tvHintText
	, View vHintDivider
	, GroupLoaderBinding loaderBinding
	, ChatReplyBinding2 replyBinding
	, View topDivider
	, View bottomDivider) {
		    // Three observable local field slots are reserved in the base class.
		    super(_bindingComponent, _root, 3);
	this.audAudioView = audAudioView;
	this.clCardLayout = clCardLayout;
	this.clContainer = clContainer;
	this.clFooter = clFooter;
	this.ivIconOne = ivIconOne;
	this.ivIconTwo = ivIconTwo;
	this.ivIconThree = ivIconThree;
	this.ivIconFour = ivIconFour;
	this.ivAvatarImage = ivAvatarImage;
	this.includedLayout = includedLayout;
	this.tvTitleText = tvTitleText;
	this.tvDescriptionText = tvDescriptionText;
	this.divider = divider;
	this.tvDateText = tvDateText;
	this.tvCountText = tvCountText;
	this.tvLabelText = tvLabelText;
	this.tvValueText = tvValueText;
	this.tvHintText = tvHintText;
	this.vHintDivider = vHintDivider;
	this.loaderBinding = loaderBinding;
	this.replyBinding = replyBinding;
	this.topDivider = topDivider;
	this.bottomDivider = bottomDivider;
	// The second names pair with constructor arguments, for example clConversationRoot with
	// clCardLayout, clConversationBubble with clContainer and tvMemberName with tvCountText.
	// clFooter, ivIconOne, ivIconTwo and vHintDivider get no second name.
	this.audioView = audAudioView;
	this.clConversationRoot = clCardLayout;
	this.clConversationBubble = clContainer;
	// Here ivIconThree is imageViewReport and ivIconFour is ivAddReaction, the reverse of
	// BaseCollabAnswerExtBinding's pairing.
	this.imageViewReport = ivIconThree;
	this.ivAddReaction = ivIconFour;
	this.memberImage = ivAvatarImage;
	this.messageReactionsGridLayout = includedLayout;
	this.tvConversation = tvTitleText;
	this.tvCustomTitle = tvDescriptionText;
	this.tvCustomTitleDot = divider;
	this.tvDeleteMessage = tvDateText;
	this.tvMemberName = tvCountText;
	this.tvProgress = tvLabelText;
	this.tvShowMore = tvValueText;
	this.tvTime = tvHintText;
	this.viewMediaUploadingActions = loaderBinding;
	this.viewReply = replyBinding;
	// highlightView is topDivider and viewSelectionAnimation is bottomDivider.
	// BaseCollabAnswerExtBinding pairs viewSelectionAnimation with topDivider, so the same name
	// means a different view in each row type.
	this.highlightView = topDivider;
	this.viewSelectionAnimation = bottomDivider;

	}

	    public static final int layoutIndex = 0;

	// The row binders' names for the views above (ids of item_conversation_audio).
	public final AudioView audioView;
	public final ConstraintLayout clConversationRoot;
	public final ConstraintLayout clConversationBubble;
	public final ImageView imageViewReport;
	public final ImageView ivAddReaction;
	public final CircleImageView memberImage;
	public final InfoRowBinding messageReactionsGridLayout;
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
	public final View highlightView;
	public final View viewSelectionAnimation;

	public LanvofenAnswerViewData getAnswerData() {
		return mAnswerData;
	}

	public void setAnswerData(LanvofenAnswerViewData answerData) {
		// Only stores the reference. Unlike BaseCollabAttachmentBinding's setters, it does not
		// call invalidateAll, so no rebind is scheduled.
		this.mAnswerData = answerData;
	}

	/** Whether the row starts selected, as the row's touch handling works it out. */
	public Boolean getTouchListener() {
		// Returns mIsSelected as stored, which is null if setTouchListener was never called.
		return mIsSelected;
	}

	public void setTouchListener(Boolean selected) {
		// Stores the flag without scheduling a rebind.
		this.mIsSelected = selected;
	}

		  }
