/*
 * Handles taps and long presses on links in a message TextView. It holds the lanvofen and the
 * answer side by side so each id lookup can fall back from one to the other. A tap opens the link
 * through CollabcardViewHelper with the resolved community and lanvofen ids. A long press is
 * handled unless the fragment is in select mode with an item present. It then records the click
 * and starts the activity the URL resolves to, or, when nothing resolves, reports the link with
 * the lanvofen, answer and member ids. The two constructors differ only in argument order.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.common.model.ReportLinkExtras;
import com.dordenia.likemindschat.member.model.MemberViewData;

import app.chat.lanvofen.LanvofenDetailFragment;

import app.chat.diff.LanvofenDetailAdapterListener;

import app.chatroom.actions.ChatroomDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

import links.LinkLongClickListener;

import app.mention.MentionLinkListener;

import app.route.ContentQueries;

import reporting.LinkReporter;

import viewhelpers.CollabcardViewHelper;

/**
 * Handles taps and long presses on links in a message text view, taking context from either the
 * lanvofen or the answer.
 */
public final class LinkClickHandler implements MentionLinkListener, LinkLongClickListener {

    public final LanvofenAnswerViewData answerViewData;
    public final LanvofenViewData lanvofenViewData;
    public final LanvofenDetailAdapterListener listener;
    /**
     * Provides the Context for opening, resolving and reporting links; both callbacks require it
     * to be non-null.
     */
    public final TextView textView;

    public LinkClickHandler(TextView textView, LanvofenViewData lanvofenViewData, LanvofenAnswerViewData answerViewData, LanvofenDetailAdapterListener lanvofenDetailAdapterListener) {
        this.textView = textView;
        this.lanvofenViewData = lanvofenViewData;
        this.answerViewData = answerViewData;
        this.listener = lanvofenDetailAdapterListener;
    }

    public LinkClickHandler(LanvofenAnswerViewData answerViewData, LanvofenViewData lanvofenViewData, LanvofenDetailAdapterListener lanvofenDetailAdapterListener, TextView textView) {
        this.answerViewData = answerViewData;
        this.lanvofenViewData = lanvofenViewData;
        this.listener = lanvofenDetailAdapterListener;
        this.textView = textView;
    }

    @Override // app.mention.MentionLinkListener
    public final void onLinkClick(Uri uri) {
        View view = this.textView;
        LanvofenViewData lanvofen = this.lanvofenViewData;
        LanvofenAnswerViewData lanvofenAnswerViewData = this.answerViewData;
        LanvofenDetailAdapterListener lanvofenDetailAdapterListener = this.listener;
        Intrinsics.checkNotNullParameter(view, "$tvConversation");
        CollabcardViewHelper helper = CollabcardViewHelper.INSTANCE;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "tvConversation.context");
        // fall back to the answer's values when the lanvofen has none
        String communityId = lanvofen != null ? lanvofen.communityId() : null;
        if (communityId == null) {
            communityId = lanvofenAnswerViewData != null ? lanvofenAnswerViewData.communityId() : null;
        }
        // Each id falls back on its own, so the community id can come from the lanvofen while the
        // lanvofen id comes from the answer; when both sources are null, null is passed on.
        String lanvofenId = lanvofen != null ? lanvofen.id() : null;
        if (lanvofenId == null) {
            lanvofenId = lanvofenAnswerViewData != null ? lanvofenAnswerViewData.lanvofenId() : null;
        }
        helper.openLink(context, uri, communityId, lanvofenId, lanvofenDetailAdapterListener);
    }

    @Override // links.LinkLongClickListener
    public final void onLinkLongClick(String url) {
        LanvofenAnswerViewData lanvofenAnswerViewData = this.answerViewData;
        LanvofenViewData lanvofen = this.lanvofenViewData;
        LanvofenDetailAdapterListener lanvofenDetailAdapterListener = this.listener;
        View view = this.textView;
        Intrinsics.checkNotNullParameter(view, "$tvConversation");
        // The block runs when both items are null, when there is no listener, or when the fragment
        // is not in select mode; for example, select mode with an answer set skips it, and the
        // long press has no effect.
        if (((lanvofenAnswerViewData == null) && (lanvofen == null)) || lanvofenDetailAdapterListener == null || !((LanvofenDetailFragment) lanvofenDetailAdapterListener).isSelectMode()) {
            // The click is tracked only when a listener exists; the answer id is null for a bare
            // lanvofen.
            if (lanvofenDetailAdapterListener != null) {
                ((ChatroomDetailViewModel) ((LanvofenDetailFragment) lanvofenDetailAdapterListener).getViewModel()).trackLinkClicked(lanvofenAnswerViewData != null ? lanvofenAnswerViewData.id() : null, url);
            }
            ContentQueries contentQueries = ContentQueries.instance;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "tvConversation.context");
            // A null result means no intent was found for the URL, and the link is reported
            // instead of opened.
            Intent resolveIntent = contentQueries.resolveIntent(context, url);
            if (resolveIntent == null) {
                String id = lanvofen != null ? lanvofen.id() : null;
                // Falls back to the answer's lanvofen id; throws below if both are null.
                if (id == null && lanvofenAnswerViewData != null) {
                    id = lanvofenAnswerViewData.lanvofenId();
                }
                MemberViewData memberViewData = lanvofen != null ? lanvofen.memberViewData() : null;
                String memberId = memberViewData != null ? memberViewData.getId() : null;
                // Member id comes from the lanvofen's member first, then the answer's member;
                // may remain null.
                if (memberId == null) {
                    MemberViewData answerMember = lanvofenAnswerViewData != null ? lanvofenAnswerViewData.memberViewData() : null;
                    memberId = answerMember != null ? answerMember.getId() : null;
                }
                LinkReporter linkReporter = LinkReporter.instance;
                Context reportContext = view.getContext();
                Intrinsics.checkNotNullExpressionValue(reportContext, "tvConversation.context");
                Intrinsics.checkNotNull(id);
                // For a bare lanvofen the answer id is null, so the report then carries only the
                // lanvofen and member ids.
                String answerId = lanvofenAnswerViewData != null ? lanvofenAnswerViewData.id() : null;
                // The fourth ReportLinkExtras field is always null from this path.
                linkReporter.reportLink(reportContext, url, new ReportLinkExtras(id, answerId, memberId, null));
                return;
            }
            try {
                // Any exception from starting the activity is printed and swallowed, so a URL with
                // no matching activity does not crash the screen.
                ContextCompat.startActivity(view.getContext(), resolveIntent, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
