/*
 * Routes clicks from the chat room screen's controls to the fragment. Each listener instance is
 * bound to one integer action id and runs the matching branch. Every branch reads and changes
 * state held on the fragment or its view model: the voice-note lock and playing flags, the
 * recorded note, which list attachment is playing, and the reply layout. The voice-note branches
 * (lock release, cancel, preview toggle and send) share these flags, so each one resets them
 * before changing the recording UI. The send branch either edits the message shown in the reply
 * layout or sends a new message with an optional voice note and link preview. The other branches
 * open pickers, request the camera permission, open the poll dialog or close layouts.
 */
package app.chat.lanvofen

import analytics.AnalyticsLogger as analyticsTracker
import android.os.Bundle
import android.view.View
import callbacks.PermissionDeniedHandler
import app.ui.sheet.BaseActivity as BaseAppCompatActivity
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import com.dordenia.likemindschat.media.model.MediaPickerExtras
import com.dordenia.likemindschat.media.view.MediaPickerActivity
import com.fenvetra.manmatters.R
import android.text.TextUtils as TextChecker
import extensions.extractLinks
import extensions.getSharedLink
import views.hide
import org.json.JSONObject
import app.permissions.Permission
import permissions.PermissionManager
import viewutils.snack
import androidx.lifecycle.viewModelScope
import app.chatroom.actions.editChatroomTitle
import app.chatroom.actions.editConversation
import kotlinx.coroutines.launch
import app.chat.lanvofen.LanvofenDetailObserver as ChatroomDetailTask

/**
 * actionId is fixed at construction and read on every click, so one instance always runs the same
 * branch. An id outside 0 to 13 falls to the else branch.
 */
