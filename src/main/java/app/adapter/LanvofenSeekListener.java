/*
 * Forwards user drags on an audio seek bar to the duration label and to the adapter's
 * AttachmentListener. The attachment, answer id and position are copied from the binding when the
 * listener is built, so a later change to the binding's data is not seen by this instance.
 */
package app.adapter;

import android.widget.SeekBar;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

import app.lanvofen.LanvofenAttachmentAdapter;
import app.databinding.LanvofenAudioBinding;
import callbacks.AttachmentListener;
import formatting.DurationFormatter;

public final class LanvofenSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final LanvofenAudioBinding binding;
    public final LanvofenAttachmentAdapter fragment;
    public final LanvofenAttachmentViewData attachment;
    public final String answerId;
    public final int position;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code arrives with fromUser false and is ignored, so moving the bar
        // during playback does not report a seek back to the listener.
        if(fromUser && attachment!=null) {
            // The label shows the dragged position formatted as a duration while the user drags.
            binding.tvAudioDuration.setText(DurationFormatter.INSTANCE.format(progress));
            // A non-null answer id chooses the answer-specific seek callback; otherwise the plain
            // attachment callback gets the same progress and position.
            if(answerId!=null) {
                AttachmentListener l = fragment.listener;
                if (l != null)
                    l.onAnswerAttachmentSeek(progress, attachment, answerId, position);
            }
            else{
                AttachmentListener l = fragment.listener;
                if (l != null)
                    l.onAttachmentSeek(progress, attachment, position);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Reads attachmentData, answerData and position from the binding once; answerId is null when
     * the binding has no answer.
     */
    public LanvofenSeekListener(LanvofenAudioBinding binding, LanvofenAttachmentAdapter fragment) {
        this.binding=binding;
        this.fragment=fragment;

        LanvofenAttachmentViewData attD= binding.attachmentData;
        LanvofenAnswerViewData answer= binding.answerData;
        attachment=attD;
        answerId= answer!=null ? answer.id(): null;
        position=binding.position;
    }
}
