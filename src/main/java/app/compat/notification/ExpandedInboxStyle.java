/*
 * Builds a platform Notification.InboxStyle from the builder's platform builder. It sets the big
 * content title, sets the summary text only when summaryTextSet is true, then adds each entry of
 * lines in list order.
 */
package app.compat.notification;

import android.app.Notification;

import java.util.ArrayList;

public final class ExpandedInboxStyle extends NotificationStyle {

    public ArrayList lines = new ArrayList<>();

    @Override
    public final void apply(NotificationBuilderImpl builder) {
        Notification.InboxStyle style = InboxStyleApi.setBigContentTitle(InboxStyleApi.createInboxStyle(builder.platformBuilder), bigContentTitle);
        if (summaryTextSet) {
            InboxStyleApi.setSummaryText(style, summaryText);
        }
        for (CharSequence line : (ArrayList<CharSequence>) lines) {
            InboxStyleApi.addLine(style, line);
        }
    }

    @Override
    public final String className() {
        return "androidx.core.app.NotificationCompat$InboxStyle";
    }
}
