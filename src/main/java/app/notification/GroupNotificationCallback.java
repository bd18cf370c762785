/*
 * Holds what is needed to post a group chatroom notification and sends it once a Bitmap arrives.
 * Invoking the object with a Bitmap passes the captured handler arguments, plus that Bitmap, to
 * sendChatroomGroupNotification, and each call uses the same captured values.
 */
package app.notification;

import android.content.Context;
import android.graphics.Bitmap;

import com.elledor.sdk.conversation.model.ChatroomNotificationData;
import com.dordenia.likemindschat.utils.notification.DordeNiaNotificationHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GroupNotificationCallback extends Lambda implements Function1 {
    public final DordeNiaNotificationHandler handler;
    public final Context context;
    public final ChatroomNotificationData data;
    public final Bitmap bitmap;
    public final String title;
    public final String message;
    public final String subtitle;
    public final String channelId;

    @Override
    public final Object invoke(Object o) {
        Bitmap it = (Bitmap) o;
        // Two bitmaps go out: the captured bitmap field first, then the one passed to invoke. A
        // non-Bitmap argument fails the cast with ClassCastException, while null passes through.
        handler.sendChatroomGroupNotification(
                context,
                data,
                bitmap,
                it,
                title,
                message,
                subtitle,
                channelId
        );
        // Returning Unit gives Kotlin callers a function with no result.
        return Unit.INSTANCE;
    }

    public GroupNotificationCallback(DordeNiaNotificationHandler handler, Context context, ChatroomNotificationData data, Bitmap bitmap, String title, String message, String subtitle, String channelId) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument, matching
        // Function1.
        super(1);
        this.handler = handler;
        this.context = context;
        this.data = data;
        this.bitmap = bitmap;
        this.title = title;
        this.message = message;
        this.subtitle = subtitle;
        this.channelId = channelId;
    }
}
