package app.notification

import android.content.Context
import android.util.Log
import app.elledor.sync.RealmRepository
import com.elledor.sdk.chatroom.model.MarkReadChatroomRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.utils.notification.NotificationActionBroadcastReceiver
import com.dordenia.likemindschat.utils.notification.NotificationExtras

/**
 * Marks the chatroom read on the server and dismisses the notification on success and on error
 * alike.
 */
internal suspend fun markChatroomReadAction(
    notificationExtras: NotificationExtras, ctx: NotificationActionBroadcastReceiver,
    context: Context
) {
    val request = MarkReadChatroomRequest.Builder()
        .chatroomId(notificationExtras.chatroomId)
        .build()

    val response = ctx.chatroomRepository.chatroomApi.markChatroomRead(request)

    when (response) {
        is NetworkResponse.Error -> {
            Log.e("DordeNia", "mark read failed: ${response.body.errorMessage}")
            // Dismiss the notification
            ctx.dismissNotification(context, notificationExtras)
        }
        is NetworkResponse.Success -> {
            // The room is marked read locally only after server success, so a failed call leaves
            // local data untouched while the notification still goes away.
            RealmRepository.INSTANCE.markChatroomRead(notificationExtras.chatroomId)
            ctx.dismissNotification(context, notificationExtras)
        }
        else -> {}
    }
}
