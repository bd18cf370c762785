/*
 * Builds ReportExtras from the link and the extras' member and conversation ids, turns them into
 * the report screen's intent through ChatNavigator, and starts it from the given context.
 */
package reporting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dordenia.likemindschat.common.model.ReportLinkExtras;
import com.dordenia.likemindschat.moderation.model.ReportExtras;

import app.chat.navigation.ChatNavigator;

/**
 * Reports a link of a message that nothing on the device opens: the report screen opens for the
 * message (type 3) and its member.
 */
public final class LinkReporter {
    public static final LinkReporter instance = new LinkReporter();

    public void reportLink(Context context, String link, ReportLinkExtras extras) {
        // The caller's extras are changed in place and keep this link after the call.
        extras.setLink(link);
        ReportExtras reportExtras = new ReportExtras.Builder().type(3).memberId(extras.getReportedMemberId())
                .conversationId(extras.getConversationId()).link(link).build();
        Intent intent = new ChatNavigator().buildReportIntent(context, reportExtras);
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so service or application contexts get the flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
