package com.dordenia.likemindschat.media.view

import androidx.lifecycle.ViewModelProvider
import com.dordenia.likemindschat.ChatManager

/**
 * The media screens' dependencies: the SDK's preferences, and the factory of the media view model
 * (app.chatroom.tagging.TaggingViewModel) they share with their activity.
 */
class MediaComponent(private val manager: ChatManager) {

    fun inject(fragment: ConversationMediaEditFragment) {
        fragment.mediaTracker = manager.sdkPreferences
        fragment.viewModelFactory = ViewModelProvider.NewInstanceFactory()
    }
}

/** The media component, once the SDK has been initialized. */
fun ChatManager.mediaComponent(): MediaComponent? = if (sdkPreferences == null) null else MediaComponent(this)
