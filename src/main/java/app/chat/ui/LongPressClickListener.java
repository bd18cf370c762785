/*
 * Click handler that acts only while the fragment behind the adapter listener is in select mode.
 * It then adds the tapped answer or lanvofen to the selection and passes the "long press" label as
 * the selection source. With a null listener, outside select mode, or with no item set, a click
 * does nothing.
 */
package app.chat.ui;

import android.view.View;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import app.chat.lanvofen.LanvofenDetailFragment;

import app.chat.diff.LanvofenDetailAdapterListener;

public final class LongPressClickListener implements View.OnClickListener {
    public final LanvofenDetailAdapterListener adapterListener;
    public final LanvofenAnswerViewData answerViewData;
    public final int position;
    public final LanvofenViewData lanvofenViewData;

    /**
     * Either item may be null; position is passed to whichever select call runs.
     */
    public LongPressClickListener(LanvofenDetailAdapterListener lanvofenDetailAdapterListener, LanvofenAnswerViewData lanvofenAnswerViewData, int position, LanvofenViewData viewData) {
        this.adapterListener = lanvofenDetailAdapterListener;
        this.answerViewData = lanvofenAnswerViewData;
        this.position = position;
        this.lanvofenViewData = viewData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanvofenDetailAdapterListener lanvofenDetailAdapterListener = this.adapterListener;
        LanvofenAnswerViewData lanvofenAnswerViewData = this.answerViewData;
        int i = this.position;
        LanvofenViewData lanvofenViewData = this.lanvofenViewData;
        // A null listener is allowed here and simply makes the click a no-op, with no null check
        // that throws.
        if (lanvofenDetailAdapterListener != null) {
            LanvofenDetailFragment lanvofenDetailFragment = (LanvofenDetailFragment) lanvofenDetailAdapterListener;
            if (lanvofenDetailFragment.isSelectMode()) {
                // An answer takes priority over a lanvofen when both are set; with neither,
                // nothing is selected.
                if (lanvofenAnswerViewData != null) {
                    lanvofenDetailFragment.selectAnswer(lanvofenAnswerViewData, i, "long press");
                } else if (lanvofenViewData != null) {
                    lanvofenDetailFragment.selectLanvofen(lanvofenViewData, i);
                }
            }
        }
    }
}
