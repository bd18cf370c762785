/*
 * Handles long presses on an audio attachment row by calling the adapter's handleSelection with
 * false, then returning true so Android treats the long press as consumed.
 */
package app.adapter;

import android.view.View;

import app.lanvofen.LanvofenAttachmentAdapter;
import app.databinding.LanvofenAudioBinding;

public final class LanvofenLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final LanvofenAttachmentAdapter fragment;
    public final LanvofenAudioBinding binding;

    @Override
    public final boolean onLongClick(View view) {
        // Both branches do the same thing, so type does not change the outcome.
        switch (type){
            case 0:
                fragment.handleSelection(binding, false);
                return true;
            default:
                fragment.handleSelection(binding, false);
                return true;
        }
    }

    public LanvofenLongClickListener(LanvofenAttachmentAdapter o, LanvofenAudioBinding m, int variant) {
        this.type = variant;
        this.fragment=o;
        this.binding=m;
    }
}
