/*
 * Serves as the chat SDK's entry point. initiateDordeNia stores the caller's settings and installs
 * emoji, fonts and notification handling. initiateGroupChat mounts a HomeFragment into a container
 * of the host activity. The remaining calls forward to notification, logout and deep-link
 * handlers, whose ResponseCallback results reach the caller through small forwarding lambdas.
 * State that outlives each call lives in the SDK preferences written by initiateDordeNia and in
 * the callback held statically on HomeFragment.
 */
package com.dordenia.likemindschat

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.dordenia.likemindschat.home.model.MyHomeExtras
import com.dordenia.likemindschat.sdk.model.DeepLinkRequest
import com.dordenia.likemindschat.utils.notification.DordeNiaNotificationHandler
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider as DefaultEmojiProvider
import com.dordenia.likemindschat.AppFontConfig as FontManager
import handler.DeepLinkHandler
import handler.LogoutHandler
import app.home.HomeFragment

private const val TAG = "DordeNia"

@Keep
object DordeNia {
    fun initiateGroupChat(
        activity: AppCompatActivity,
        @IdRes
        containerViewId: Int,
        userName: String? = null,
        userId: String? = null,
        isGuest: Boolean? = false,
        cb: ResponseCallback
    ) {
        Log.d(TAG, "initiate group chat called")
        Log.d(
            TAG, """
            container id: $containerViewId
            user_name: $userName
            user id: $userId
            isGuest: $isGuest
        """.trimIndent()
        )

        val myHomeExtras = MyHomeExtras.Builder()
            .userId(userId)
            .userName(userName)
            .isGuest(isGuest)
            .build()

        // The callback is held on the HomeFragment class, not the instance, so each call replaces
        // the callback set by any earlier call.
        HomeFragment.callback = { cb(it) }

        val fragment = HomeFragment()
        val bundle = Bundle()
        // The fragment receives the caller's user id, name and guest flag only through this key in
        // its arguments bundle.
        bundle.putParcelable("bundle of home fragment", myHomeExtras)
        fragment.arguments = bundle

        val manager = activity.supportFragmentManager

        manager.commit {
            // This uses add, not replace, so a second call stacks another HomeFragment in the same
            // container. The tag is the container id as text, e.g. 2131 becomes "2131".
            add(containerViewId, fragment, containerViewId.toString())
            setReorderingAllowed(true)
            Log.d(TAG, "showing group chat")
        }
    }

    fun handleNotification(
        data: Map<String, String>
    ): Boolean {
        return DordeNiaNotificationHandler.getInstance()
            .checkForLMNotification(data)
    }

    fun initiateDordeNia(
        extras: InitiateDordeNiaExtra
    ) {
        Log.d(TAG, "initiate dordenia called")
        val chatManager = ChatManager.getInstance()
        val application = extras.application
        chatManager.initialize(application, extras.dordeNiaCallback)

        chatManager.getSdkPreferences().putString("API_KEY", extras.apiKey)
        // A null icon is stored as 0.
        chatManager.getSdkPreferences().putInt("NOTIFICATION_ICON", extras.notificationIcon ?: 0)
        chatManager.getSdkPreferences().apply {
            // DOMAIN is written only when non-null, so a null domain leaves any earlier stored
            // value in place.
            extras.domain?.let { putString("DOMAIN", it) }
        }
        // The list is stored as comma-separated text, so [1, 10] becomes "1,10".
        chatManager.getSdkPreferences().putString(
            "FILTER_CONVERSATION_STATE",
            extras.filterConversationState.joinToString(",")
        )
        chatManager.getSdkPreferences().putBoolean("HIDE_MEMBER_COUNT", extras.hideMembersCount)
        chatManager.getSdkPreferences().putBoolean(
            "HIDE_SECRET_CHATROOM_LOCK_ICON",
            extras.hideSecretChatroomLockIcon
        )

        EmojiManager.install(DefaultEmojiProvider())
        FontManager.fonts = extras.fonts
        DordeNiaNotificationHandler.getInstance().onCreate(application)
    }

    fun logout(context: Context, cb: ResponseCallback) {
        Log.d(TAG, "logout called")
        // The handler's result is passed unchanged to cb.
        LogoutHandler.getInstance(context).logout { cb(it) }
    }

    fun parseDeepLink(
        context: Context,
        request: DeepLinkRequest,
        cb: ResponseCallback
    ) {
        Log.d(TAG, "parse deep link called")
        DeepLinkHandler.getInstance(context).parseDeepLink(request) { cb(it) }
    }
}
