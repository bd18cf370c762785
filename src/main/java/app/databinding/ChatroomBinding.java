/*
 * Holds every view and included binding of the chat room screen as final fields, filled once by
 * the constructor and never reassigned. Besides the layout names, several fields are second names
 * for the same objects, so the screen code can reach one view by either name, and a change made
 * through one name is seen through the other. The constructor passes 7 to ViewDataBinding as the
 * count of local observable fields it tracks. The class is abstract and holds no binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elledor.membertagging.MemberTaggingView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public abstract class ChatroomBinding extends ViewDataBinding {
  public static final int VIEW_COUNT = 0;

  /**
   * Included layouts appear as their own bindings, such as this one, rather than as views; their
   * views are reached through the nested binding.
   */
  @NonNull
  public final AttachmentBarBinding headerBinding;

  @NonNull
  public final BaseRootTitleBinding quotedMessageBinding;

  @NonNull
  public final AbstractThreeViewBinding reactionsBinding;

  /**
   * This layout is also exposed as layoutSlideToCancel and as cardCancel.
   */
  @NonNull
  public final ConstraintLayout chatroomLayout;

  /**
   * This layout is also exposed as cardLock.
   */
  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ConstraintLayout mentionLayout;

  @NonNull
  public final ConstraintLayout pollLayout;

  /**
   * The camera button is also exposed as fabMic and as voiceRecordButton.
   */
  @NonNull
  public final FloatingActionButton cameraButton;

  @NonNull
  public final FloatingActionButton galleryButton;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final ComposerBaseBinding pickerBinding;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final ImageView attachIcon;

  /**
   * The emoji icon is also exposed as voiceRecordBackground.
   */
  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final CircleImageView memberImage;

  @NonNull
  public final MemberTaggingView taggingView;

  @NonNull
  public final ProgressBaseBinding tagListBinding;

  /**
   * The message list is also exposed as rvChatroom.
   */
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final DordeNiaTextView titleText;

  @NonNull
  public final DordeNiaTextView subtitleText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final DordeNiaTextView timeText;

  @NonNull
  public final DordeNiaTextView dateText;

  @NonNull
  public final DordeNiaTextView statusText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RootLayoutBinding footerBinding;

  @NonNull
  public final BaseTextViewBinding typingBinding;

  /** The included composer (layout_chat_input_text) under the name the chat screen reads it by. */
  @NonNull
  public final ChatComposerBinding inputBox;

  /** The included progress bar (progress_bar), under the name the chat screen reads it by. */
  @NonNull
  public final ProgressBaseBinding progressBar;

  /**
   * Views under the names the chat screen reads them by (by id): the attachments panel
   * (layout_bottom_bar_attachments), card_lock, card_cancel, fab_mic and iv_mic_recording.
   */
  @NonNull
  public final AttachmentBarBinding baAttachments;
  /**
   * Both are aliases: cardLock is the same object as inputLayout, and layoutSlideToCancel is the
   * same object as chatroomLayout.
   */
  @NonNull
  public final ConstraintLayout cardLock, layoutSlideToCancel;
  /**
   * Both names point to cameraButton, so a click listener set through any of the three names
   * replaces one set through another.
   */
  @NonNull
  public final FloatingActionButton fabMic, voiceRecordButton;
  /**
   * This is the same object as emojiIcon.
   */
  @NonNull
  public final ImageView voiceRecordBackground;
  /** card_cancel, and the two voice-note hints (layout_voice_note_tap_and_hold_toast, _slide_up_toast). */
  @NonNull
  public final ConstraintLayout cardCancel;
  /**
   * This is the same binding as typingBinding, and voiceNoteSlideUpToast below is the same binding
   * as footerBinding.
   */
  @NonNull
  public final BaseTextViewBinding voiceNoteTapHoldToast;
  @NonNull
  public final RootLayoutBinding voiceNoteSlideUpToast;
  /** The message list under the name the initial page's runnable reads it by. */
  @NonNull
  public final RecyclerView rvChatroom;

  public ChatroomBinding(@Nullable Object bindingComponent, @NonNull View root,
      @NonNull AttachmentBarBinding headerBinding,
      @NonNull BaseRootTitleBinding quotedMessageBinding,
      @NonNull AbstractThreeViewBinding reactionsBinding,
      @NonNull ConstraintLayout chatroomLayout, @NonNull ConstraintLayout inputLayout,
      @NonNull ConstraintLayout mentionLayout, @NonNull ConstraintLayout pollLayout,
      @NonNull FloatingActionButton cameraButton, @NonNull FloatingActionButton galleryButton,
      @NonNull FloatingActionButton closeButton, @NonNull ComposerBaseBinding pickerBinding,
      @NonNull ImageView avatarImage, @NonNull ImageView sendIcon,
      @NonNull ImageView attachIcon, @NonNull ImageView emojiIcon,
      @NonNull CircleImageView memberImage, @NonNull MemberTaggingView taggingView,
      @NonNull ProgressBaseBinding tagListBinding, @NonNull RecyclerView messageList,
      @NonNull DordeNiaTextView titleText, @NonNull DordeNiaTextView subtitleText,
      @NonNull ImageView clearIcon, @NonNull DordeNiaTextView timeText,
      @NonNull DordeNiaTextView dateText, @NonNull DordeNiaTextView statusText,
      @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull RootLayoutBinding footerBinding, @NonNull BaseTextViewBinding typingBinding) {
    // 7 is the local observable field count handed to ViewDataBinding.
    super(bindingComponent, root, 7);
    this.headerBinding = headerBinding;
    this.quotedMessageBinding = quotedMessageBinding;
    this.reactionsBinding = reactionsBinding;
    this.chatroomLayout = chatroomLayout;
    this.inputLayout = inputLayout;
    this.mentionLayout = mentionLayout;
    this.pollLayout = pollLayout;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.closeButton = closeButton;
    this.pickerBinding = pickerBinding;
    this.avatarImage = avatarImage;
    this.sendIcon = sendIcon;
    this.attachIcon = attachIcon;
    this.emojiIcon = emojiIcon;
    this.memberImage = memberImage;
    this.taggingView = taggingView;
    this.tagListBinding = tagListBinding;
    this.messageList = messageList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.clearIcon = clearIcon;
    this.timeText = timeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.footerBinding = footerBinding;
    this.typingBinding = typingBinding;
    // Downcasts the picker binding, so the constructor throws ClassCastException unless
    // pickerBinding is a ChatComposerBinding instance.
    this.inputBox = (ChatComposerBinding) pickerBinding;
    this.progressBar = tagListBinding;
    this.baAttachments = headerBinding;
    this.cardLock = inputLayout;
    this.layoutSlideToCancel = chatroomLayout;
    // The chained assignment makes fabMic and voiceRecordButton both reference cameraButton.
    this.fabMic = this.voiceRecordButton = cameraButton;
    this.voiceRecordBackground = emojiIcon;
    // cardCancel shares chatroomLayout with layoutSlideToCancel, so setting the visibility of one
    // changes the other.
    this.cardCancel = chatroomLayout;
    this.voiceNoteTapHoldToast = typingBinding;
    this.voiceNoteSlideUpToast = footerBinding;
    this.rvChatroom = messageList;
  }
}
