/*
 * Turns a link tap in an action row into a call on a new LinkClickHandler, built from the row's
 * text view, its answer and the adapter's listener, which then handles the uri.
 */
package callbacks;

import android.net.Uri;
import android.widget.TextView;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import app.chat.conversation.ConversationActionAdapter;
import app.chat.ui.LinkClickHandler;
import app.mention.MentionLinkListener;

/**
 * A tap on a mention or link in a chat row's text; kind 10 is the action rows' text, whose links
 * open as the message rows' do.
 */
public final class SpanClickListener implements MentionLinkListener {

    public final TextView textView;
    public final LanvofenAnswerViewData answerViewData;
    public final ConversationActionAdapter adapter;
    public final int kind;

    public SpanClickListener(TextView textView, LanvofenAnswerViewData answerViewData, ConversationActionAdapter adapter, int kind) {
        this.textView = textView;
        this.answerViewData = answerViewData;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onLinkClick(Uri uri) {
        // The handler is built anew on each tap, so it always reads the adapter's listener as it
        // is at that moment; its second argument is passed as null.
        new LinkClickHandler(textView, null, answerViewData, adapter.listener).onLinkClick(uri);
    }
}
