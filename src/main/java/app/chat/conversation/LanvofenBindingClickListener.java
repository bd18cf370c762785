/*
 * Click handler for rows bound through LanvofenAnswerBinding3. Types 0 and 1 both call
 * onMediaOpened on the detail fragment and then have the adapter open the row's document. Any
 * other type, including the 2 set by the two-argument constructor, forwards a "reaction button"
 * action for the bound answer at its selected index.
 */
package app.chat.conversation;

import android.view.View;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import app.adapter.LanvofenAdapter2;
import app.chat.lanvofen.LanvofenDetailFragment;
import app.databinding.LanvofenAnswerBinding3;
import app.chat.diff.LanvofenDetailAdapterListener;

public final class LanvofenBindingClickListener implements View.OnClickListener {
    /**
     * 0 and 1 open the document; any other value sends the reaction action.
     */
    public final int type;
    public final LanvofenAdapter2 adapter;
    public final LanvofenAnswerBinding3 binding;

    public LanvofenBindingClickListener(LanvofenAdapter2 lanvofenAdapter2, LanvofenAnswerBinding3 lanvofenAnswerBinding3, int i) {
        this.type = i;
        this.adapter = lanvofenAdapter2;
        this.binding = lanvofenAnswerBinding3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LanvofenAdapter2 lanvofenAdapter2 = this.adapter;
                LanvofenAnswerBinding3 lanvofenAnswerBinding3 = this.binding;
                ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) lanvofenAdapter2.adapterListener)).onMediaOpened();
                // In both document branches, openDocument runs after the fragment's onMediaOpened
                // call.
                lanvofenAdapter2.openDocument(lanvofenAnswerBinding3);
                return;
            case 1:
                LanvofenAdapter2 lanvofenAdapter22 = this.adapter;
                LanvofenAnswerBinding3 lanvofenAnswerBinding32 = this.binding;
                ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) lanvofenAdapter22.adapterListener)).onMediaOpened();
                lanvofenAdapter22.openDocument(lanvofenAnswerBinding32);
                return;
            default:
                LanvofenAnswerBinding3 lanvofenAnswerBinding33 = this.binding;
                LanvofenAdapter2 lanvofenAdapter23 = this.adapter;
                // Needs both answerData and selectedIndex; if either is null the click does
                // nothing. selectedIndex is a Number and is narrowed with intValue.
                LanvofenAnswerViewData lanvofenAnswerViewData = lanvofenAnswerBinding33.answerData;
                if (lanvofenAnswerViewData != null) {
                    Number number = lanvofenAnswerBinding33.selectedIndex;
                    if (number != null) {
                        ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) lanvofenAdapter23.adapterListener)).onAnswerAction(lanvofenAnswerViewData, number.intValue(), "reaction button");
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The arguments come in the reverse order from the three-argument constructor, and this one
     * always sets type 2, the reaction branch.
     */
    public LanvofenBindingClickListener(LanvofenAnswerBinding3 lanvofenAnswerBinding3, LanvofenAdapter2 lanvofenAdapter2) {
        this.type = 2;
        this.binding = lanvofenAnswerBinding3;
        this.adapter = lanvofenAdapter2;
    }
}
