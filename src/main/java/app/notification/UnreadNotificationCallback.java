/*
 * Carries the state for a chatroom notification that lists unread conversations, and continues
 * that work once a Bitmap arrives. Invoking it with a Bitmap packs the Bitmap and every captured
 * field into a new ChatroomNotificationBuilder. It then passes that builder, with the context and
 * notification data, to the handler's fetchUnreadConversationsFirstImage, so the builder is the
 * next step in the chain. invoke can run more than once, and each run makes a fresh builder from
 * the same captured values.
 */
package app.notification;

import android.content.Context;
import android.graphics.Bitmap;

import com.elledor.sdk.conversation.model.ChatroomNotificationData;
import com.dordenia.likemindschat.utils.notification.DordeNiaNotificationHandler;

import androidx.core.app.NotificationManagerCompat;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UnreadNotificationCallback extends Lambda implements Function1 {
    public final DordeNiaNotificationHandler handler;
    public final Context context;
    public final ChatroomNotificationData data;
    public final String title;
    public final String message;
    public final String subtitle;
    public final String body;
    public final String channelId;
    /**
     * builder holds a NotificationManagerCompat, which is passed on unchanged to
     * ChatroomNotificationBuilder.
     */
    public final NotificationManagerCompat builder;
    /**
     * conversations is a raw List and unreadCount an int, and both are forwarded exactly as
     * captured.
     */
    public final List conversations;
    public final int unreadCount;

    @Override
    public final Object invoke(Object o) {
        // A non-Bitmap argument fails here with ClassCastException, while null is passed on as the
        // builder's bitmap.
        Bitmap bitmap = (Bitmap) o;
        ChatroomNotificationBuilder chatroomNotificationBuilder;
        handler.fetchUnreadConversationsFirstImage(
                context,
                data,
                chatroomNotificationBuilder = new ChatroomNotificationBuilder(
                        data,
                        handler,
                        context,
                        title,
                        bitmap,
                        message,
                        subtitle,
                        body,
                        channelId,
                        builder,
                        conversations,
                        unreadCount
                )
        );
        return Unit.INSTANCE;
    }

    public UnreadNotificationCallback(DordeNiaNotificationHandler handler, Context context, ChatroomNotificationData data, String title, String message, String subtitle, String body, String channelId, NotificationManagerCompat builder, List conversations, int unreadCount) {
        // Arity 1 matches Function1: the callback takes the single Bitmap argument.
        super(1);
        this.handler = handler;
        this.context = context;
        this.data = data;
        this.title = title;
        this.message = message;
        this.subtitle = subtitle;
        this.body = body;
        this.channelId = channelId;
        this.builder = builder;
        this.conversations = conversations;
        this.unreadCount = unreadCount;
    }
}
