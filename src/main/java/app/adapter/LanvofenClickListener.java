/*
 * Routes a tap on an audio attachment row. The tap first goes to the adapter's handleSelection.
 * With type 0 nothing else happens. With any other type, a false result from handleSelection
 * passes the tap on to the adapter's AttachmentListener, together with the seek bar's current
 * progress.
 */
package app.adapter;

import android.view.View;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

import app.lanvofen.LanvofenAttachmentAdapter;
import app.databinding.LanvofenAudioBinding;
import callbacks.AttachmentListener;

/**
 * Click handler for one bound audio row; it reads the binding's data when the click happens, not
 * when the listener is built.
 */
public final class LanvofenClickListener implements View.OnClickListener {
    /**
     * Variant selector: 0 only offers the tap to handleSelection, and every other value may also
     * notify the listener.
     */
    public final int type;
    public final LanvofenAttachmentAdapter fragment;
    public final LanvofenAudioBinding binding;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                fragment.handleSelection(binding, true);
                return;
            default:
                // the listener is told only when the adapter did not handle the click itself
                if (!fragment.handleSelection(binding, true)) {
                    LanvofenAttachmentViewData attachment = binding.attachmentData;
                    LanvofenAnswerViewData answer = binding.answerData;
                    // A row without answer data gets a null id, which selects onAttachmentClick
                    // instead of onAnswerAttachmentClick.
                    String answerId = answer != null ? answer.id() : null;
                    int position = binding.position;
                    // Without attachment data there is nothing to report, so the tap ends here.
                    if (attachment != null) {
                        if (answerId != null) {
                            AttachmentListener listener = fragment.listener;
                            if (listener != null) {
                                listener.onAnswerAttachmentClick(attachment, answerId, position, binding.seekBar.getProgress());
                            }
                        } else {
                            AttachmentListener listener = fragment.listener;
                            if (listener != null) {
                                listener.onAttachmentClick(attachment, position, binding.seekBar.getProgress());
                            }
                        }
                    }
                }
                return;
        }
    }

    public LanvofenClickListener(LanvofenAttachmentAdapter t, LanvofenAudioBinding n, int variant) {
        this.type=variant;
        this.fragment=t;
        this.binding=n;
    }
}
