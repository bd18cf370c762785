package app.notification

import android.content.Context
import android.util.Log
import app.chatroom.network.ChatroomApi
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

    // Casting the service throws if the chatroom source uses a different API implementation.
    val response = (ctx.chatroomRepository.chatroomSource.api.service as ChatroomApi).markChatroomRead(request)

    when (response) {
        is NetworkResponse.Error -> {
            Log.e("DordeNia", "mark read failed: ${response.body.errorMessage}")
            // Dismiss the notification
            NotificationActionBroadcastReceiver.dismissNotification(ctx, context, notificationExtras)
        }
        is NetworkResponse.Success -> {
            // The local answer state is cleared only after server success, so a failed call leaves
            // local data untouched while the notification still goes away.
            ctx.chatroomRepository.updateAnswerState( notificationExtras.chatroomId,null)
            NotificationActionBroadcastReceiver.dismissNotification(ctx, context, notificationExtras)
        }
        else -> {}
    }
}
