/*
 * On click, routes a collab card item to the detail fragment, which is obtained by casting the
 * adapter's adapterListener. On type 0, the fragment's isReactionsEnabled decides: when it is true
 * the reaction picker opens, labelled as a long press. When it is false, a report is filed only if
 * the answer's link data has a URL: ReportLinkExtras is built, then prepareReport and reportLink
 * are called in that order. Any other type opens the picker labelled as the reaction button.
 */
package app.chat.conversation;

import android.view.View;

import app.adapter.LanvofenAdapter2;
import app.chat.lanvofen.LanvofenDetailFragment;
import app.chat.diff.LanvofenDetailAdapterListener;
import app.ui.sheet.ListItem;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.common.model.ReportLinkExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles long press and reaction button taps on collab card list rows. Every path casts the item
 * to LanvofenAnswerViewData.
 */
public final class ReportLinkClickListener implements View.OnClickListener {
    // 0 handles a long press, any other value opens the reaction picker
    public final int type;
    public final LanvofenAdapter2 adapter;
    public final ListItem data;
    /**
     * Position at creation time, passed to the fragment unchanged.
     */
    public final int position;

    public ReportLinkClickListener(LanvofenAdapter2 adapter, ListItem data, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Assigned inside the branches below; url is declared up front so it can be assigned
        // inside the null-checking condition.
        String lanvofenId;
        String memberId;
        String url;
        switch (this.type) {
            case 0: {
                LanvofenAdapter2 owner = this.adapter;
                ListItem item = this.data;
                int itemPosition = this.position;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$data");
                // Enabled reactions take precedence: the long press then only opens the picker and
                // no link report is attempted.
                if (((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) owner.adapterListener)).isReactionsEnabled()) {
                    ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) owner.adapterListener)).showReactionPicker((LanvofenAnswerViewData) item, itemPosition, "long press");
                    return;
                }
                LanvofenAnswerViewData answer = (LanvofenAnswerViewData) item;
                LanvofenLinkViewData lanvofenLinkViewData = answer.lanvofenLinkViewData();
                // Goes on only when the answer has link data and that data has a non-null URL;
                // otherwise the long press does nothing. Example: an answer whose link view data
                // returns a null url falls through to the final return without reporting.
                if (!(lanvofenLinkViewData == null || (url = lanvofenLinkViewData.url()) == null)) {
                    // The answer's id is passed to reportLink as its own argument next to the URL
                    // and extras.
                    String answerId = answer.id();
                    ReportLinkExtras reportLinkExtras = null;
                    // item was already cast to an answer above, so the LanvofenViewData branch
                    // is not reached through this path.
                    if (item instanceof LanvofenAnswerViewData) {
                        lanvofenId = answer.lanvofenId();
                        // A null lanvofenId throws NullPointerException here, before prepareReport
                        // is called, so no report starts.
                        Intrinsics.checkNotNull(lanvofenId);
                        String reportedAnswerId = answer.id();
                        memberId = answer.memberViewData().getId();
                        // Answer extras carry lanvofenId, the answer id and the author's member
                        // id, with null as the last argument.
                        reportLinkExtras = new ReportLinkExtras(lanvofenId, reportedAnswerId, memberId, null);
                    } else if (item instanceof LanvofenViewData) {
                        LanvofenViewData lanvofenViewData = (LanvofenViewData) item;
                        lanvofenId = lanvofenViewData.id();
                        Intrinsics.checkNotNull(lanvofenId);
                        memberId = lanvofenViewData.memberViewData().getId();
                        reportLinkExtras = new ReportLinkExtras(lanvofenId, null, memberId, null);
                    }
                    ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) owner.adapterListener)).prepareReport();
                    ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) owner.adapterListener)).reportLink(answerId, url, reportLinkExtras);
                    return;
                }
                return;
            }
            default: {
                LanvofenAdapter2 owner = this.adapter;
                ListItem item = this.data;
                int itemPosition = this.position;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$data");
                LanvofenDetailAdapterListener lanvofenDetailAdapterListener = (LanvofenDetailAdapterListener) owner.adapterListener;
                LanvofenAnswerViewData answer2 = (LanvofenAnswerViewData) item;
                ((LanvofenDetailFragment) lanvofenDetailAdapterListener).showReactionPicker(answer2, itemPosition, "reaction button");
                return;
            }
        }
    }
}
