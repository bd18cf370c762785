package app.chat.conversation;

import android.widget.SeekBar;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

import app.chat.lanvofen.LanvofenDetailFragment;

import app.databinding.ChatMessageItemBinding;

import formatting.DurationFormatter;

/**
 * Listener for SeekBar changes of a voice note attachment.
 *
 * When the user moves the seek bar:
 * 1. Updates the duration text to show the new playback position
 * 2. Notifies the fragment so it can seek the voice note playback
 * 3. Only handles user-initiated changes (fromUser = true)
 */
public final class VoiceNoteSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ChatMessageItemBinding binding;
    public final VoiceNoteAdapter adapter;
    public final LanvofenAttachmentViewData attachment;

    /**
     * Called when the progress level changes on the seek bar.
     *
     * @param seekBar The SeekBar whose progress has changed
     * @param progress The current progress level
     * @param fromUser True if the progress change was initiated by the user
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A binding with no conversation yields no id, and the seek is then ignored entirely, so a
        // bar on an unbound item never moves the label or reaches the fragment.
        LanvofenAnswerViewData conversation = binding.getConversation();
        String conversationId;
        if (conversation != null) {
            conversationId = conversation.id();
        } else {
            conversationId = null;
        }
        // Programmatic setProgress calls from bind arrive with fromUser false and are skipped, so
        // rebinding never echoes back as a seek request.
        if (fromUser && conversationId != null) {
            // The label is updated before the fragment is told, so the shown position tracks the
            // thumb even if playback lags; progress is in the same unit as the bar's max.
            binding.voiceNoteView.tvDuration.setText(DurationFormatter.INSTANCE.format(progress));

            ((LanvofenDetailFragment) adapter.adapterListener).onVoiceNoteSeek(
                progress,
                attachment,
                conversationId,
                0
            );
        }
    }

    /**
     * Holds the binding rather than a conversation, so the id is read at each change and follows
     * whatever the view is currently bound to.
     */
    public VoiceNoteSeekListener(
        ChatMessageItemBinding binding,
        VoiceNoteAdapter adapter,
        LanvofenAttachmentViewData attachment
    ) {
        this.binding = binding;
        this.adapter = adapter;
        this.attachment = attachment;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // not needed for voice note playback
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // not needed for voice note playback
    }
}
