/*
 * Forwards a tap to presenter.openActionRoute with the preview data it was built with. The kind
 * decides the boolean argument: 0 passes true and any other kind passes false. Presenter, data and
 * kind are all fixed at construction, so each instance serves exactly one preview item and one
 * route mode.
 */
package app.chat.conversation;

import android.view.View;

import app.adapter.LanvofenAdapter;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;

public final class LanvofenPreviewClickListener implements View.OnClickListener {

    public final int kind;
    public final LanvofenAdapter presenter;
    public final LanvofenPreviewViewData previewData;

    public LanvofenPreviewClickListener(
            LanvofenAdapter presenter,
            LanvofenPreviewViewData lanvofenPreviewViewData, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.previewData = lanvofenPreviewViewData;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LanvofenAdapter presenter = this.presenter;
                LanvofenPreviewViewData lanvofenPreviewViewData = this.previewData;
                presenter.openActionRoute(lanvofenPreviewViewData, true);
                return;
            default:
                presenter = this.presenter;
                lanvofenPreviewViewData = this.previewData;
                presenter.openActionRoute(lanvofenPreviewViewData, false);
        }
    }
}
