/*
 * Turns incoming push payloads, given as string maps, into Android notifications. onCreate must
 * run first: it stores the Application, builds the AppComponent, injects the @Inject fields, and
 * picks the small icon and accent colour that every builder reads. checkForLMNotification accepts
 * a payload only if it has a category or subcategory, then passes it through onMessageReceived to
 * handleNotification. handleNotification picks a path from the deeplink host or from an embedded
 * unread-chatroom JSON: event, chatroom group, conversations group, poll, or plain notification.
 * Image loads finish in callbacks, so chatroom notifications are posted only when those callbacks
 * arrive. Each notification is posted under a tag and id pair, so posting again with the same pair
 * replaces the earlier one.
 */
package com.dordenia.likemindschat.utils.notification

import app.inappupdate.Analytics
import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import chatroom.lanvofen.LanvofenUtilsKt.stripUpgradeMessages as removeAttachments
import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.conversation.model.ChatroomNotificationData
import com.google.gson.Gson
import com.dordenia.likemindschat.AppFontConfig
import com.fenvetra.manmatters.R
import com.newrelic.agent.android.instrumentation.Instrumented
import app.di.AppComponent
import app.di.AppComponent as DaggerAppComponent
import app.notification.LoginViewModel
import app.notification.UnreadNotificationCallback
import app.notification.fetchUnreadConversations
import app.fileutil.FileUtils
import app.route.ContentQueries as RouteUtils
import com.dordenia.likemindschat.utils.notification.NotificationExtras as ReplyNotificationActionData
import imageloader.ImageLoader
import java.util.TreeSet
import javax.inject.Inject
import app.tagging.MentionSpans
import org.json.JSONObject
import imageloader.ImageLoader as ImageUtils
import utils.SortKeyUtils

/**
 * Shared handler whose fields are all filled by onCreate. The lateinit fields throw
 * UninitializedPropertyAccessException if any send path runs before onCreate.
 */
@Instrumented
@Keep
class DordeNiaNotificationHandler {

    /**
     * Set only in onCreate. Every builder uses it as its context, for resource strings, and for
     * the system NotificationManager.
     */
    lateinit var mApplication: Application

    /**
     * Injected by appComponent.inject in onCreate. It supplies sdkPreferences for the notification
     * icon and the unread conversation fetch used by the "lanvofen" host branch.
     */
    @Inject
    lateinit var elledorMessagingViewModel: LoginViewModel

    @Inject
    lateinit var elledorSdk: DordeNiaSdk

    /**
     * Stays null until createRockyComponent builds it once; onCreate asserts it is non-null before
     * injecting.
     */
    private var appComponent: AppComponent? = null

    /**
     * Small icon resource id used by every notification built here. It is 0 until onCreate sets
     * either the custom icon or R.drawable.ic_notification.
     */
    var notificationIcon: Int = 0
    /**
     * Accent colour passed to setColor, read once from AppFontConfig in onCreate, so later theme
     * changes only apply after onCreate runs again.
     */
    var notificationTextColor: Int = 0

    /**
     * Parses the unread_new_chatroom JSON in handleNotification and is handed to createReplyAction
     * for the reply payload.
     */
    @Inject
    lateinit var gson: Gson

    /**
     * The companion extends app.notification.NotificationActionFactory, so calls written as
     * NotificationActionFactory.createRouteIntent and the other create* calls reach the inherited
     * factory methods. It also holds the payload keys, the channel ids and the published handler
     * instance.
     */
    companion object NotificationActionFactory : app.notification.NotificationActionFactory() {

        private const val NOTIFICATION_DATA = "notification_data"
        /**
         * Payload keys read by handleNotification. The route value is a deeplink whose host
         * selects the branch; category and subcategory are passed along for analytics and to every
         * intent.
         */
        const val NOTIFICATION_ROUTE = "route"
        const val NOTIFICATION_SUB_TITLE = "sub_title"
        const val NOTIFICATION_TITLE = "title"
        const val NOTIFICATION_CATEGORY = "category"
        const val NOTIFICATION_SUBCATEGORY = "subcategory"
        /**
         * Fixed notification id for the unread-conversations summary. Because the route is used as
         * the tag, each route gets its own summary slot.
         */
        const val NOTIFICATION_UNREAD_CONVERSATION_GROUP_ID = 101

        /**
         * Key whose value is a JSON ChatroomNotificationData. When present, it is checked before
         * the lanvofen, poll and plain branches, but after the event_chatroom check.
         */
        const val NOTIFICATION_UNREAD_NEW_CHATROOM = "unread_new_chatroom"

        // General notification channel id/client id (message/poll)
        const val GENERAL_CHANNEL_ID = "notification_general"

        // Chat room notification channel id
        const val CHATROOM_CHANNEL_ID = "chatroom_channel_id"

        // Event notification channel id
        const val EVENT_CHANNEL_ID = "event_channel_id"

        // The Java side's getter (getNotificationHandler, inherited) makes the handler when it
        // isn't there yet; Kotlin reads the field as it is.
        @get:JvmName("notificationHandler")
        lateinit var notificationHandler: DordeNiaNotificationHandler

        // Collab Card Specific values
        const val GCM_TITLE = "gcm_title" // Title of notification
        /**
         * Holds the same value as GCM_ROUTE and NOTIFICATION_ROUTE uses "route" too, so the three
         * keys read the same map entry.
         */
        const val GCM_SUBTITLE = "gcm_alert" // Subtitle of notification

        // Collab Card Specific keys
        const val GCM_ROUTE = "route" // Notification Rote to route
        const val GCM_RICH_LANDING_URL = "gcm_webUrl" // Notification Content URL

        @JvmStatic
        fun getInstance(): DordeNiaNotificationHandler {
            // Made on first use, through the getter the Java side reads it by.
            return getNotificationHandler()
        }
    }

