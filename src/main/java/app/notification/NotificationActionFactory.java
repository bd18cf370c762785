/*
 * Builds the notification actions and the tap intent for chatroom and event notifications. Each
 * action method puts its payload as one extra on an Intent aimed at
 * NotificationActionBroadcastReceiver, tags it with its own action string, wraps it in a broadcast
 * PendingIntent, and attaches that to a NotificationCompat.Action with an icon and label.
 * createRouteIntent instead resolves a route into an activity intent through ContentQueries and
 * wraps it in an activity PendingIntent. getNotificationHandler lazily creates the shared handler
 * in a static field.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.dordenia.likemindschat.utils.notification.DordeNiaNotificationHandler;
import com.dordenia.likemindschat.utils.notification.NotificationActionBroadcastReceiver;
import com.dordenia.likemindschat.utils.notification.NotificationActionData;
import com.dordenia.likemindschat.utils.notification.NotificationExtras;
import com.fenvetra.manmatters.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import app.route.ContentQueries;

import java.util.ArrayList;

public class NotificationActionFactory {
    public final NotificationCompat.Action createFollowAction(Context paramContext, NotificationActionData paramNotificationActionData) {
        Intent intent = new Intent(paramContext, NotificationActionBroadcastReceiver.class);
        // The receiver tells the actions apart by the action string set next, and each action also
        // uses its own extra key.
        intent.putExtra("new_follow_chatroom", paramNotificationActionData);
        intent.setAction("com.elledor.utils.notification.ACTION_NEW_CHATROOM_FOLLOW");
        // The request code is the current time cut to an int, so a new action usually gets a
        // separate PendingIntent rather than one matched to an earlier action with the same
        // intent. Two calls in the same millisecond share a code.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(paramContext, (int) System.currentTimeMillis(), intent, 167772160);
        return (new NotificationCompat.Action.Builder(R.drawable.ic_follow_notification, "Follow", pendingIntent)).build();
    }

    /**
     * Creates the shared handler on the first call and stores it in the static field. Later calls,
     * and other code that reads that field, get the same instance.
     */
    public final DordeNiaNotificationHandler getNotificationHandler() {
        if (DordeNiaNotificationHandler.notificationHandler == null)
          DordeNiaNotificationHandler.notificationHandler = new DordeNiaNotificationHandler();
        return DordeNiaNotificationHandler.notificationHandler;
    }

    public final NotificationCompat.Action createKnowMoreAction(Context context, NotificationActionData data) {
        Intent intent = new Intent(context, NotificationActionBroadcastReceiver.class);
       intent.putExtra("chatroom_know_more", data);
        intent.setAction("com.elledor.utils.notification.ACTION_CHATROOM_KNOW_MORE");
        // Uses the same time-based request code and flags as the follow action; only the extra
        // key, action string, icon and label differ.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, 167772160);
        return (new NotificationCompat.Action.Builder(R.drawable.ic_attend, "Know more", pendingIntent)).build();
    }

    public final NotificationCompat.Action createMarkAsReadAction(Context context, Gson gson, NotificationExtras payload) {
        // Unlike the follow, know-more and register actions, this payload travels as a Gson JSON
        // string rather than as the object itself.
        String markAsReadPayloadString = gson.toJson(payload);
        Intent intent = new Intent(context, NotificationActionBroadcastReceiver.class);
        intent.putExtra("mark_as_read_chatroom", markAsReadPayloadString);
        intent.setAction("com.elledor.utils.notification.ACTION_CHATROOM_MARK_AS_READ");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, 167772160);
        return  (new NotificationCompat.Action.Builder(R.drawable.ic_mark_as_read, "Mark as Read", pendingIntent)).build();
    }

    public final NotificationCompat.Action createRegisterAction(Context paramContext, NotificationActionData paramNotificationActionData) {
        Intent intent = new Intent(paramContext, NotificationActionBroadcastReceiver.class);
        intent.putExtra("new_event_register", paramNotificationActionData);
        intent.setAction("com.elledor.utils.notification.ACTION_NEW_EVENT_REGISTER");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(paramContext, (int) System.currentTimeMillis(), intent, 167772160);
        return  (new NotificationCompat.Action.Builder(R.drawable.ic_attend, "Register", pendingIntent)).build();
    }

    public final NotificationCompat.Action createReplyAction(Context context, boolean isNewEngine, Gson gson, NotificationExtras extras) {
        String actionName;
        // The text the user types into the reply field comes back in the broadcast's RemoteInput
        // results under the key "reply_text".
        RemoteInput remoteInput = (new RemoteInput.Builder("reply_text")
                .setLabel(context.getString(R.string.reply)).build());
        Intent intent = new Intent(context, NotificationActionBroadcastReceiver.class);
        // isNewEngine only picks which action string and extra key the receiver sees; the JSON
        // payload is the same either way.
        if (isNewEngine) {
            actionName = "com.elledor.utils.notification.ACTION_NEW_CHATROOM_REPLY";
            String replyPayload = gson.toJson(extras);
            intent.putExtra("new_reply_chatroom", replyPayload);
        } else {
            actionName = "com.elledor.utils.notification.ACTION_CHATROOM_REPLY";
            String replyPayload = gson.toJson(extras);
            intent.putExtra("reply_chatroom", replyPayload);
        }
        intent.setAction(actionName);
        // The request code is the chatroom id rather than the time. Reply intents for one chatroom
        // with the same action therefore share one PendingIntent identity, while different
        // chatrooms get separate ones.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, extras.getChatroomId(), intent, 167772160);
        NotificationCompat.Action.Builder replyAction = (new NotificationCompat.Action.Builder(R.drawable.ic_reply, context.getString(R.string.reply), pendingIntent));
        replyAction.addRemoteInput(remoteInput);
        return  replyAction.build();
    }

    public final PendingIntent createRouteIntent(Context context, int requestCode, String route, String notificationTitle, String notificationMessage, String category, String subCategory) {
        // The route lookup may return null, in which case no extras are added and no PendingIntent
        // is made.
        Intent intent = ContentQueries.getRouteIntent(ContentQueries.INSTANCE, context, route, 0, "notification", null, null, 112);
        // If the route intent carries a "bundle" extra, the notification data is put into that
        // Bundle; otherwise it goes directly on the intent.
        if (((intent != null) ? intent.getBundleExtra("bundle") : null) != null) {
            Bundle bundle = intent.getBundleExtra("bundle");
            bundle.putParcelable("notification_data", new NotificationActionData(null, null, route, route, notificationTitle, notificationMessage, category, subCategory, null));
        } else if (intent != null) {
            intent.putExtra("notification_data", new NotificationActionData(null, null, route, route, notificationTitle, notificationMessage, category, subCategory, null));
        }
        // The activity PendingIntent uses the caller's requestCode, and a null return means the
        // route produced no intent.
        return intent != null ? PendingIntent.getActivity(context, requestCode, intent, 167772160) : null;
    }

}
