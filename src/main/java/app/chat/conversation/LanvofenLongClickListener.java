/*
 * Long-click handler for voice note rows: every type calls handleLongPress on the adapter with
 * false and reports the long click as consumed.
 */
package app.chat.conversation;

import android.view.View;

import app.databinding.LanvofenItemBinding2;

public final class LanvofenLongClickListener implements View.OnLongClickListener {
    public final VoiceNoteAdapter adapter;
    public final LanvofenItemBinding2 binding;
    public final int type;

    public LanvofenLongClickListener(VoiceNoteAdapter voiceNoteAdapter, LanvofenItemBinding2 lanvofenItemBinding2, int i) {
        this.type = i;
        this.adapter = voiceNoteAdapter;
        this.binding = lanvofenItemBinding2;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                VoiceNoteAdapter voiceNoteAdapter = this.adapter;
                LanvofenItemBinding2 lanvofenItemBinding2 = this.binding;
                // false is also the flag the delayed timer in LanvofenTouchListener passes, while
                // LanvofenViewClickListener type 0 passes true.
                voiceNoteAdapter.handleLongPress(lanvofenItemBinding2, false);
                break;
            default:
                VoiceNoteAdapter voiceNoteAdapter2 = this.adapter;
                LanvofenItemBinding2 lanvofenItemBinding22 = this.binding;
                voiceNoteAdapter2.handleLongPress(lanvofenItemBinding22, false);
                break;
        }
        // Returning true marks the long click as consumed, for every type.
        return true;
    }
}