    /**
     * Registers the high-importance channel used by event and poll notifications and by group
     * summaries. Every send path calls it before posting, because on API 26+ the system drops a
     * notification whose channel does not exist.
     */
    private fun createChatroomNotificationChannel() {
        // Create the chatroom NotificationChannel, only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name =
                mApplication.getString(R.string.chatroom_channel_name)
            val description =
                mApplication.getString(R.string.chatroom_channel_description)
            // IMPORTANCE_HIGH allows heads-up display. A user's later changes to the channel win
            // over the value set here.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHATROOM_CHANNEL_ID, name, importance)
            channel.description = description
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager =
                mApplication.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Registers the channel used by chatroom message notifications and their public (lock-screen)
     * versions. Re-registering the same id on each send is allowed; it only refreshes the name and
     * description.
     */
    private fun createGeneralNotificationChannel() {
        // Create the general NotificationChannel, only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name =
                mApplication.getString(R.string.general_channel_name)
            val description =
                mApplication.getString(R.string.general_channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(GENERAL_CHANNEL_ID, name, importance)
            channel.description = description
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager =
                mApplication.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Creates the general and chatroom NotificationChannels, only on API 26+
     */
    private fun createNotificationChannel() {
        // The helpers check the API level themselves; this outer check just skips both calls below
        // API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createGeneralNotificationChannel()
            createChatroomNotificationChannel()

        }
    }

    /**
     * Builds the component only on the first call, so a repeated onCreate reuses it and injects
     * from the same graph.
     */
    private fun createRockyComponent(application: Application) {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder().application(application).build()
        }
    }

    /**
     * Loads the first image or GIF attachment of the conversation
     *
     * @param context        Application Context
     * @param data           Payload from DordeNia backend
     * @param callback       Receives the loaded bitmap, or null when there is no image
     */
    fun fetchUnreadConversationsFirstImage(
        context: Context,
        data: ChatroomNotificationData,
        callback: (Bitmap?) -> Unit
    ) {
        // Keeps only "image" and "gif" attachments. The result is null when the payload has no
        // attachment list at all.
        val attachment = data.attachments
            ?.filter { it.type() == "image" || it.type() == "gif" }

        // Uses the first matching attachment, taking its thumbnail before its url; an empty string
        // becomes null. For example, thumbnail null and url "u" gives "u".
        val firstImageUrl = (attachment?.getOrNull(0)?.thumbnail()
            ?: attachment?.getOrNull(0)?.url())
            ?.takeUnless { it.isNullOrEmpty() }

        // With no usable URL, the callback runs at once on the calling thread, so the caller goes
        // on to post without an image.
        if (firstImageUrl == null) {
            callback(null)
        } else {
            // The bitmap arrives asynchronously and is passed on unchanged, which may be null if
            // the loader gives none.
            ImageUtils.getBitmap(context, firstImageUrl) { bitmap ->
                callback(bitmap)
            }
        }
    }

    /**
     * Reads the chatroom id from the route's query string and returns it as an Int, or null.
     */
    private fun getChatroomId(route: String?): Int? {
        // The lookup does not fall back once chatroom_id is found. For example,
        // "?chatroom_id=abc&lanvofen_id=7" finds "abc", toIntOrNull gives null, and 7 is never
        // tried.
        val chatroomId = RouteUtils.getQueryParam(route, "chatroom_id")
            ?: RouteUtils.getQueryParam(route, "lanvofen_id")
        // chatroom_id takes precedence over lanvofen_id. A non-numeric value yields null.
        return chatroomId?.toIntOrNull()
    }

    /**
     * Gives null for a null or empty deeplink, a missing community_id, or any exception while
     * parsing. In the "lanvofen" branch its result only decides whether unread conversations are
     * fetched.
     */
    private fun getCommunityId(deeplink: String?): String? {
        if (deeplink.isNullOrEmpty()) return null
        return try {
            Uri.parse(deeplink)?.getQueryParameter("community_id")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds the MessagingStyle messages for one chatroom: at most one text message (counts, icons
     * and text) and at most one image message. It returns them text first, and returns an empty
     * list when neither applies.
     */
    fun getMessages(
        context: Context,
        contentText: String,
        unreadConversation: ChatroomNotificationData,
        notificationTime: Long,
        unreadConversationPerson: Person,
        chatImageBitmap: Bitmap? = null,
        chatImageUri: Uri? = null
    ): ArrayList<NotificationCompat.MessagingStyle.Message> {
        val list = ArrayList<NotificationCompat.MessagingStyle.Message>()

        // Local extension that counts attachments of one exact type string; it gives 0 when
        // attachments is null.
        fun ChatroomNotificationData.countAttachmentsOfType(type: String): Int =
            attachments?.count { it.type() == type } ?: 0

        val imageAttachmentsSize = unreadConversation.countAttachmentsOfType("image")
        val gifAttachmentsSize = unreadConversation.countAttachmentsOfType("gif")
        val docAttachmentsSize = unreadConversation.countAttachmentsOfType("pdf")
        val videoAttachmentsSize = unreadConversation.countAttachmentsOfType("video")
        val audioAttachmentsSize = unreadConversation.countAttachmentsOfType("audio")
        val voiceAttachmentsSize = unreadConversation.countAttachmentsOfType("voice_note")

        // A fallback label is chosen only when removeAttachments leaves no text; otherwise the
        // message text is kept as it comes back.
        var messageTextWithoutAttachments = removeAttachments(contentText)
        if (messageTextWithoutAttachments.isEmpty()) {
            // will show Photos / Video / Document / This is a message to member name
            messageTextWithoutAttachments = when {
                // Images plus videos give no label, because the icon line below already shows both
                // counts. For example, 2 images and 1 video become "2 <camera> 1 <video>".
                imageAttachmentsSize > 0 && videoAttachmentsSize > 0 -> ""
                // The branch order sets the priority when several types are present. For example,
                // 1 GIF plus 3 documents gives the label "GIF", and the documents show only as
                // icons.
                imageAttachmentsSize > 0 -> {
                    if (imageAttachmentsSize > 1) "Photos" else "Photo"
                }

                gifAttachmentsSize > 0 -> {
                    if (gifAttachmentsSize > 1) "GIFs" else "GIF"
                }

                videoAttachmentsSize > 0 -> {
                    if (videoAttachmentsSize > 1) "Videos" else "Video"
                }

                docAttachmentsSize > 0 -> {
                    if (docAttachmentsSize > 1) "Documents" else "Document"
                }

                audioAttachmentsSize > 0 -> {
                    if (audioAttachmentsSize > 1) "Audios" else "Audio"
                }

                voiceAttachmentsSize > 0 -> {
                    if (voiceAttachmentsSize > 1) "Voice Notes" else "Voice Note"
                }

                else -> ""
            }
        }

        // Icon segments are appended in a fixed order: image, GIF, audio, voice note, then
        // document and video further down. Each later segment is preceded by a space only when
        // text is already present.
        val attachmentsText: StringBuilder = StringBuilder()

        val gifIcon = context.getString(R.string.gif_emoji)
        val documentIcon = context.getString(R.string.document_emoji)
        val cameraIcon = context.getString(R.string.camera_emoji)
        val audioIcon = context.getString(R.string.audio_emoji)
        val micIcon = context.getString(R.string.mic_emoji)
        val videoIcon = context.getString(R.string.video_emoji)

        // A single image shows just the camera icon. The count is added when there are several
        // images or when a video is also present, so "1 <camera>" only appears together with
        // video.
        if (imageAttachmentsSize > 0) {
            if (imageAttachmentsSize > 1 || videoAttachmentsSize > 0) {
                attachmentsText.append(imageAttachmentsSize)
                attachmentsText.append(" ")
            }
            attachmentsText.append(cameraIcon)
        }
        if (gifAttachmentsSize > 0) {
            if (attachmentsText.isNotEmpty()) {
                attachmentsText.append(" ")
            }

            if (gifAttachmentsSize > 1) {
                attachmentsText.append(gifAttachmentsSize)
                attachmentsText.append(" ")
                attachmentsText.append(gifIcon)
            } else {
                attachmentsText.append(gifIcon)
            }
        }

        if (audioAttachmentsSize > 0) {
            if (attachmentsText.isNotEmpty()) {
                attachmentsText.append(" ")
            }

            if (audioAttachmentsSize > 1) {
                attachmentsText.append(audioAttachmentsSize)
                attachmentsText.append(" ")
                attachmentsText.append(audioIcon)
            } else {
                attachmentsText.append(audioIcon)
            }
        }

        if (voiceAttachmentsSize > 0) {
            if (attachmentsText.isNotEmpty()) {
                attachmentsText.append(" ")
            }

            if (voiceAttachmentsSize > 1) {
                attachmentsText.append(voiceAttachmentsSize)
                attachmentsText.append(" ")
                attachmentsText.append(micIcon)
            } else {
                attachmentsText.append(micIcon)
            }
        }

        var textMessage: NotificationCompat.MessagingStyle.Message? = null
        var imageMessage: NotificationCompat.MessagingStyle.Message? = null

        // An image message is built when any image or GIF exists. A loaded bitmap is written to
        // the cache to obtain a Uri for setData; otherwise chatImageUri is used. If both are null,
        // no image message is built.
        if (imageAttachmentsSize > 0 || gifAttachmentsSize > 0) {
            val imageUri = if (chatImageBitmap != null) {
                FileUtils.saveBitmapToCache(
                    context,
                    chatImageBitmap,
                    true
                )
            } else {
                chatImageUri
            }
            if (imageUri != null) {
                imageMessage =
                    NotificationCompat.MessagingStyle.Message("", notificationTime, unreadConversationPerson)
                // The image message has empty text, so only the picture shows in the conversation,
                // attributed to the same Person and time.
                imageMessage.setData("image/", imageUri)
            }
        }

        if (docAttachmentsSize > 0) {
            if (attachmentsText.isNotEmpty()) {
                attachmentsText.append(" ")
            }
            if (docAttachmentsSize > 1) {
                attachmentsText.append(docAttachmentsSize)
                attachmentsText.append(" ")
                attachmentsText.append(documentIcon)
            } else {
                attachmentsText.append(documentIcon)
            }
        }

        // Unlike the other types, video always shows its count, even for a single video ("1
        // <video>").
        if (videoAttachmentsSize > 0) {
            if (attachmentsText.isNotEmpty()) {
                attachmentsText.append(" ")
            }
            attachmentsText.append(videoAttachmentsSize)
            attachmentsText.append(" ")
            attachmentsText.append(videoIcon)
        }

        // A space is appended before the label and the whole string is trimmed. This means an
        // empty icon part and an empty label give "" and no text message, while 3 images with text
        // "hi" give "3 <camera> hi".
        attachmentsText.append(" ")
        attachmentsText.append(messageTextWithoutAttachments)
        val composedMessage = attachmentsText.toString().trim()
        if (composedMessage.isNotEmpty()) {
            textMessage = NotificationCompat.MessagingStyle.Message(
                composedMessage,
                notificationTime,
                unreadConversationPerson
            )
        }
        // The text message is added first, so it appears above the image in the conversation.
        if (textMessage != null) {
            list.add(textMessage)
        }
        if (imageMessage != null) {
            list.add(imageMessage)
        }
        return list
    }

    /**
     * Reads events payload from notification payload
     */
    private fun handleEventNotification(
        context: Context,
        title: String,
        subTitle: String,
        route: String,
        category: String?,
        subcategory: String?
    ) {
        // Posts one event notification whose buttons depend on the route's "type" and "is_paid"
        // query parameters. The route's hash is the notification id, so a repeat for the same
        // route replaces the shown one.
        createNotificationChannel()
        // Also passed as the request code to createRouteIntent, which keeps content intents for
        // different routes apart.
        val routeChild = route.hashCode()
        // Without chatroom_id or type in the route, nothing is posted. A missing community_id
        // becomes "", which is then used for the registered-event deeplink.
        val eventId = RouteUtils.getQueryParam(route, "chatroom_id") ?: return
        val communityId = RouteUtils.getQueryParam(route, "community_id") ?: ""
        val eventType = RouteUtils.getQueryParam(route, "type") ?: return
        // Kotlin's String?.toBoolean is true only for "true" in any letter case. A missing or
        // other value counts as a free event.
        val paidEvent = RouteUtils.getQueryParam(route, "is_paid").toBoolean()

        // Starts on the chatroom channel; only the paid "registered" branch switches the builder
        // to the event channel.
        val builder = NotificationCompat.Builder(mApplication, CHATROOM_CHANNEL_ID)
        builder.setContentTitle(title)
        builder.setContentText(subTitle)
        builder.setSmallIcon(notificationIcon)
        builder.setAutoCancel(true)
        builder.setColor(notificationTextColor)

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(subTitle)
        builder.setStyle(bigTextStyle)

        // DEFAULT_ALL applies the default sound, vibration and lights below API 26; from API 26
        // the channel's settings decide.
        builder.setDefaults(Notification.DEFAULT_ALL)

        // Branch summary. Free "register" and "register_last_call" get a route intent plus Know
        // more and Register buttons; paid ones get only the route intent. "attendance" gets Know
        // more and Join now. "registered" opens the chatroom deeplink. Any other type is still
        // posted, but without a content intent.
        val intent: PendingIntent? = when {
            eventType == "register" && !paidEvent -> {
                val contentIntent = NotificationActionFactory.createRouteIntent(
                    context,
                    routeChild,
                    route,
                    title,
                    subTitle,
                    category,
                    subcategory
                )

                // Both actions receive the same NotificationActionData: the event id as an Int, no
                // community id, the route in both route fields, and the texts and analytics
                // fields.
                builder.addAction(
                    NotificationActionFactory.createKnowMoreAction(
                        context,
                        NotificationActionData(
                            eventId.toInt(),
                            null,
                            route,
                            route,
                            title,
                            subTitle,
                            category,
                            subcategory,
                            null
                        )
                    )
                )

                builder.addAction(
                    NotificationActionFactory.createRegisterAction(
                        mApplication,
                        NotificationActionData(
                            eventId.toInt(),
                            null,
                            route,
                            route,
                            title,
                            subTitle,
                            category,
                            subcategory,
                            null
                        )
                    )
                )
                contentIntent
            }

            eventType == "register" && paidEvent -> {
                NotificationActionFactory.createRouteIntent(
                    context,
                    routeChild,
                    route,
                    title,
                    subTitle,
                    category,
                    subcategory
                )
            }

            eventType == "register_last_call" && !paidEvent -> {
                val contentIntent = NotificationActionFactory.createRouteIntent(
                    context,
                    routeChild,
                    route,
                    title,
                    subTitle,
                    category,
                    subcategory
                )

                builder.addAction(
                    NotificationActionFactory.createKnowMoreAction(
                        context,
                        NotificationActionData(
                            eventId.toInt(),
                            null,
                            route,
                            route,
                            title,
                            subTitle,
                            category,
                            subcategory,
                            null
                        )
                    )
                )

                builder.addAction(
                    NotificationActionFactory.createRegisterAction(
                        mApplication,
                        NotificationActionData(
                            eventId.toInt(),
                            null,
                            route,
                            route,
                            title,
                            subTitle,
                            category,
                            subcategory,
                            null
                        )
                    )
                )

                contentIntent
            }

            eventType == "register_last_call" && paidEvent -> {
                NotificationActionFactory.createRouteIntent(
                    context,
                    routeChild,
                    route,
                    title,
                    subTitle,
                    category,
                    subcategory
                )
            }

            eventType == "attendance" -> {
                val contentIntent = NotificationActionFactory.createRouteIntent(
                    context,
                    routeChild,
                    route,
                    title,
                    subTitle,
                    category,
                    subcategory
                )

                builder.addAction(
                    NotificationActionFactory.createKnowMoreAction(
                        context,
                        NotificationActionData(
                            eventId.toInt(),
                            null,
                            route,
                            route,
                            title,
                            subTitle,
                            category,
                            subcategory,
                            null
                        )
                    )
                )

                val joinNowData = NotificationActionData(
                    eventId.toInt(),
                    null,
                    route,
                    route,
                    title,
                    subTitle,
                    category,
                    subcategory,
                    null
                )
                // Join now is a broadcast to NotificationActionBroadcastReceiver carrying the data
                // under "event_join_now". The request code is the current time cut to an Int, so
                // the PendingIntent does not reuse one made earlier with another code.
                val joinNowIntent = Intent(mApplication, NotificationActionBroadcastReceiver::class.java)
                joinNowIntent.putExtra("event_join_now", joinNowData)
                joinNowIntent.action = "com.elledor.utils.notification.ACTION_EVENT_JOIN_NOW"
                val joinNowPendingIntent = PendingIntent.getBroadcast(
                    mApplication,
                    System.currentTimeMillis().toInt(),
                    joinNowIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )

                builder.addAction(
                    NotificationCompat.Action.Builder(
                        R.drawable.ic_attend,
                        "Join now",
                        joinNowPendingIntent
                    ).build()
                )

                contentIntent
            }

            eventType == "registered" && paidEvent -> {
                // Registered events open a chatroom deeplink built from the community id (possibly
                // "") and the event id, instead of the raw route.
                val contentIntent = NotificationActionFactory.createRouteIntent(
                    context,
                    routeChild,
                    RouteUtils.getChatroomDeeplink(communityId, eventId),
                    title,
                    subTitle,
                    category,
                    subcategory
                )
                // Sound for the event notification, set on the channel for API 26+
                val soundUri =
                    Uri.parse("android.resource://${context.packageName}/${R.raw.ka_ching}")
                // From API 26 the sound lives on the channel. The event channel is registered here
                // with that sound, and the builder is moved onto it. Below API 26 the sound is set
                // on the notification itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Create the event NotificationChannel with the R.raw.ka_ching sound
                    val name =
                        mApplication.getString(R.string.event_channel_name)
                    val description =
                        mApplication.getString(R.string.event_channel_description)
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val channel =
                        NotificationChannel(EVENT_CHANNEL_ID, name, importance)
                    channel.description = description
                    val attributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                    channel.enableLights(true)
                    channel.enableVibration(true)
                    channel.setSound(soundUri, attributes)
                    // Register the channel with the system. You can't change the importance
                    // or other notification behaviors after this.
                    val notificationManager =
                        mApplication.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(channel)
                    builder.setChannelId(EVENT_CHANNEL_ID)
                } else {
                    // API 25 and below
                    builder.setSound(soundUri)
                }
                contentIntent
            }

            eventType == "registered" && !paidEvent -> {
                NotificationActionFactory.createRouteIntent(
                    context,
                    routeChild,
                    RouteUtils.getChatroomDeeplink(communityId, eventId),
                    title,
                    subTitle,
                    category,
                    subcategory
                )
            }
            else -> null
        }
        // The content intent is set only when a branch produced one; for unknown types, tapping
        // opens nothing.
        if (intent != null) {
            builder.setContentIntent(intent)
        }

        // A null tag with the route hash as id means the event, plain and poll paths share one id
        // space, keyed by route.
        val notificationManager = NotificationManagerCompat.from(mApplication)
        notificationManager.notify(
            null,
            routeChild,
            builder.build()
        )
    }

    /**
     * Handling GCM notification types
     *
     * @param data is notification data received
     */
    @SuppressLint("CheckResult")
    private fun handleNotification(data: Map<String, String>) {
        // Any of the three values may be missing; the checks below decide which branch can run
        // with what is present.
        val title: String? = data[NOTIFICATION_TITLE]
        val subTitle: String? = data[NOTIFICATION_SUB_TITLE]
        val deeplink: String? = data[NOTIFICATION_ROUTE]

        // The host alone selects the branch. A null deeplink gives a null host, which matches none
        // of the named hosts.
        val host: String? = deeplink?.let { url ->
            val uri = Uri.parse(url)
            uri.host
        }
        val unreadConversationForChatroom: String? =
            data[NOTIFICATION_UNREAD_NEW_CHATROOM]

        // used for analytics
        val category: String? = data[NOTIFICATION_CATEGORY]
        val subcategory: String? = data[NOTIFICATION_SUBCATEGORY]


        // org.json's put with a null value stores nothing for that key, so missing fields are left
        // out of the analytics payload.
        val properties = JSONObject()
        properties.put(NOTIFICATION_TITLE, title)
        properties.put(NOTIFICATION_SUB_TITLE, subTitle)
        properties.put(NOTIFICATION_ROUTE, deeplink)
        properties.put(NOTIFICATION_UNREAD_NEW_CHATROOM, unreadConversationForChatroom)

        // "sync" payloads are not tracked, but they still fall through to the routing below.
        if (host != "sync") {
            Analytics.logger.track(
                "Notification Received",
                JSONObject()
                    .put("payload", properties)
                    .put("category", category)
                    .put("subcategory", subcategory)
            )
        }

        // The order of checks matters: event_chatroom with non-blank texts comes first, then the
        // unread JSON payload, then "lanvofen", then poll or plain. A host of event_chatroom
        // implies the deeplink was non-null, which the !! relies on.
        if (!title.isNullOrBlank() && !subTitle.isNullOrBlank() && host == "event_chatroom") {
            // Handle room notifications
            handleEventNotification(mApplication, title, subTitle, deeplink!!, category, subcategory)

        } else if (unreadConversationForChatroom != null) {
            // Gson returns null for empty input, which the null check below covers. A malformed
            // string throws from fromJson out of this method to the caller.
            val chatroomNotificationFeedData = gson.fromJson(
                unreadConversationForChatroom,
                ChatroomNotificationData::class.java
            )
            if (chatroomNotificationFeedData != null) {
                initChatroomGroupNotification(
                    mApplication,
                    chatroomNotificationFeedData,
                    title ?: "",
                    subTitle ?: "",
                    category,
                    subcategory
                )
            }
        } else if ("lanvofen" == host) {
            // The community id only gates the fetch and is not passed on. The fetched list goes to
            // initConversationsGroupNotification whenever the fetch calls back.
            val communityId = getCommunityId(deeplink)
            if (communityId != null) {
                elledorMessagingViewModel.fetchUnreadConversations { unreadConversations ->
                    initConversationsGroupNotification(
                        mApplication,
                        unreadConversations,
                        title,
                        subTitle,
                        category,
                        subcategory
                    )
                }
            }
        } else {
            // Poll and plain notifications need all three values; a payload missing any of them is
            // dropped without posting.
            if (title.isNullOrBlank() || subTitle.isNullOrBlank() || deeplink.isNullOrBlank()) return
            // "poll_chatroom" gets the poll notification with a Vote button; every other host gets
            // the plain one.
            when (host) {
                "poll_chatroom" -> {
                    sendNewPollChatRoomSingleNotification(
                        mApplication,
                        title,
                        subTitle,
                        deeplink,
                        category,
                        subcategory
                    )
                }

                else -> {
                    sendNormalNotification(
                        mApplication,
                        title,
                        subTitle,
                        deeplink,
                        category,
                        subcategory
                    )
                }
            }
        }
    }

    /**
     * Chains two asynchronous loads, the community image and then the first attached image. The
     * chatroom and its summary are posted only from inside the second callback, so a load that
     * never calls back means nothing is posted.
     */
    private fun initChatroomGroupNotification(
        context: Context,
        chatroomNotificationData: ChatroomNotificationData,
        title: String,
        subTitle: String,
        category: String?,
        subcategory: String?
    ) {
        createNotificationChannel()
        ImageLoader.getBitmap(
            context,
            chatroomNotificationData.communityImage,
            true
        ) { communityIcon ->
            fetchUnreadConversationsFirstImage(context, chatroomNotificationData) { chatImageBitmap ->
                sendChatroomGroupNotification(
                    context,
                    chatroomNotificationData,
                    communityIcon,
                    chatImageBitmap,
                    title,
                    subTitle,
                    category,
                    subcategory
                )
            }
        }
    }

    /**
     * Orders the unread chatrooms, gives each a sort key, groups them by route, and sends one
     * group per route. The title and subtitle are passed unchanged to every group.
     */
    fun initConversationsGroupNotification(
        context: Context,
        unreadNotification: List<ChatroomNotificationData>,
        title: String?,
        subTitle: String?,
        category: String?,
        subcategory: String?
    ) {
        createNotificationChannel()
        // Orders by the data objects' hash codes. sortedWith is stable, so entries with equal
        // hashes keep their input order.
        val notificationComparator = Comparator<ChatroomNotificationData> { first, second ->
            first.hashCode().compareTo(second.hashCode())
        }

        val sorted = unreadNotification.sortedWith(notificationComparator)
        val keyGenerator = SortKeyUtils.generator
        val size = sorted.size

        // Take just enough key characters to produce at least `size` distinct keys
        val sortKeys = TreeSet<String>()
        val keyCharacters = StringBuilder()
        var step = 1
        var keyCapacity = 1
        for (index in SortKeyUtils.characters.indices) {
            keyCharacters.append(SortKeyUtils.characters[index])
            if (index > 0) {
                step *= 2
                keyCapacity += step
            }
            if (keyCapacity >= size) {
                break
            }
        }
        keyGenerator.generate(sortKeys, keyCharacters.toString())
        // TreeSet iterates in string order, so the smallest `size` keys are assigned in order. The
        // mapIndexed below throws IndexOutOfBoundsException if the generator produced fewer than
        // `size` keys.
        val limitedKeys = sortKeys.take(size) // Ensure we only use `size` keys

        // Assign keys from the limited set
        val withKeys = sorted.mapIndexed { index, chatroom ->
            chatroom.toBuilder().sortKey(limitedKeys[index]).build()
        }

        // groupBy keeps the order in which each route first appears, and keeps the sort-key order
        // inside each group.
        val groupedNotifications = withKeys.groupBy { it.route }

        groupedNotifications.forEach { (groupKey, notificationGroup) ->
            sendConversationsGroupNotification(
                context,
                notificationGroup,
                groupKey,
                title,
                subTitle,
                category,
                subcategory
            )
        }
    }

    /**
     * Starts one image load per chatroom in the group. Each callback gets its index and the whole
     * list, and the existing comment below describes what it posts.
     */
    private fun sendConversationsGroupNotification(
        context: Context,
        notifications: List<ChatroomNotificationData>,
        groupKey: String,
        title: String?,
        subTitle: String?,
        category: String?,
        subcategory: String?
    ) {
        // An empty group posts nothing, including no summary.
        if (notifications.isEmpty()) return

        val notificationManager = NotificationManagerCompat.from(context)

        notifications.forEachIndexed { index, chatroomData ->
            ImageLoader.getBitmap(
                context,
                chatroomData.communityImage,
                true,
                // Each chatroom's notification (with its reply and mark-read actions) is posted
                // once its first attachment image is in; the last one also posts the summary.
                UnreadNotificationCallback(
                    this, context, chatroomData, groupKey, title ?: "", subTitle ?: "",
                    category ?: "", subcategory ?: "", notificationManager, notifications, index
                ) as (Bitmap?) -> Unit
            )
        }
    }


    /**
     * Chatroom actions specific notification
     */
    fun sendChatroomGroupNotification(
        context: Context,
        chatroomData: ChatroomNotificationData,
        communityIcon: Bitmap?,
        chatImageBitmap: Bitmap? = null,
        title: String?,
        subTitle: String?,
        category: String?,
        subcategory: String?
    ) {
        // The decoded chatroom title becomes the message body passed to getMessages, while
        // chatroomName is the conversation title.
        val chatroomTitle = MentionSpans.decode(chatroomData.chatroomTitle)
        val routeChild = chatroomData.routeChild
        val chatroomId = chatroomData.chatroomId
        val communityId = chatroomData.communityId
        val route = chatroomData.route
        val communityName = chatroomData.communityName
        val chatroomName = chatroomData.chatroomName
        // The chatroom id is the request code and routeChild is the route opened on tap.
        val intent = NotificationActionFactory.createRouteIntent(
            context,
            chatroomId,
            routeChild,
            title,
            subTitle,
            category,
            subcategory
        )
        // This builder becomes the public version: on the lock screen only the app name and
        // chatroom name show, instead of the messages.
        val builder = NotificationCompat.Builder(mApplication, GENERAL_CHANNEL_ID)
        builder.setSmallIcon(notificationIcon)
        builder.setColor(notificationTextColor)
        builder.setContentTitle(mApplication.getString(R.string.app_name))
        builder.setContentText(chatroomName)

        // One Person, keyed by the chatroom id and named after chatroomUserName, is both the
        // style's user and the sender of every message built by getMessages.
        val unreadConversationPerson = Person.Builder()
            .setKey(chatroomId.toString())
            .setName(chatroomData.chatroomUserName)
            .build()

        val messages =
            getMessages(
                context,
                chatroomTitle,
                chatroomData,
                System.currentTimeMillis(),
                unreadConversationPerson,
                chatImageBitmap
            )

        // Marking it a group conversation with a title shows the chatroom name above the messages.
        val messagingStyle = NotificationCompat.MessagingStyle(unreadConversationPerson).apply<NotificationCompat.MessagingStyle> {
            setConversationTitle(chatroomData.chatroomName)
            setGroupConversation(true)
        }

        messages.forEach {
            messagingStyle.addMessage(it)
        }

        // The child notification joins the group named by the route, so the summary posted with
        // the same group collects it.
        val chatroomNotification = NotificationCompat.Builder(mApplication, GENERAL_CHANNEL_ID).apply {
            setLargeIcon(communityIcon)
            setSmallIcon(notificationIcon)
            setGroup(route)
            addAction(
                NotificationActionFactory.createFollowAction(
                    mApplication,
                    NotificationActionData(
                        chatroomId,
                        communityId,
                        route,
                        routeChild,
                        title,
                        subTitle,
                        category,
                        subcategory,
                        null
                    )
                )
            )
            // The reply action carries the chatroom fields through the NotificationExtras builder,
            // serialised with gson by the factory.
            addAction(
                NotificationActionFactory.createReplyAction(
                    mApplication,
                    true,
                    gson,
                    ReplyNotificationActionData.Builder()
                        .chatroomId(chatroomId)
                        .chatroomName(chatroomName)
                        .route(route)
                        .routeChild(routeChild)
                        .title(title)
                        .subTitle(subTitle)
                        .category(category)
                        .subcategory(subcategory)
                        .build()
                )
            )
            setColor(notificationTextColor)
            setStyle(messagingStyle)
            setAutoCancel(true)
            setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            setPublicVersion(builder.build())
            if (intent != null) {
                setContentIntent(intent)
            }
        }

        // For Notifying Community
        val publicChatRoomNotificationIntent = NotificationActionFactory.createRouteIntent(
            context,
            communityId,
            route,
            title,
            subTitle,
            category,
            subcategory
        )
        // Public version of the summary, showing the community name with "(New chatrooms)" when
        // content is hidden.
        val communitySummaryNotification = NotificationCompat.Builder(mApplication, GENERAL_CHANNEL_ID).apply {
            setSmallIcon(notificationIcon)
            setContentTitle(mApplication.getString(R.string.app_name))
            setColor(notificationTextColor)
            setContentText("$communityName (New chatrooms)")
        }

        // Group summary for the route's group, on the high-importance chatroom channel, so the
        // alert comes from the summary.
        val publicChatroomNotification = NotificationCompat.Builder(mApplication, CHATROOM_CHANNEL_ID).apply {
            setSmallIcon(notificationIcon)
            setSubText(communityName)
            setGroup(route)
            setGroupSummary(true)
            setAutoCancel(true)
            setColor(notificationTextColor)
            setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            setPublicVersion(communitySummaryNotification.build())
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setDefaults(Notification.DEFAULT_ALL)
            if (publicChatRoomNotificationIntent != null) {
                setContentIntent(publicChatRoomNotificationIntent)
            }
        }

        // Both notifications use the route as tag. The child's id is the chatroom id and the
        // summary's id is the community id, so a new message in the same chatroom replaces its
        // child and refreshes the summary.
        val chatroomNotificationManager = NotificationManagerCompat.from(mApplication)
        chatroomNotificationManager.notify(
            route,
            chatroomId,
            chatroomNotification.build()
        )
        chatroomNotificationManager.notify(
            route,
            communityId,
            publicChatroomNotification.build()
        )
    }

    /**
     * Shows a plain notification with the subtitle as big text
     */
    private fun sendNormalNotification(
        context: Context,
        title: String,
        subTitle: String,
        route: String,
        category: String?,
        subcategory: String?
    ) {
        // Plain notification on the general channel, with the subtitle as big text. Unlike the
        // other paths, no accent colour is set.
        createNotificationChannel()
        // The route hash is both the id and the intent request code, so the same route replaces
        // its earlier notification.
        val routeChild = route.hashCode()
        val contentIntent = NotificationActionFactory.createRouteIntent(
            context,
            routeChild,
            route,
            title,
            subTitle,
            category,
            subcategory
        )
        val builder = NotificationCompat.Builder(mApplication, GENERAL_CHANNEL_ID)
        builder.setContentTitle(title)
        builder.setContentText(subTitle)
        builder.setSmallIcon(notificationIcon)
        builder.setAutoCancel(true)

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(subTitle)
        builder.setStyle(bigTextStyle)

        builder.setDefaults(Notification.DEFAULT_ALL)
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent)
        }
        val notificationManager = NotificationManagerCompat.from(mApplication)
        notificationManager.notify(
            null,
            routeChild,
            builder.build()
        )
    }

