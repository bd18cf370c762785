/*
 * Mutable holder of notification fields that build() passes, as itself, to a NotificationExtras
 * constructor. body and subtitle start as empty strings, while the other fields start as null or
 * 0.
 */
package app.notification;

import com.dordenia.likemindschat.utils.notification.NotificationExtras;

public final class NotificationExtrasBuilder {
    public int chatroomId;
    public String message;
    public String title;
    public String route;
    public String imageUrl;
    public String deepLink;
    public String body ="";
    public String subtitle="";

    public final NotificationExtras build() {
        return new NotificationExtras(this, null);
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
