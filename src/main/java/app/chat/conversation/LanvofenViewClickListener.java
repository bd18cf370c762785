/*
 * Click handler for voice note rows whose behavior is fixed by the constructor that built it.
 * Passing the adapter first gives type 0, which calls handleLongPress with true. Passing the
 * binding first gives type 1, which forwards a "reaction button" action for the bound answer.
 */
package app.chat.conversation;

import android.view.View;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import app.chat.lanvofen.LanvofenDetailFragment;
import app.databinding.LanvofenItemBinding2;
import app.chat.diff.LanvofenDetailAdapterListener;

public final class LanvofenViewClickListener implements View.OnClickListener {
    public final VoiceNoteAdapter adapter;
    public final LanvofenItemBinding2 binding;
    public final int type;

    public LanvofenViewClickListener(VoiceNoteAdapter voiceNoteAdapter, LanvofenItemBinding2 lanvofenItemBinding2) {
        this.type = 0;
        this.adapter = voiceNoteAdapter;
        this.binding = lanvofenItemBinding2;
    }

    public LanvofenViewClickListener(LanvofenItemBinding2 lanvofenItemBinding2, VoiceNoteAdapter voiceNoteAdapter) {
        this.type = 1;
        this.binding = lanvofenItemBinding2;
        this.adapter = voiceNoteAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VoiceNoteAdapter voiceNoteAdapter = this.adapter;
                LanvofenItemBinding2 lanvofenItemBinding2 = this.binding;
                // true is the same flag LanvofenTouchListener passes on touch down, while its
                // delayed timer and LanvofenLongClickListener pass false.
                voiceNoteAdapter.handleLongPress(lanvofenItemBinding2, true);
                return;
            default:
                LanvofenItemBinding2 lanvofenItemBinding22 = this.binding;
                VoiceNoteAdapter voiceNoteAdapter2 = this.adapter;
                // Both answerData and answerIndex must be set, or the click does nothing;
                // answerIndex is narrowed with intValue.
                LanvofenAnswerViewData lanvofenAnswerViewData = lanvofenItemBinding22.answerData;
                if (lanvofenAnswerViewData != null) {
                    Number number = lanvofenItemBinding22.answerIndex;
                    if (number != null) {
                        ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) voiceNoteAdapter2.adapterListener)).onAnswerAction(lanvofenAnswerViewData, number.intValue(), "reaction button");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