    /**
     * Chatroom actions specific notification
     */
    private fun sendNewPollChatRoomSingleNotification(
        context: Context,
        title: String,
        subTitle: String,
        route: String,
        category: String?,
        subcategory: String?
    ) {
        // Poll notification on the chatroom channel. The route's query string decides whether Vote
        // and Follow buttons are offered.
        createNotificationChannel()
        val routeChild = route.hashCode()
        val uri = Uri.parse(route)
        // The chatroom id stays a String here and is converted to Int only for the Follow action.
        val chatroomId = uri.getQueryParameter("chatroom_id")
        // Android's getBooleanQueryParameter treats "false" and "0" as false and any other present
        // value as true. A missing value uses the default, false, so the poll counts as open.
        val isPollEnd = uri.getBooleanQueryParameter("poll_end", false)

        val contentIntent = NotificationActionFactory.createRouteIntent(
            context,
            routeChild,
            route,
            title,
            subTitle,
            category,
            subcategory
        )

        val builder = NotificationCompat.Builder(mApplication, CHATROOM_CHANNEL_ID)
        builder.setContentTitle(title)
        builder.setContentText(subTitle)
        builder.setSmallIcon(notificationIcon)
        builder.setAutoCancel(true)
        builder.setColor(notificationTextColor)

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(subTitle)
        builder.setStyle(bigTextStyle)

        builder.setDefaults(Notification.DEFAULT_ALL)

        // Disable Vote action for ended polls
        if (!isPollEnd) {
            // Open polls get a Vote broadcast (extra "new_poll_vote_chatroom") and a Follow
            // action. A missing chatroom_id gives a null id to Follow.
            val voteData = NotificationActionData(
                null, null, route, route, title, subTitle, category, subcategory, null
            )
            val voteIntent = Intent(context, NotificationActionBroadcastReceiver::class.java)
            voteIntent.putExtra("new_poll_vote_chatroom", voteData)
            voteIntent.action = "com.elledor.utils.notification.ACTION_NEW_CHATROOM_VOTE"
            val votePendingIntent = PendingIntent.getBroadcast(
                context,
                System.currentTimeMillis().toInt(),
                voteIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            builder.addAction(
                NotificationCompat.Action.Builder(
                    R.drawable.ic_vote,
                    "Vote",
                    votePendingIntent
                ).build()
            )
            builder.addAction(
                NotificationActionFactory.createFollowAction(
                    mApplication,
                    NotificationActionData(
                        chatroomId?.toInt(),
                        null,
                        route,
                        route, title, subTitle, category, subcategory, null
                    )
                )
            )
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent)
        }

        val notificationManager = NotificationManagerCompat.from(mApplication)
        notificationManager.notify(
            null,
            routeChild,
            builder.build()
        )
    }

