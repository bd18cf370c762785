/*
 * Binds a chat list row that holds a voice note answer into a ChatMessageItemBinding, tinting it,
 * filling member header, message text, upload state, playback controls, reactions, reply,
 * selection and the double tap hint. bind stores the conversation and position on the binding
 * first, and every listener it installs reads them back at event time, so a recycled row acts on
 * whatever it was last bound to. Taps and long presses go through handleLongPress, seek bar moves
 * go through VoiceNoteSeekListener, and all callbacks reach the adapter listener cast to
 * LanvofenDetailFragment.
 */
package app.chat.conversation;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.fenvetra.manmatters.R;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.chat.lanvofen.LanvofenDetailFragment;

import app.databinding.ChatMessageItemBinding;
import androidx.databinding.ViewDataBinding;

import app.ui.sheet.ViewBinder;
import app.ui.sheet.ListItem;

import app.chat.ui.ReactionHintPrefs;
import app.chat.diff.LanvofenDetailAdapterListener;
import login.LoginPreferences;
import kotlin.collections.ArraysKt;
import views.ViewUtils;
import viewhelpers.CollabcardViewHelper;
import chatroom.lanvofen.LanvofenUtilsKt;
import kotlin.Triple;
import formatting.DurationFormatter;
import kotlin.text.StringsKt;

/**
 * Binds voice note conversations of the collab card detail list.
 */
public final class VoiceNoteAdapter extends ViewBinder {

    /**
     * The adapter listener must be a LanvofenDetailFragment, since every callback in this class
     * casts it to that type and any other implementation would throw ClassCastException.
     */
    public VoiceNoteAdapter(
            final LoginPreferences loginPreferences,
            final ReactionHintPrefs messageReactionsPreferences,
            final LanvofenDetailAdapterListener adapterListener
        ) {
        this.loginPreferences = loginPreferences;
        this.messageReactionsPreferences = messageReactionsPreferences;
        this.adapterListener = adapterListener;
    }

