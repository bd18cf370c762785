/*
 * Handles broadcasts sent by notification action buttons, dispatching on the intent's action
 * string. Each onReceive first fills the receiver's lateinit fields from a dependency component,
 * which is built the first time and reused after that on the same instance. It also resolves the
 * notification icon. The reply and mark-read actions read a JSON string extra that Gson parses
 * into NotificationExtras. The other actions read a parcelable NotificationActionData. Reply,
 * mark-read and follow hand their work to IO coroutines, while the navigation actions clear stored
 * notification data keyed by the route's hash and start a screen in a fresh task. Every action
 * logs a "Notification Clicked" event once its data passes its check.
 */
package com.dordenia.likemindschat.utils.notification

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.g0_2

import app.chatroom.ChatroomRepository

import com.elledor.sdk.DordeNiaSdk
import com.google.gson.Gson
import com.dordenia.likemindschat.AppFontConfig
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity
import com.fenvetra.manmatters.R
import com.newrelic.agent.android.instrumentation.Instrumented

import d0.NotificationDataStore
import androidx.core.app.RemoteInput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import login.LoginPreferences

import org.json.JSONObject

import app.di.AppComponent.Builder as AppComponentBuilder

import app.inappupdate.Analytics

import app.route.ContentQueries

import app.di.AppComponent

import app.notification.LoginViewModel

import app.notification.followChatroomAction
import app.notification.markChatroomReadAction
import app.notification.replyToChatroomAction

/*
* Handler class for the push notification actions
* Each of the action has it's Extras class which has some values and the route of the post
* */
@Instrumented
@SuppressLint("CheckResult")
class NotificationActionBroadcastReceiver : BroadcastReceiver() {
    /**
     * Null only until the first onReceive on this instance. After that the built component is kept
     * and reused for later broadcasts on the same object.
     */
    private var appComponent: AppComponent? = null

    /**
     * This field and the other lateinit fields below are assigned at the start of every onReceive.
     * Any helper that reads them before onReceive has run would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var chatroomRepository: ChatroomRepository

    lateinit var gson: Gson

    lateinit var userPreferences: LoginPreferences

    lateinit var appConfig: LoginViewModel

    /**
     * Stays 0 until onReceive resolves it from the SDK preferences, with a fallback to the bundled
     * drawable.
     */
    @DrawableRes
    var notificationIcon = 0

    var appId: Int = 0