    /**
     * Posts, or replaces, the summary for one route's unread group. It does not post the
     * per-chatroom children.
     */
    fun showUnreadConversationGroupNotification(
        context: Context,
        unreadNotification: List<ChatroomNotificationData>,
        route: String,
        title: String?,
        subTitle: String?,
        notificationManager: NotificationManagerCompat,
        category: String?,
        subcategory: String?
    ) {
        // Adds up the unread count of every chatroom in the group.
        var totalUnreadConversations = 0
        unreadNotification.forEach {
            totalUnreadConversations += it.chatroomUnreadConversationCount
        }
        val totalChatroom = unreadNotification.size
        // One chatroom gives "1 new message" whatever its count. Three chatrooms with 2, 5 and 1
        // unread give "8 messages from 3 chatrooms".
        val summaryText = if (totalChatroom == 1) {
            "1 new message"
        } else {
            "$totalUnreadConversations messages from $totalChatroom chatrooms"
        }

        val generalNotification = NotificationCompat.Builder(context, GENERAL_CHANNEL_ID).apply {
            setSmallIcon(notificationIcon)
            setContentTitle(mApplication.getString(R.string.app_name))
            setColor(notificationTextColor)
            setContentText(summaryText)
        }

        // The summary uses the route as its group and is posted with the fixed group id, so each
        // route keeps one summary that is replaced on each call.
        val groupNotification = NotificationCompat.Builder(context, CHATROOM_CHANNEL_ID).apply {
            setSmallIcon(notificationIcon)
            setSubText(summaryText)
            setContentTitle(context.getString(R.string.app_name))
            setContentText(summaryText)
            setGroup(route)
            setGroupSummary(true)
            setColor(notificationTextColor)
            setAutoCancel(true)
            setPublicVersion(generalNotification.build())
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setDefaults(Notification.DEFAULT_ALL)
        }

        // The fixed group id is also the request code, so the content intent is the same for every
        // route's summary request.
        val contentIntent = NotificationActionFactory.createRouteIntent(
            context, NOTIFICATION_UNREAD_CONVERSATION_GROUP_ID, route, title, subTitle, category, subcategory
        )
        if (contentIntent != null) {
            groupNotification.setContentIntent(contentIntent)
        }
        notificationManager.notify(
            route, NOTIFICATION_UNREAD_CONVERSATION_GROUP_ID, groupNotification.build()
        )
    }