class ChatroomActionListener(
    val fragment: LanvofenDetailFragment,
    val actionId: Int,
) : View.OnClickListener {

    /**
     * The clicked view is never read. The behavior depends only on actionId and the fragment's
     * current state.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            // Voice note recording lock released
            0 -> {
                fragment.isVoiceNoteLocked = false
                // Lock release, cancel and send all call this same method. Only the label string
                // tells them apart.
                fragment.voiceNoteUtils.onRecordingStateChanged(
                    fragment.binding,
                    "recording lock done"
                )
            }

            // Voice note recording cancelled
            1 -> {
                fragment.isVoiceNoteLocked = false
                // The preview is stopped only when both the flag is set and a preview object
                // exists.
                if (fragment.isVoiceNotePlaying && fragment.voiceNotePreview != null) {
                    fragment.stopVoiceNotePreview()
                }
                fragment.viewModel.trackVoiceMessageCanceled()
                fragment.voiceNoteUtils.onRecordingStateChanged(
                    fragment.binding,
                    "recording cancelled"
                )
            }

            // Play, pause or resume the recorded voice note preview
            2 -> {
                // The shared audio service is playing while the preview flag is false, so a list
                // attachment is playing. It is stopped so the preview does not start on top of it.
                if (fragment.mediaAudioService?.isPlaying() == true && !fragment.isVoiceNotePlaying) {
                    fragment.mediaAudioService?.stopMedia()
                    // Reset the attachment that was playing in the list
                    val conversation = fragment.lanvofenDetailAdapter.items().firstOrNull {
                        it is LanvofenAnswerViewData && it.id() == fragment.playingConversationId
                    } as? LanvofenAnswerViewData ?: return
                    // A null attachmentCount counts as 0, so the reset is skipped.
                    if ((conversation.attachmentCount() ?: 0) >= 1) {
                        val attachment =
                            conversation.attachments()?.get(fragment.playingAttachmentIndex) ?: return
                        // The row is put back to its idle look: progress 0, the start-duration
                        // string and media state "none".
                        val updatedAttachment = attachment.toBuilder()
                            .progress(0)
                            .currentDuration(fragment.context?.getString(R.string.start_duration))
                            .mediaState("none")
                            .build()
                        fragment.updateAttachment(
                            updatedAttachment,
                            fragment.playingConversationId,
                            fragment.playingAttachmentIndex
                        )
                        // The playing pointers are cleared so that a later click does not reset
                        // this row again.
                        fragment.playingConversationId = ""
                        fragment.playingAttachmentIndex = 0
                    }
                }
                // This is a three-way toggle. If the preview is not playing, it starts from
                // position 0. If the service is playing, it pauses. If the service is stopped, it
                // resumes. When mediaAudioService is null, isPlaying() yields null, so neither "==
                // true" nor "== false" matches and nothing happens.
                val voiceNote = fragment.recordedVoiceNote
                if (voiceNote != null) {
                    if (!fragment.isVoiceNotePlaying) {
                        // The flag is set before playback starts, so the next click takes the
                        // pause or resume path.
                        fragment.isVoiceNotePlaying = true
                        fragment.playVoiceNotePreview(voiceNote.uri()!!, 0)
                        val chatroom = fragment.viewModel.getCurrentChatroom()
                        // The preview analytics event is sent only when a current chatroom is
                        // known.
                        if (chatroom != null) {
                            val properties = JSONObject()
                            properties.put("chatroom_id", chatroom.id())
                            properties.put("community_id", chatroom.communityId())
                            properties.put("chatroom_type", chatroom.type())
                            analyticsTracker.track("Voice message previewed", properties)
                        }
                        fragment.binding.inputBox.ivVoiceNotePlayPause
                            .setImageResource(R.drawable.ic_pause_voice_note)
                    } else if (fragment.mediaAudioService?.isPlaying() == true) {
                        fragment.mediaAudioService?.pauseMedia()
                        fragment.binding.inputBox.ivVoiceNotePlayPause
                            .setImageResource(R.drawable.ic_voice_play)
                    } else if (fragment.mediaAudioService?.isPlaying() == false) {
                        fragment.mediaAudioService?.resumeMedia()
                        fragment.binding.inputBox.ivVoiceNotePlayPause
                            .setImageResource(R.drawable.ic_pause_voice_note)
                    }
                }
            }

            // Send button: edit the selected message or send a new one
            3 -> {
                // A blocked send returns before anything is read from the input.
                if (fragment.isSendBlocked) {
                    fragment.onSendBlocked()
                    return
                }
                val inputText = fragment.binding.inputBox.etAnswer.editableText
                // Edit mode needs both a visible reply layout and edit-flagged reply data. A plain
                // reply falls through to the normal send path below.
                if (fragment.isReplyLayoutVisible() &&
                    fragment.binding.inputBox.viewReply.chatReplyData?.isEditMessage() == true
                ) {
                    // The restriction check comes before the empty-text check, so a restricted
                    // user sees the dialog even with an empty input.
                    if (fragment.isActionRestricted()) {
                        fragment.showRestrictionDialog(ChatroomDetailCallback(fragment, 2))
                        return
                    }
                    if (inputText.isNullOrEmpty()) {
                        fragment.binding.root.snack("Please enter your response")
                        return
                    }
                    val updatedText = fragment.memberTagging.serializeText(inputText).trim().toString()
                    // replyType 1 edits the chatroom title and 2 edits a conversation. Any other
                    // value edits nothing, but the input is still cleared below.
                    when (fragment.binding.inputBox.viewReply.replyType) {
                        1 -> {
                            val chatroom = fragment.binding.inputBox.viewReply.chatroom
                            if (chatroom != null) {
                                // The edit runs in viewModelScope. The click handler does not wait
                                // for it, and it is cancelled only when the view model is cleared.
                                fragment.viewModel.viewModelScope.launch { fragment.viewModel.editChatroomTitle(updatedText, chatroom) }
                            } else {
                                fragment.binding.root.snack("Please enter your response")
                            }
                        }

                        2 -> {
                            val conversation = fragment.binding.inputBox.viewReply.conversation
                            if (conversation != null) {
                                // The link is taken from the raw editable text, not from the
                                // serialized updatedText.
                                val link = fragment.binding.inputBox.etAnswer.editableText
                                    .toString().trim().getSharedLink()
                                val viewModel = fragment.viewModel
                                // An empty link is passed as null. TextUtils.isEmpty is also true
                                // for null.
                                viewModel.viewModelScope.launch { viewModel.editConversation(
                                    conversation,
                                    updatedText,
                                    if (TextChecker.isEmpty(link)) null else link
                                ) }
                                // Editing the chatroom topic also updates the stored chatroom
                                if (conversation.id() == fragment.viewModel.getChatroom()?.topic()?.id()) {
                                    // The local topic copy is built right away and does not wait
                                    // for the launched edit to finish.
                                    val updatedTopic = conversation.toBuilder()
                                        .answer(updatedText)
                                        .isEdited(true)
                                        .build()
                                    // The view model's detail is rebuilt with the chatroom whose
                                    // topic was replaced. The fragment then gets its chatroom set
                                    // again from that state.
                                    val detailBuilder = viewModel.getChatroomDetail().toBuilder()
                                    val updatedChatroom = viewModel.getChatroom()
                                        ?.toBuilder()
                                        ?.topic(updatedTopic)
                                        ?.build()
                                    viewModel.setChatroomDetail(detailBuilder.chatroom(updatedChatroom).build())
                                    fragment.setChatroom(fragment.getChatroom()!!)
                                }
                            } else {
                                fragment.binding.root.snack("Please enter your response")
                            }
                        }
                    }
                    // After any edit attempt the input is cleared and the reply layout is reset
                    // with mode 1. The return means an edit never also sends a new message.
                    fragment.clearInput()
                    if (fragment.isReplyLayoutVisible()) {
                        fragment.updateReplyLayout(1, null)
                    }
                    return
                }
                // A locked recording must be stopped here so that its result is already in
                // recordedVoiceNote when the attachment list is built below.
                if (fragment.viewModel.isVoiceNoteEnabled()) {
                    if (fragment.isVoiceNotePlaying && fragment.voiceNotePreview != null) {
                        fragment.stopVoiceNotePreview()
                    }
                    if (fragment.isVoiceNoteLocked) {
                        fragment.isVoiceNoteLocked = false
                        fragment.recordedVoiceNote =
                            fragment.voiceRecorder.stopRecording(fragment.requireContext())
                        fragment.voiceNoteUtils.onRecordingStateChanged(
                            fragment.binding,
                            "recording lock send"
                        )
                    }
                }
                // There is at most one attachment, the voice note. Without one, the value is null
                // and not an empty list.
                val attachments = fragment.recordedVoiceNote?.let {
                    listOf(it)
                }
                // Text is sent only when there is no voice note. With a voice note, the typed text
                // is not sent, though it is still used to derive the link.
                val editedText = if (fragment.recordedVoiceNote == null) {
                    fragment.binding.inputBox.etAnswer.editableText
                } else null
                val messageText = fragment.binding.inputBox.etAnswer.editableText.toString().trim()
                val url = messageText.extractLinks()
                // Without a link found in the text, the externally shared link is used; when links
                // are present, the link is derived from the message itself.
                val sharedLink = if (url.isNullOrEmpty()) fragment.chatroomDetailExtras.shareExternalData?.sharedLink
                else messageText.getSharedLink()
                // The playing flag is cleared before sending, so the next preview click starts
                // fresh instead of pausing.
                if (fragment.viewModel.isVoiceNoteEnabled()) {
                    fragment.isVoiceNotePlaying = false
                    fragment.voiceNoteUtils.onRecordingStateChanged(
                        fragment.binding,
                        "recording send"
                    )
                }
                // The editable is passed as is, not the trimmed string, so any spans it carries
                // reach sendMessageInternal.
                fragment.sendMessageInternal(
                    editedText,
                    attachments = attachments,
                    linkOGTags = sharedLink,
                )
            }

            // Close the reply layout
            4 -> {
                // The input is cleared only when an edit is being closed. Text typed for a normal
                // reply is kept.
                if (fragment.isReplyLayoutVisible() &&
                    fragment.binding.inputBox.viewReply.chatReplyData?.isEditMessage() == true
                ) {
                    fragment.clearInput()
                }
                fragment.updateReplyLayout(1, null)
            }

            // Open the attachment options
            5 -> {
                // Audio attachments are hidden unless the config (FetchConfig, in the login
                // preferences) enables them; a missing key counts as disabled.
                if (!fragment.viewModel.loginPreferences.getBoolean("AUDIO_SUPPORT_ENABLED", false)) {
                    // The audio icon and its title are hidden together. This branch never shows
                    // them again.
                    fragment.binding.baAttachments.ivAudio.hide()
                    fragment.binding.baAttachments.tvAudioTitle.hide()
                }
                // The attachment layout opens only if canShowAttachments allows it for a null
                // argument.
                if (fragment.canShowAttachments(null)) {
                    fragment.setAttachmentLayoutVisibility(View.VISIBLE)
                }
            }

            6 -> {
                // The quoted-message bar is hidden and its text emptied, so no stale quote stays
                // behind.
                fragment.binding.quotedMessageBinding.root.visibility = View.GONE
                fragment.binding.quotedMessageBinding.tvQuotedMessage.text = ""
            }

            7 -> {
                // Popups are closed before scrolling. The newest answers are then loaded for the
                // bottom of the list.
                fragment.hideAllPopups()
                fragment.scrollToBottom()
                fragment.loadNewestAnswers()
            }

            // Pick images and videos
            8 -> {
                // The attachment sheet and keyboard are dismissed before the picker opens. The
                // sender name is the chatroom header and may be null.
                fragment.setAttachmentLayoutVisibility(View.GONE)
                fragment.hideKeyboard()
                val extras = MediaPickerExtras.Builder()
                    .senderName(fragment.viewModel.getChatroomDetail().chatroom?.header())
                    .mediaTypes(listOf("image", "video"))
                    .build()
                val intent = MediaPickerActivity.getIntent(fragment.requireContext(), extras)
                // The picked images or videos come back through imageVideoPickerLauncher's result
                // handling.
                fragment.imageVideoPickerLauncher.launch(intent)
            }

            // Pick documents
            9 -> {
                // This is the same flow as the image picker, but limited to the "pdf" media type
                // and returned through documentPickerLauncher.
                fragment.setAttachmentLayoutVisibility(View.GONE)
                fragment.hideKeyboard()
                val extras = MediaPickerExtras.Builder()
                    .senderName(fragment.viewModel.getChatroomDetail().chatroom?.header())
                    .mediaTypes(listOf("pdf"))
                    .build()
                val intent = MediaPickerActivity.getIntent(fragment.requireContext(), extras)
                fragment.documentPickerLauncher.launch(intent)
            }

            // Pick audio files
            10 -> {
                // This is the same flow, limited to the "audio" media type and returned through
                // audioPickerLauncher.
                fragment.setAttachmentLayoutVisibility(View.GONE)
                fragment.hideKeyboard()
                val extras = MediaPickerExtras.Builder()
                    .senderName(fragment.viewModel.getChatroomDetail().chatroom?.header())
                    .mediaTypes(listOf("audio"))
                    .build()
                val intent = MediaPickerActivity.getIntent(fragment.requireContext(), extras)
                fragment.audioPickerLauncher.launch(intent)
            }

            // Capture an image with the camera after the permission is granted
            11 -> {
                // fragment.activity must be a BaseAppCompatActivity. The unsafe cast throws for
                // any other type or for null.
                PermissionManager.performTask(
                    fragment.activity as BaseAppCompatActivity,
                    ChatroomDetailTask(fragment, 2),
                    Permission(
                        "android.permission.CAMERA",
                        10104,
                        "The app allows users to click pictures from camera and share it with other users.",
                        "To share pictures, allow us access to camera. Tap on Settings > Permission, and turn Camera on.",
                        R.drawable.ic_camera_white
                    ),
                    PermissionDeniedHandler(0)
                )
            }

            // Create a poll
            12 -> {
                // The attachment sheet is hidden in both outcomes, whether the restriction dialog
                // or the poll dialog is shown.
                fragment.setAttachmentLayoutVisibility(View.GONE)
                if (fragment.isActionRestricted()) {
                    // The empty lambda means nothing further happens after the restriction dialog.
                    fragment.showRestrictionDialog {}
                } else {
                    val childFragmentManager = fragment.childFragmentManager
                    val chatroom = fragment.getChatroom()
                    val extras = fragment.chatroomDetailExtras
                    // The poll dialog opens only when the fragment has a chatroom. Otherwise the
                    // click does nothing more.
                    if (chatroom != null) {
                        // The stored poll needs its author: one who hasn't written here yet is made its member first.
                        fragment.viewModel.pendingMember = fragment.viewModel.pendingMember ?: fragment.viewModel.getOrCreateMember()
                        val dialog = CreateConversationPollDialog()
                        val bundle = Bundle()
                        // The dialog reads the chatroom and the screen extras from these argument
                        // keys.
                        bundle.putParcelable("ARG_CHATROOM", chatroom)
                        bundle.putParcelable("ARG_CHATROOM_EXTRAS", extras)
                        dialog.arguments = bundle
                        dialog.show(childFragmentManager, "CreateConversationPollDialog")
                    }
                }
            }

            13 -> {
                // This closes the attachment sheet and does nothing else.
                fragment.setAttachmentLayoutVisibility(View.GONE)
            }

            else -> {
                // The link preview is hidden and the reply layout is reset with the same mode 1
                // used after an edit.
                fragment.binding.inputBox.viewLink.clLink.visibility = View.GONE
                fragment.updateReplyLayout(1, null)
            }
        }
    }
}
