package com.dordenia.likemindschat

import android.app.Application
import androidx.annotation.Keep
import com.elledor.sdk.DordeNiaCallback
import com.dordenia.likemindschat.sdk.model.Fonts

/**
 * Settings for initiateDordeNia; only application and apiKey are required, every other field has
 * a default in the Builder.
 */
@Keep
class InitiateDordeNiaExtra private constructor(
    var application: Application,
    var apiKey: String,
    var notificationIcon: Int?,
    var domain: String?,
    var dordeNiaCallback: DordeNiaCallback?,
    var fonts: Fonts?,
    var filterConversationState: List<Int>,
    var hideMembersCount: Boolean,
    var hideSecretChatroomLockIcon: Boolean,
) {
    //BUILDER
    class Builder
    // DEFAULT CONSTRUCTOR
    {
        // Nullable so build can tell an unset required value apart; build fails on these with a
        // NullPointerException.
        private var application: Application? = null
        private var apiKey: String? = null
        private var notificationIcon: Int? = null
        private var domain: String? = null
        private var callback: DordeNiaCallback? = null
        // An empty list is stored as an empty string by initiateDordeNia, meaning no states are
        // filtered.
        private var filterConversationState: List<Int> = listOf()
        private var hideMembersCount = false
        private var hideSecretChatroomLockIcon = false
        private var fonts: Fonts? = null

        fun application(application: Application) =
            apply { this.application = application }

        fun apiKey(apiKey: String) = apply {
            this.apiKey = apiKey
        }

        fun notificationIcon(notificationIcon: Int?) = apply {
            this.notificationIcon = notificationIcon
        }

        fun domain(domain: String?) = apply {
            this.domain = domain
        }

        fun callback(callback: DordeNiaCallback?) = apply {
            this.callback = callback
        }

        fun filterConversationState(filterConversationState: List<Int>) = apply {
            this.filterConversationState = filterConversationState
        }

        /**
         * [hideMembersCount] to hide/unhide num of members in secret chatroom
         * default: false
         */
        fun hideMembersCount(isHide: Boolean = false) =
            apply {
                this.hideMembersCount = isHide
            }

        /**
         * [hideSecretChatroomLockIcon] to show/hide lock icon in the secret chatroom
         * default: false
         */
        fun hideSecretChatroomLockIcon(isHide: Boolean = false) =
            apply {
                this.hideSecretChatroomLockIcon = isHide
            }

        // Unlike most setters this takes a non-null value, so fonts can only be cleared by not
        // calling it.
        fun fonts(fonts: Fonts) =
            apply { this.fonts = fonts }

        /**
         * @throws NullPointerException if application or apiKey was not set
         * */
        fun build(): InitiateDordeNiaExtra {
            return InitiateDordeNiaExtra(
                application = application!!,
                apiKey = apiKey!!,
                notificationIcon = notificationIcon,
                domain = domain,
                dordeNiaCallback = callback,
                filterConversationState = filterConversationState,
                hideMembersCount = hideMembersCount,
                hideSecretChatroomLockIcon = hideSecretChatroomLockIcon,
                fonts = fonts,
            )
        }
    }

    /**
     * Copies only application, apiKey, callback and filterConversationState; icon, domain, fonts
     * and both hide flags return to Builder defaults, so a rebuilt object can differ from this
     * one.
     */
    fun toBuilder(): Builder {
        return Builder()
            .application(application)
            .apiKey(apiKey)
            .callback(dordeNiaCallback)
            .filterConversationState(filterConversationState)
    }
}
