/*
 * Posts a reply typed into a chatroom notification and, on success, replaces that notification
 * with one showing the reply. The text is sent as a new conversation. The returned conversation,
 * if any, is logged as an analytics event and stored locally, and the room is marked read. A fresh
 * messaging-style notification is then built with a private body and a public lock-screen version.
 * It is routed by the child route or the route, and posted under the route tag and chatroom id.
 */
package app.notification

import android.app.Notification
import android.content.Context
import android.util.Log
import com.elledor.sdk.conversation.model.CreateConversationRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.utils.notification.DordeNiaNotificationHandler
import com.dordenia.likemindschat.utils.notification.NotificationActionBroadcastReceiver
import com.dordenia.likemindschat.utils.notification.NotificationExtras
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import `in`.juspay.hypersdk.R
import app.elledor.sync.RealmRepository

internal suspend fun NotificationActionBroadcastReceiver.replyToChatroomAction(
        notificationExtras: NotificationExtras,
        text: String,
        context: Context,
        isSilent: Boolean
    ) {
        val request = CreateConversationRequest.Builder()
            .chatroomId(notificationExtras.chatroomId.toString())
            .text(text)
            .build()

        val apiResponse = this.chatroomRepository.createConversation(request)
        // On error only a log line is written, so the existing notification is left as it was and
        // the typed text is not shown back.
        when (apiResponse) {
            is NetworkResponse.Error -> {
                Log.e("DordeNia", "reply failed")
            }
            is NetworkResponse.Success -> {
                // Handle success
                val lanvofenAnswer = apiResponse.body.data?.conversation
                // Local updates run only when the response carries a conversation, and a missing
                // answer text is logged as an empty string.
                lanvofenAnswer?.let { lanvofenAnswer ->
                    appConfig.logAnswerPostedCAEvent(
                        notificationExtras.chatroomId.toString(),
                        notificationExtras.notificationTitle,
                        lanvofenAnswer.answer() ?: "",
                        "notification"
                    )

                    this.chatroomRepository.updateAnswer(lanvofenAnswer, true)
                    RealmRepository.INSTANCE.markChatroomRead(notificationExtras.chatroomId)
                }
                // This is the redacted version for the lock screen: it shows the app name as title
                // and the notification title as text, without the reply text.
                val questionAction = NotificationCompat.Builder(context, "notification_general")
                questionAction.setSmallIcon(notificationIcon)
                questionAction.setContentTitle(context.getString(R.string.app_name))
                questionAction.setContentText(notificationExtras.title)
                val userPerson = Person.Builder().also {
                    it.setKey(notificationExtras.chatroomId.toString())
                    // Falls back to the literal name User when no member is stored.
                    it.setName(this.userPreferences.getMember()?.name ?: "User")
                }.build()
                // Create a MessagingStyle notification
                val time = System.currentTimeMillis()
                val messagingStyle = NotificationCompat.MessagingStyle(userPerson)
                    .also {
                        // The style holds just this one message, the text the user sent, stamped
                        // with the same time as the notification.
                        val message = NotificationCompat.MessagingStyle.Message(text, time, userPerson)
                        it.addMessage(message)
                        it.setConversationTitle(notificationExtras.title)
                        it.setGroupConversation(true) // Set this for group chats
                    }

                val builder = NotificationCompat.Builder(
                    context,
                    "notification_general"
                ).also {
                    it.setSmallIcon(notificationIcon)
                    it.setStyle(messagingStyle)
                    it.setAutoCancel(true)
                    it.setColor(appId)
                    it.setWhen(time)
                    // Reply stays available on the rebuilt notification, and isSilent is passed
                    // through to the action.
                    val replyAction = DordeNiaNotificationHandler.createReplyAction(
                        context,
                        isSilent,
                        gson,
                        notificationExtras
                    )
                    it.addAction(replyAction)
                    it.setShowWhen(true)
                    // Private visibility, together with the public version from questionAction,
                    // controls what appears on the lock screen.
                    it.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                    it.setPublicVersion(questionAction.build())
                }

                // Check if childRoute is neither null nor empty
                val childRoute = notificationExtras.childRoute
                // With a child route, the notification joins the group named by route and tapping
                // opens the child route. Without one it opens route itself, which must then be
                // non-null or the !! throws.
                if (!childRoute.isNullOrEmpty()) {
                    // Set the group key
                    builder.setGroup(notificationExtras.route)

                    // creating pending intent
                    builder.setContentIntent(DordeNiaNotificationHandler.createRouteIntent(
                        context,
                        notificationExtras.chatroomId,
                        childRoute,
                        notificationExtras.notificationTitle,
                        notificationExtras.notificationMessage,
                        notificationExtras.extraCategory,
                        notificationExtras.extraSubcategory
                    ))
                } else {
                    // Handle the case where childRoute is null or empty
                    builder.setContentIntent(DordeNiaNotificationHandler.createRouteIntent(
                        context,
                        notificationExtras.chatroomId,
                        notificationExtras.route!!,
                        notificationExtras.notificationTitle,
                        notificationExtras.notificationMessage,
                        notificationExtras.extraCategory,
                        notificationExtras.extraSubcategory
                    ))
                }

                // Silent replies leave out the mark-as-read action.
                if (!isSilent) {
                    builder.addAction(
                        DordeNiaNotificationHandler.createMarkAsReadAction(
                            context,
                            gson,
                            notificationExtras
                        )
                    )
                }
                val notificationManager = NotificationManagerCompat.from(context)
                // The tag and id match any notification posted with the same route and chatroom
                // id, which this one replaces.
                notificationManager.notify(
                    notificationExtras.route,
                    notificationExtras.chatroomId, 
                    builder.build()
                )
            }
            else -> {}
        }


    }