    override fun onReceive(context: Context, intent: Intent) {
        // The builder needs the Application. The `as` cast throws ClassCastException if the
        // application context is not one.
        val application = context.applicationContext as Application
        if (appComponent == null) {
            // The application must be set on the builder before build() is called.
            val builder = AppComponent.builder() as AppComponentBuilder
            builder.application = application
            appComponent = builder.build() as AppComponent
        }
        val component = appComponent!!
        // A new ChatroomRepository is created on every broadcast, and Gson, preferences and the
        // view model are fetched again from the component each time.
        chatroomRepository = ChatroomRepository(component.sdkClientProvider.get() as DordeNiaSdk)
        gson = component.gsonProvider.get() as Gson
        userPreferences = component.loginPreferencesProvider.get() as LoginPreferences
        appConfig = component.loginViewModel()

        val notificationResId = appConfig.sdkPreferences.getNotificationIcon()
        // A stored id of 0 means none is configured, so R.drawable.ic_notification is used. Any
        // nonzero id is used as is.
        notificationIcon = if (notificationResId == 0) {
            R.drawable.ic_notification
        } else {
            notificationResId
        }

        // Get the App Id
        appId = AppFontConfig.instance.getPrimaryColor()

        // A null or unknown action matches no branch, so only the field setup above takes effect.
        when (intent.action) {
            "com.elledor.utils.notification.ACTION_CHATROOM_REPLY" -> {
                val data = intent.getStringExtra("reply_chatroom")
                // Gson returns null for a null string, so a missing extra leaves extras null and
                // the branch does nothing.
                val extras = gson.fromJson(data, NotificationExtras::class.java)
                // Returns null when the intent carries no inline-reply results.
                val resultBundle = RemoteInput.getResultsFromIntent(intent)
                // The text is empty when there is no result bundle or no "reply_text" key. In that
                // case neither the reply nor the analytics event is sent.
                val replyText = if (resultBundle != null) {
                    if (resultBundle.containsKey("reply_text")) {
                        resultBundle.getCharSequence("reply_text").toString()
                    } else ""
                } else ""
                // if reply text is valid send reply.
                if (extras != null && replyText.isNotEmpty()) {
                    // False marks this as a single-chatroom notification, so the notification posted
                    // again with the reply keeps its mark-read action.
                    sendReply(context, false, extras, replyText)
                    // Send Analytics
                    Analytics.logger.track(
                        "Notification Clicked",
                        JSONObject().apply {
                            // The payload is the parsed extras serialized back to JSON with the
                            // same Gson instance.
                            put("payload", gson.toJson(extras))
                            put("type_clicked", "cta")
                            put("cta_title", "reply")
                            put("category", extras.extraCategory)
                            put("subcategory", extras.extraSubcategory)
                        }
                    )
                }
            }

            "com.elledor.utils.notification.ACTION_CHATROOM_KNOW_MORE" -> {
                val data = intent.getParcelableExtra<NotificationActionData>(
                    "chatroom_know_more"
                )
                // An empty groupRoute skips the whole branch, including cleanup, analytics and
                // navigation.
                if (data != null && data.groupRoute.isNotEmpty()) {
                    // The id is String.hashCode of the route; for example, "ab" gives 97*31+98 =
                    // 3105. The same route always yields the same id, matching the other branches
                    // and the fallback in handleNotificationAction.
                    val notificationId = data.groupRoute.hashCode()
                    // Stored data is removed by id alone, with a null route, before the screen is
                    // opened.
                    NotificationDataStore(context)
                        .removeNotificationData(null, notificationId)

                    // Send Analytics
                    Analytics.logger.track(
                        "Notification Clicked",
                        JSONObject().apply {
                            put("payload", gson.toJson(data))
                            put("type_clicked", "cta")
                            put("cta_title", "know more")
                            put("category", data.category)
                            put("subcategory", data.subcategory)
                        }
                    )

                    // The chatroom id is passed as a string and marked as coming from a
                    // notification. This branch sets neither the register flag nor the join flag.
                    val extras = ChatroomDetailExtras.Builder()
                        .chatroomId(data.chatroomId.toString())
                        .fromNotification(true)
                        .build()
                    val intentData = LanvofenDetailActivity.getIntent(
                        context,
                        extras
                    ).apply {
                        // NEW_TASK is required when starting an activity from a non-Activity
                        // context. CLEAR_TASK removes the task's existing activities, so the
                        // detail screen becomes its root.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    context.startActivity(intentData)
                }
            }

            "com.elledor.utils.notification.ACTION_CHATROOM_MARK_AS_READ" -> {
                val data = intent.getStringExtra("mark_as_read_chatroom")
                val extras = gson.fromJson(data, NotificationExtras::class.java)
                if (extras != null) {
                    // Mark convo as read.
                    CoroutineScope(Dispatchers.IO).launch {
                        // The receiver itself is passed along, and its fields were assigned
                        // earlier in this onReceive.
                        markChatroomReadAction(extras, this@NotificationActionBroadcastReceiver, context)
                    }
                    // Send Analytics
                    Analytics.logger.track(
                        "Notification Clicked",
                        JSONObject().apply {
                            put("payload", gson.toJson(extras))
                            put("type_clicked", "cta")
                            put("cta_title", "mark as read")
                            put("category", extras.extraCategory)
                            put("subcategory", extras.extraSubcategory)
                        }
                    )
                } else Log.e("NotificationActionBR", "notification data is empty")
            }

            "com.elledor.utils.notification.ACTION_NEW_CHATROOM_REPLY" -> {
                val data = intent.getStringExtra("new_reply_chatroom")
                // Same flow as the reply branch above, but it reads a different extra key and
                // passes true for the multi-conversation flag.
                val extras = gson.fromJson(data, NotificationExtras::class.java)
                val resultBundle = RemoteInput.getResultsFromIntent(intent)
                val replyText = if (resultBundle != null) {
                    if (resultBundle.containsKey("reply_text")) {
                        resultBundle.getCharSequence("reply_text").toString()
                    } else ""
                } else ""
                // if reply text is valid send reply.
                if (extras != null && replyText.isNotEmpty()) {
                    // True marks this as a multi-conversation notification, so the notification
                    // posted again with the reply has no mark-read action.
                    sendReply(context, true, extras, replyText)
                    // Send Analytics
                    Analytics.logger.track(
                        "Notification Clicked",
                        JSONObject().apply {
                            put("payload", gson.toJson(extras))
                            put("type_clicked", "cta")
                            put("cta_title", "reply")
                            put("category", extras.extraCategory)
                            put("subcategory", extras.extraSubcategory)
                        }
                    )
                }
            }

            "com.elledor.utils.notification.ACTION_NEW_CHATROOM_FOLLOW" -> {
                val data = intent.getParcelableExtra<NotificationActionData>(
                    "new_follow_chatroom"
                )
                // Follow needs only non-null data. It does not check groupRoute, removes no stored
                // data and opens no screen.
                if (data != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        followChatroomAction(data, context)
                    }
                    // Send Analytics
                    Analytics.logger.track(
                        "Notification Clicked",
                        JSONObject().apply {
                            put("payload", gson.toJson(data))
                            put("type_clicked", "cta")
                            put("cta_title", "follow")
                            put("category", data.category)
                            put("subcategory", data.subcategory)
                        }
                    )
                }
            }

            "com.elledor.utils.notification.ACTION_NEW_CHATROOM_VOTE" -> {
                val data = intent.getParcelableExtra<NotificationActionData>(
                    "new_poll_vote_chatroom"
                )
                if (data != null && data.groupRoute.isNotEmpty()) {
                    // The same hash-keyed cleanup as the know-more branch.
                    val notificationId = data.groupRoute.hashCode()
                    NotificationDataStore(context)
                        .removeNotificationData(null, notificationId)

                    // Send Analytics
                    Analytics.logger.track(
                        "Notification Clicked",
                        JSONObject().apply {
                            put("payload", gson.toJson(data))
                            put("type_clicked", "cta")
                            put("cta_title", "vote")
                            put("category", data.category)
                            put("subcategory", data.subcategory)
                        }
                    )

                    // Unlike the detail branches, this opens whatever screen ContentQueries
                    // resolves for the group route, with the source label "notification".
                    val intentData = ContentQueries.getIntent(
                        context,
                        data.groupRoute,
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK,
                        "notification"
                    )
                    context.startActivity(intentData)
                }
            }

            "com.elledor.utils.notification.ACTION_NEW_EVENT_REGISTER" -> {
                val data = intent.getParcelableExtra<NotificationActionData>(
                    "new_event_register"
                )
                if (data != null && data.groupRoute.isNotEmpty()) {
                    val notificationId = data.groupRoute.hashCode()
                    NotificationDataStore(context)
                        .removeNotificationData(null, notificationId)

                    // Send Analytics
                    Analytics.logger.track(
                        "Notification Clicked",
                        "payload" to gson.toJson(data),
                        "type_clicked" to "cta",
                        "cta_title" to "register",
                        "category" to data.category,
                        "subcategory" to data.subcategory
                    )

                    // Same as the know-more branch, except that registerEvent(true) is also set in
                    // the extras sent to the detail screen.
                    val extras = ChatroomDetailExtras.Builder()
                        .chatroomId(data.chatroomId.toString())
                        .registerEvent(true)
                        .fromNotification(true)
                        .build()
                    val intentData = LanvofenDetailActivity.getIntent(
                        context,
                        extras
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    context.startActivity(intentData)
                }
            }

            "com.elledor.utils.notification.ACTION_EVENT_JOIN_NOW" -> {
                val data = intent.getParcelableExtra<NotificationActionData>(
                    "event_join_now"
                )
                if (data != null && data.groupRoute.isNotEmpty()) {
                    val notificationId = data.groupRoute.hashCode()
                    NotificationDataStore(context)
                        .removeNotificationData(null, notificationId)

                    // Send Analytics
                    Analytics.logger.track(
                        "Notification Clicked",
                        "payload" to gson.toJson(data),
                        "type_clicked" to "cta",
                        "cta_title" to "join now",
                        "category" to data.category,
                        "subcategory" to data.subcategory
                    )

                    // Here joinEvent(true) is set instead of registerEvent, and the rest matches
                    // the register branch.
                    val extras = ChatroomDetailExtras.Builder()
                        .chatroomId(data.chatroomId.toString())
                        .joinEvent(true)
                        .fromNotification(true)
                        .build()
                    val intentData = LanvofenDetailActivity.getIntent(
                        context,
                        extras
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    context.startActivity(intentData)
                }
            }
        }
    }

    // Send reply to chatroom
    fun sendReply(
        context: Context,
        fromMultiConvoNotification: Boolean,
        extras: NotificationExtras,
        replyText: String
    ) {
        // The call returns at once. The reply runs on an IO coroutine with the flag passed through
        // unchanged.
        CoroutineScope(Dispatchers.IO).launch {
            replyToChatroomAction(extras, replyText, context, fromMultiConvoNotification)
        }
    }

    // To dismiss the notification
    fun dismissNotification(
        context: Context,
        extras: NotificationExtras
    ) {
        // This keys the removal by the extras' route and chatroomId, not by a route hash as the
        // action branches do.
        NotificationDataStore(context)
            .removeNotificationData(extras.route, extras.chatroomId)
        // Called only after the stored data for this chatroom has been removed.
        g0_2.e(context)
    }

    // Handle notification click
    fun handleNotificationAction(
        context: Context,
        notificationActionData: NotificationActionData
    ) {
        val composePostId = notificationActionData.chatroomId
        val composeGroupId = notificationActionData.communityId

        // Remove the notifications of this group
        if (composePostId != null && composeGroupId != null && notificationActionData.groupRoute.isNotEmpty()) {
            // One store instance is reused for both removals.
            val notificationDataStore = NotificationDataStore(context)
            notificationDataStore
                .removeNotificationData(
                    notificationActionData.groupRoute,
                    notificationActionData.chatroomId!!
                )
            notificationDataStore
                .removeNotificationData(
                    notificationActionData.groupRoute,
                    notificationActionData.communityId!!
                )
        } else if (notificationActionData.groupRoute.isNotEmpty()) {
            // Fallback when an id is missing. It uses the same null-route, hash-keyed removal as
            // the action branches. When groupRoute is empty, nothing is removed.
            NotificationDataStore(context)
                .removeNotificationData(
                    null,
                    notificationActionData.groupRoute.hashCode()
                )
        }
        // Navigation uses childRoute, not groupRoute, and it runs whichever cleanup path was
        // taken, even when none was.
        val intentData = ContentQueries.getIntent(
            context,
            notificationActionData.childRoute,
            Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK,
            "notification"
        )
        context.startActivity(intentData)
    }
}
