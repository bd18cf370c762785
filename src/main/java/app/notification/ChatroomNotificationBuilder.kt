/*
 * Turns one unread chatroom into a posted messaging-style notification, and runs as the callback
 * that receives the chatroom's loaded image. The chatroom data becomes a sender Person and a
 * message list, styled as a group conversation. It gets reply and mark-as-read actions whose
 * extras are filled from the same chatroom fields. The notification is posted under the group key
 * and chatroom id. When this builder handles the last entry of the shared notifications list, it
 * also asks the handler to post the group summary, so callers must give each builder its position
 * in that list.
 */
package app.notification

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.tagging.MentionSpans
import com.elledor.sdk.conversation.model.ChatroomNotificationData
import com.dordenia.likemindschat.utils.notification.DordeNiaNotificationHandler
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person

internal class ChatroomNotificationBuilder(
    private val chatroomData: ChatroomNotificationData,
    val notificationHandler: DordeNiaNotificationHandler,
    private val context: Context,
    private val groupKey: String,
    private val largeIcon: Bitmap?,
    private val notificationTitle: String,
    private val notificationMessage: String,
    private val extraCategory: String,
    private val extraSubcategory: String,
    private val notificationManager: NotificationManagerCompat,
    private val notifications: List<ChatroomNotificationData>,
    private val index: Int
) : (Bitmap?) -> Unit {
    override fun invoke(chatroomImage: Bitmap?) {
        val chatroomId = chatroomData.chatroomId
        // Extract chatroom details
        val chatroomName = chatroomData.chatroomName
        val escapedGroupName = chatroomData.routeChild

        // Conversation text
        val conversationText = MentionSpans.toPlainText(chatroomData.chatroomLastConversation)

        // Chatroom timestamp (equal to last conversation timestamp)
        val lastTimestamp = chatroomData.chatroomLastConversationUserTimestamp
        // The stored timestamp is treated as seconds and scaled to milliseconds, so 1,500 becomes
        // 1,500,000. With no timestamp the current time is used, so the notification still gets a
        // time to show and sort by.
        val chatroomTimeStamp = if (lastTimestamp != null) {
            lastTimestamp * 1000
        } else {
            System.currentTimeMillis()
        }
        // Initialize a Person object for the given user data
        val person = Person.Builder().also { personBuilder ->
            personBuilder.setKey(chatroomId.toString())
            // The Person is keyed by chatroom id but named after the last sender, and the same
            // Person is handed to getMessages and used as the MessagingStyle user.
            personBuilder.setName(chatroomData.chatroomLastConversationUserName)
        }.build()
        // Extract conversation details
        val messages = notificationHandler.getMessages(
            context,
            conversationText,
            chatroomData,
            chatroomTimeStamp,
            person,
            chatroomImage,
            null,
        )
        // Use r0_2 to create a MessagingStyle notification
        val messagingStyle = NotificationCompat.MessagingStyle(person)
            .also {
                it.setConversationTitle(chatroomName)
                it.setGroupConversation(true) // Set this for group chats
                // Adding messages to the notification
                messages.forEach { message ->
                    it.addMessage(message)
                }
            }

        val builder = NotificationCompat.Builder(
            context,
            "notification_general"
        ).also {
            // The sort key orders this child among the others in the same group, and the when time
            // is the conversation time computed above.
            it.setSortKey(chatroomData.sortKey)
            it.setSmallIcon(notificationHandler.notificationIcon)
            it.setGroup(groupKey)
            it.setColor(notificationHandler.notificationTextColor)
            it.setStyle(messagingStyle)
            it.setLargeIcon(largeIcon)
            it.setWhen(chatroomTimeStamp)
        }

        notificationHandler.also {
            val gson = it.gson
            // The reply extras set the route field, while the mark-as-read extras built below
            // leave it unset; otherwise both are filled from the same values.
            val notificationExtrasBuilder = NotificationExtrasBuilder().also { extrasBuilder ->
                extrasBuilder.chatroomId = chatroomId
                extrasBuilder.route = chatroomName
                extrasBuilder.title = groupKey
                extrasBuilder.message = escapedGroupName
                extrasBuilder.setSubtitle(notificationTitle)
                extrasBuilder.setBody(notificationMessage)
            }.build()
            val replyAction = DordeNiaNotificationHandler.createReplyAction(
                context,
                false,
                gson,
                notificationExtrasBuilder
            )
            builder.addAction(replyAction)
            
            val notificationExtras = NotificationExtrasBuilder().also { extrasBuilder ->
                extrasBuilder.chatroomId = chatroomId
                extrasBuilder.title = groupKey
                extrasBuilder.message = escapedGroupName
                extrasBuilder.setSubtitle(notificationTitle)
                extrasBuilder.setBody(notificationMessage)
            }.build()

            val markAsReadAction = DordeNiaNotificationHandler.createMarkAsReadAction(
                context, gson, notificationExtras
            )
            builder.addAction(markAsReadAction)
        }
        builder.setShowWhen(true)
        builder.setAutoCancel(true)
        builder.setGroupAlertBehavior(1)

        // creating pending intent
        val intent = DordeNiaNotificationHandler.createRouteIntent(
            context,
            chatroomId,
            chatroomData.routeChild,
            notificationTitle,
            notificationMessage,
            extraCategory,
            extraSubcategory
        )
        // The route intent can be null, and in that case no content intent is attached, so tapping
        // the notification body opens nothing.
        if (intent != null) {
            builder.setContentIntent(intent)
        }
        // The tag plus the chatroom id identify the notification, so a later post for the same
        // room under the same group key replaces this one instead of stacking.
        notificationManager.notify(
            groupKey,
            chatroomId,
            builder.build()
        )
        // The summary is posted once, after the last child: with three notifications only index 2
        // triggers it, and an empty list gives size - 1 = -1, which no index matches.
        if (notifications.size - 1 == index) {
            notificationHandler.showUnreadConversationGroupNotification(
                context,
                notifications,
                groupKey,
                notificationTitle,
                notificationMessage,
                notificationManager,
                extraCategory,
                extraSubcategory
            )
        }
    }
}