    /**
     * Checks whether the notification data is for DordeNia chat notifications or not
     *
     * @param data latest message object sent by the backend
     */
    fun checkForLMNotification(data: Map<String, String>): Boolean {
        // A payload counts as a DordeNia notification when it has a non-empty category or
        // subcategory. In that case it is handled here and true is returned.
        return if (!data[NOTIFICATION_CATEGORY].isNullOrEmpty() || !data[NOTIFICATION_SUBCATEGORY].isNullOrEmpty()) {
            // Routing and posting start before true is returned, but image-backed notifications
            // appear later, from their load callbacks.
            onMessageReceived(data)
            true
        } else {
            false
        }
    }

    private fun onMessageReceived(data: Map<String, String>) {
        // Logs the whole payload, titles and routes included, at debug level.
        Log.d("DordeNia", "dordenia service message received with data: $data")
        handleNotification(data)
    }

    /**
     * Initializes the handler with the application and injects its dependencies
     *
     * @param application: the app's application class
     */
    fun onCreate(application: Application) {
        // The order is needed: mApplication and the component must exist before inject, and the
        // preferences can only be read after inject fills elledorMessagingViewModel.
        mApplication = application
        createRockyComponent(application)

        // Publishes this instance in the companion field before injection, so the instance is
        // already reachable from there.
        notificationHandler = this
        Log.d("DordeNia", "notification service created")

        // The component was set just above by createRockyComponent, which the assertion depends
        // on.
        appComponent!!.inject(this)

        // Read once here; a custom icon set later takes effect only when onCreate runs again.
        val userPreferences = elledorMessagingViewModel.sdkPreferences

        val resId: Int = userPreferences.getNotificationIcon()

        // falls back to the default icon when no custom icon is set
        notificationIcon = if (resId == 0) {
            R.drawable.ic_notification
        } else {
            resId
        }

        // Every builder that calls setColor uses this value.
        notificationTextColor = AppFontConfig.instance.getPrimaryColor()
    }
}