	/**
     * Applies the given color to the tinted views of the item.
     */
    @Override
    public final void onBindingAttached(ViewDataBinding viewDataBinding, int uploadIconRes) {
		ChatMessageItemBinding binding = (ChatMessageItemBinding) viewDataBinding;
		// ColorStateList.valueOf builds a single color list, so each tinted view keeps the same
		// color in every state, such as pressed or disabled.
		binding.viewMediaUploadingActions.pbUploadingProgress.setProgressTintList(ColorStateList.valueOf(uploadIconRes));
		binding.viewReply.replyVerticalBar.setBackgroundTintList(ColorStateList.valueOf(uploadIconRes));
		binding.viewReply.tvReplyMsgHeading.setTextColor(uploadIconRes);
		binding.viewReplyMediaAttachmentHeader.setBackgroundTintList(ColorStateList.valueOf(uploadIconRes));
		binding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(uploadIconRes));
	}

	/**
	 * Applies the second given color to the tinted views of the item.
	 */
    @Override
    public final void onBindingChanged(ViewDataBinding viewDataBinding, int replyColor, int uploadInfoIconRes, int
		uploadIconRes) {
		ChatMessageItemBinding binding = (ChatMessageItemBinding) viewDataBinding;
        binding.viewMediaUploadingActions.pbUploadingProgress.setProgressTintList(ColorStateList.valueOf(uploadInfoIconRes));
        binding.viewReply.replyVerticalBar.setBackgroundTintList(ColorStateList.valueOf(uploadInfoIconRes));
		binding.viewReply.tvReplyMsgHeading.setTextColor(uploadInfoIconRes);
        binding.viewReplyMediaAttachmentHeader.setBackgroundTintList(ColorStateList.valueOf(uploadInfoIconRes));
        binding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(uploadInfoIconRes));
    }

    /**
     * This function sets the data and visibility of view, this function also binds the [data] to
     * views with the help of [binding] or [position] as per the requirements.
     */
    @Override
    public final void bind(ViewDataBinding viewDataBinding, ListItem data, int position)
    {
		ChatMessageItemBinding binding = (ChatMessageItemBinding) viewDataBinding;
		// Conversation and position go on the binding rather than into captured locals, so
		// listeners set below read the values of the latest bind when the row is reused.
		binding.setConversation((LanvofenAnswerViewData) data);
		binding.setPosition(position);
		List<LanvofenAttachmentViewData> attachments = ((LanvofenAnswerViewData) data).attachments();
		if (attachments == null || attachments.isEmpty()) return;
		// Only the first attachment is shown; a null or empty list or a null first entry
		// stops binding and leaves the shared trailing views unbound.
		LanvofenAttachmentViewData voiceNote = attachments.get(0);
		if (voiceNote == null) return;
		binding.setAttachment(voiceNote);
		// The member header is bound before the deleted check, so a deleted message still shows
		// who sent it.
		CollabcardViewHelper.INSTANCE.bindMemberHeader(
		                        binding.clConversationRoot, binding.clConversationBubble, binding.memberImage,
		                        binding.tvMemberName, binding.tvCustomTitle, binding.tvCustomTitleDot,
			((LanvofenAnswerViewData) data).memberViewData(), loginPreferences.getUserId(), adapterListener,
			position, (LanvofenAnswerViewData) data, binding.viewParticipantBackdrop,
			binding.participantBackdrop);
		// A non-null deletedBy hides the whole voice note player and shows the deleted text
		// instead; playback listeners are then not set on this bind.
		if (((LanvofenAnswerViewData) data).deletedBy() != null) {
			ViewUtils.hide(binding.voiceNoteView.clLayout);
			CollabcardViewHelper.INSTANCE.bindDeletedText(binding.tvConversation, binding.tvDeleteMessage, loginPreferences.getUserId(), (LanvofenAnswerViewData) data);
		} else {
			binding.voiceNoteView.clLayout.setVisibility(View.VISIBLE);
			CollabcardViewHelper.INSTANCE.bindMessageText(binding.tvConversation, ((LanvofenAnswerViewData) data).answer(), position, ((LanvofenAnswerViewData) data).createdAt(), (LanvofenAnswerViewData) data, null, adapterListener,binding.tvDeleteMessage);
			Triple pair = CollabcardViewHelper.INSTANCE.resolveUploadState(binding.viewMediaUploadingActions, (LanvofenAnswerViewData) data, adapterListener);
			// The third value of the upload state forces loading, for example ("id", false,
			// "sending") gives isLoading true, while any other third value takes the boolean
			// second value.
			boolean isLoading = Objects.equals(pair.getThird(), "sending") ? true : ((Boolean) pair.getSecond()).booleanValue();
			boolean isFailed = ((LanvofenAnswerViewData) data).isFailed();
			UUID fileUploadWorkerId = (UUID) pair.getFirst();

			// A worker id returned by the upload state is passed with the data to the fragment's
			// onUploadRetry on this bind.
			if (fileUploadWorkerId != null) {
				((LanvofenDetailFragment) adapterListener).onUploadRetry(fileUploadWorkerId, (LanvofenAnswerViewData) data);
			}

			LanvofenAttachmentViewData attachment = binding.getAttachment();
			if (attachment != null) {
			// The seek bar maximum is the attachment duration, for example 42 gives a 0 to 42
			// range; without meta or a duration the range falls back to 0 to 100.
			binding.voiceNoteView.pbVoiceDuration.setMax(
				attachment.meta() == null || attachment.meta().getDuration() == null
					? 100
					: attachment.meta().getDuration()
			);
			// A plain tap on the row only selects it while long press selection is enabled;
			// otherwise handleLongPress does nothing.
			binding.getRoot().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					handleLongPress(binding, true);
				}
			});
			// A long press always reports the message to the fragment and consumes the event.
			binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(final View view) {
					return handleLongPress(binding, false);
				}
			});
			binding.voiceNoteView.ivPlay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					// While selection is active a tap on play selects the message and skips
					// playback.
					if (handleLongPress(binding, true)) return;
					// This position is the one stored on the binding at click time and shadows the
					// bind parameter.
					Integer position = binding.getPosition();
					if (position == null) return;
					((LanvofenDetailFragment) adapterListener).onVoiceNotePlayClicked(attachment, position);
				}
			});
			// Set after the click listener, which would make play clickable again.
			binding.voiceNoteView.ivPlay.setClickable(!isLoading && !isFailed);
			binding.voiceNoteView.ivPlay.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(final View view) {
					return handleLongPress(binding, false);
				}
			});
			// Returning true consumes the touch: during selection every down and move event is
			// taken, so the seek bar never moves, and the final up selects the message; outside
			// selection the seek bar handles the touch itself.
			binding.voiceNoteView.pbVoiceDuration.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(final View view, final MotionEvent motionEvent) {
					// while selecting, touches select the message instead of seeking
					if (motionEvent.getActionMasked() != MotionEvent.ACTION_UP) {
						return ((LanvofenDetailFragment) adapterListener).isLongPressEnabled();
					}
					return handleLongPress(binding, true);
				}
			});
			// The reaction sheet opens only when both conversation and position are bound.
			binding.ivAddReaction.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					LanvofenAnswerViewData conversation = binding.getConversation();
					Integer position = binding.getPosition();
					if (conversation == null || position == null) return;
					((LanvofenDetailFragment) adapterListener).openReactionSheet(conversation, loginPreferences.getUserId(), position);
				}
			});
			// A new seek listener is attached on each bind, tied to this binding and attachment,
			// so seeking reports the voice note currently shown in the row.
			binding.voiceNoteView.pbVoiceDuration.setOnSeekBarChangeListener(new VoiceNoteSeekListener(binding, this, attachment));
			String mediaState = attachment.mediaState();
			if (mediaState != null) {
				// The "play" state shows the pause icon while "pause" and "none" show the play
				// icon; a null or other state leaves icon, text and progress as the last bind set
				// them.
				switch (mediaState) {
					case "play": {
						ImageView ivPlay = binding.voiceNoteView.ivPlay;
						ivPlay.setImageResource(R.drawable.ic_conversation_pause_voice_note);
						ivPlay.setClickable(!isLoading && !isFailed);
						binding.voiceNoteView.tvDuration.setText(attachment.currentDuration());
						binding.voiceNoteView.vvVisualizer.reset();
						SeekBar pbVoiceDuration = binding.voiceNoteView.pbVoiceDuration;
						pbVoiceDuration.setEnabled(true);
						pbVoiceDuration.setClickable(true);
						Integer progress = attachment.progress();
						pbVoiceDuration.setProgress(progress == null ? 0 : progress.intValue());
						break;
					}
					case "pause": {
						ImageView ivPlay = binding.voiceNoteView.ivPlay;
						ivPlay.setImageResource(R.drawable.ic_conversation_play_voice_note);
						ivPlay.setClickable(!isLoading && !isFailed);
						binding.voiceNoteView.tvDuration.setText(attachment.currentDuration());
						binding.voiceNoteView.vvVisualizer.reset();
						SeekBar pbVoiceDuration = binding.voiceNoteView.pbVoiceDuration;
						pbVoiceDuration.setEnabled(true);
						pbVoiceDuration.setClickable(true);
						Integer progress = attachment.progress();
						pbVoiceDuration.setProgress(progress == null ? 0 : progress.intValue());
						break;
					}
					case "none": {
						ImageView ivPlay = binding.voiceNoteView.ivPlay;
						ivPlay.setImageResource(R.drawable.ic_conversation_play_voice_note);
						ivPlay.setClickable(!isLoading && !isFailed);
						if (attachment.meta() == null) {
							ViewUtils.hide(binding.voiceNoteView.tvDuration);
						} else {
							DordeNiaTextView tvDuration = binding.voiceNoteView.tvDuration;
							tvDuration.setVisibility(View.VISIBLE);
							// Shows the current position unless it starts with "00:00"; then a
							// zero duration is formatted as 1, a missing duration as 0, and any
							// other as itself, for example "00:00" with duration 37 formats 37.
							tvDuration.setText(
								!StringsKt.startsWith(attachment.currentDuration(), "00:00", false)
									? attachment.currentDuration()
									: attachment.meta() != null && attachment.meta().getDuration() != null && attachment.meta().getDuration() == 0
										? DurationFormatter.INSTANCE.format(1)
										: DurationFormatter.INSTANCE.format(
											!(attachment.meta() == null || attachment.meta().getDuration() == null)
												? attachment.meta().getDuration()
												: 0
										)
							);
						}

						SeekBar pbVoiceDuration = binding.voiceNoteView.pbVoiceDuration;
						pbVoiceDuration.setEnabled(true);
						Integer progress = attachment.progress();
						pbVoiceDuration.setProgress(progress == null ? 0 : progress.intValue());
						binding.voiceNoteView.vvVisualizer.reset();
						break;
					}
				}
			}
			}

		}
		// These trailing bindings run for deleted messages too, and are skipped only when the
		// attachment list is null or empty or its first entry is null.
		CollabcardViewHelper.INSTANCE.bindAddReaction(binding.ivAddReaction, (LanvofenAnswerViewData) data, loginPreferences.getUserId());
		CollabcardViewHelper.INSTANCE.bindProgressText(binding.tvProgress, (LanvofenAnswerViewData) data);
		// The time text is told the message is media only when the answer is empty and the message
		// is not deleted.
		CollabcardViewHelper.INSTANCE.bindTimeText(binding.tvLabel, ((LanvofenAnswerViewData) data).createdAt(), TextUtils.isEmpty(((LanvofenAnswerViewData) data).answer()) && ((LanvofenAnswerViewData) data).deletedBy() == null, binding.viewParticipantBackdrop, (LanvofenAnswerViewData) data,null);
		CollabcardViewHelper.INSTANCE.bindReplyView(binding.viewReply, ((LanvofenAnswerViewData) data).replyConversation(), ((LanvofenAnswerViewData) data).replyChatRoomId(), adapterListener, position, (LanvofenAnswerViewData) data);
		CollabcardViewHelper.INSTANCE.bindSelectionAnimation(binding.viewSelectionAnimation, position, adapterListener);
		CollabcardViewHelper.INSTANCE.bindReportButton(binding.imageViewReport, loginPreferences.getUserId(), adapterListener, (LanvofenAnswerViewData) data);
		// These views are handed to computeSelected, whose result becomes the binding's selected
		// flag.
		List<View> selectables = ArraysKt.asList(
			new View[]{binding.getRoot(), binding.memberImage, binding.tvConversation, binding.voiceNoteView.getRoot(),
				binding.viewReply.getRoot(), binding.imageViewReport});
		View root = binding.getRoot();
		binding.setSelected(CollabcardViewHelper.INSTANCE.computeSelected(root, selectables, (LanvofenAnswerViewData) data, position, adapterListener));

		CollabcardViewHelper.INSTANCE.bindReactionsGrid(
			LanvofenUtilsKt.buildMessageReactionsGrid((LanvofenAnswerViewData) data
			), binding.clConversationRoot, binding.clConversationBubble, binding.messageReactionsGridLayout,
			loginPreferences.getUserId(), adapterListener, (LanvofenAnswerViewData) data);

		// Handle double tap hint logic
		Boolean isLastItem = ((LanvofenAnswerViewData) data).isLastItem();
		boolean hasReacted = messageReactionsPreferences.hasReacted();
		// The hint shows while it has been shown fewer times than the maximum.
		int shownCount = messageReactionsPreferences.getShownHintCount();
		int hintCount = messageReactionsPreferences.getMaxHintCount();

		// The fragment is told through onDoubleTapHint only when the helper decides the hint is
		// shown for this row.
		if (CollabcardViewHelper.INSTANCE.shouldShowDoubleTapHint(
			isLastItem, hasReacted, shownCount, hintCount,
			binding.tvDoubleTap, ((LanvofenAnswerViewData) data).memberViewData(), loginPreferences.getUserId(), binding.clConversationRoot, binding.clConversationBubble)) {
			((LanvofenDetailFragment) adapterListener).onDoubleTapHint();
		}
	}

	/**
	 * Reports a long press on the bound conversation. With justSelection set, this only
	 * happens while long press selection is enabled.
	 */
	public final boolean handleLongPress(final ChatMessageItemBinding binding, final boolean justSelection) {
		// Returns false without reporting when the row has no bound conversation or position, so
		// an unbound row never triggers selection.
		LanvofenAnswerViewData conversation = binding.getConversation();

		if (conversation == null) return false;
		Number number = binding.getPosition();
		if (number == null) return false;
		int position = number.intValue();

		// With justSelection the return value tells the caller whether the event was consumed:
		// true only when the fragment is in long press mode.
		if (justSelection) {
			if (((LanvofenDetailFragment) adapterListener).isLongPressEnabled()) {
				((LanvofenDetailFragment) adapterListener).onMessageLongPress(conversation, position, "long press");
				return true;
			}
			return false;
		} else {
			((LanvofenDetailFragment) adapterListener).onMessageLongPress(conversation, position, "long press");

		}
		return true;
	}

	@Override
	public final ChatMessageItemBinding createView(final ViewGroup parent) {
		// The parent only supplies layout parameters; passing false leaves attaching the view to
		// the list.
		return ChatMessageItemBinding.inflate(
			LayoutInflater.from(parent.getContext()), parent, false
		);
	}

	@Override
	public final int getBinderViewType() {
		return 195;
	}

	/**
	 * Set once by the constructor and read by bind, handleLongPress and VoiceNoteSeekListener,
	 * which reaches the fragment through adapterListener.
	 */
	public final LoginPreferences loginPreferences;
	public final ReactionHintPrefs messageReactionsPreferences;
	public final LanvofenDetailAdapterListener adapterListener;
	public float touchX;
	public float touchY;
	public Handler handler;
}
