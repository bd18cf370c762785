package com.dordenia.likemindschat.media.view

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chatroom.ChatroomRepository
import app.chatroom.tagging.MediaBrowserViewModel
import app.chatroom2.ProviderBinding
import app.ui.sheet.BaseFragment
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.media.model.SingleUriData
import com.elledor.sdk.DordeNiaSdk
import community.CommunityRepository
import javax.inject.Provider
import media.MediaRepository

/**
 * The media screens' dependencies: the SDK's preferences and the factory of the media view model
 * they share with their activity (app/chatroom2 ProviderBinding kind 1 builds it).
 */
class MediaComponent(private val manager: ChatManager) {

    fun inject(fragment: ConversationMediaEditFragment) {
        fragment.mediaTracker = manager.sdkPreferences
        fragment.viewModelFactory = viewModelFactory()
    }

    /** The media screens that share the media view model with their activity. */
    fun inject(fragment: BaseFragment<*, MediaBrowserViewModel>) {
        fragment.viewModelFactory = viewModelFactory()
    }

    private fun viewModelFactory(): ViewModelProvider.Factory {
        val sdk = DordeNiaSdk.getInstance()
        val viewModel = ProviderBinding(
            Provider { CommunityRepository(sdk) }, Provider { ChatroomRepository(sdk) },
            Provider { MediaRepository() }, 1
        )
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
        }
    }
}

/** The media component, once the SDK has been initialized. */
fun ChatManager.mediaComponent(): MediaComponent? = if (sdkPreferences == null) null else MediaComponent(this)

// The media edit screen's names for the media view model's members.

/** The externally shared files, copied into the app and read (prepareMediaData posts them as selected items). */
@Suppress("UNCHECKED_CAST")
val MediaBrowserViewModel.exportToInitiateResult: LiveData<List<SingleUriData>>
    get() = getSelectedItems() as LiveData<List<SingleUriData>>

/** Posted when the shared files can't be read. */
@Suppress("UNCHECKED_CAST")
val MediaBrowserViewModel.exportToInitiateFailure: LiveData<Any?>
    get() = statusLiveData as LiveData<Any?>

fun MediaBrowserViewModel.handleExternallyShareData(context: Context, uris: List<Uri?>) = prepareMediaData(context, uris)

fun MediaBrowserViewModel.sendInAppMediaAnalytics(
    sharingType: String, chatroomType: String?, communityId: String, communityName: String?,
    searchKey: String?, chatroomId: String,
) = trackThirdPartySharing(sharingType, chatroomType, communityId, communityName, searchKey, chatroomId)

// The video screen's names for the view model's members: the community its menu is for, and
// whether its sound is off (eventLiveData), which the menu's mute item turns over.

@Suppress("UNCHECKED_CAST")
fun MediaBrowserViewModel.muteButtonMenuItemListener(): LiveData<Boolean> = eventLiveData as LiveData<Boolean>

fun MediaBrowserViewModel.muteButtonMenuItem(communityId: Int) {
    loadCommunity(communityId)
    if (eventLiveData.value == null) eventLiveData.value = false
}

fun MediaBrowserViewModel.muteButtonMenuItemClick() {
    eventLiveData.value = eventLiveData.value != true
}
