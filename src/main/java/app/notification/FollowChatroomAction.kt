/*
 * Follows the chatroom named in a notification action for the current member, then lets the
 * receiver carry on with the action whatever the result.
 */
package app.notification

import android.content.Context
import android.util.Log
import com.elledor.sdk.chatroom.model.FollowChatroomRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.utils.notification.NotificationActionBroadcastReceiver
import com.dordenia.likemindschat.utils.notification.NotificationActionData

internal suspend fun NotificationActionBroadcastReceiver.followChatroomAction(
        notificationAction: NotificationActionData,
        context: Context
    ) {
        val request = FollowChatroomRequest.Builder()
            .chatroomId(notificationAction.chatroomId.toString())
            .memberId(userPreferences.getMemberId())
            .value(true)
            .build()
        val response = this.chatroomRepository.followChatroom(request)
        // Both error and success call handleNotificationAction, so the action completes even when
        // the follow fails, but only success records the follow state locally. Other response
        // kinds end without handling the action.
        when (response) {
            is NetworkResponse.Error -> {
                Log.e("DordeNia", "chatroom/follow failed: ${response.body.errorMessage}")
                handleNotificationAction(context, notificationAction)
            }
            is NetworkResponse.Success -> {
                this.chatroomRepository.setChatroomFollowState(notificationAction.chatroomId.toString(), true)
                handleNotificationAction(context, notificationAction)
            }
            else -> {}
        }
    }
