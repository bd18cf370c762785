/*
 * Both callbacks check ChatManager's chatComponent to tell whether the chat SDK started; when it
 * is null, the token goes only to LorsalixSdkModule. A push also goes to LorsalixSdkModule when
 * DordeNia.handleNotification returns false for it.
 */
package com.fenvetra.manmatters

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.chatroom.sync.HomeFeedViewModel
import app.lorsalix.SyncTaskHandler
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.DordeNia
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelvolio.LorsalixSdkModule
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking

/**
 * The app's push service. Firebase hands it each new registration token, which goes to both SDKs
 * (the web chat's store and the group chat's push registration), and each push: the group chat
 * takes its own; the others are the web chat's, shown by LorsalixSdkModule.
 */
class MainMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // LorsalixSdkModule gets the token first, so it is stored even when the chat SDK is off
        // and the next line returns.
        LorsalixSdkModule.getInstance().setToken(this, token)
        val chat = ChatManager.getInstance().chatComponent ?: return
        // The chat registers a token as its home feed does with Firebase's token task, here on a
        // home feed view model of its own. Firebase calls this on its worker thread, which waits
        // for the registration before the view model goes.
        val store = ViewModelStore()
        val homeFeed = ViewModelProvider(store, chat.viewModelFactory())[HomeFeedViewModel::class.java]
        // Tasks.forResult gives an already-completed task, so onComplete sees the token at once,
        // as it would with a fetched one.
        SyncTaskHandler(ChatManager.getInstance().sdkPreferences.isGuest, homeFeed).onComplete(Tasks.forResult(token))
        // Joins only the child coroutines that exist at this moment; jobs started later are not
        // waited for.
        runBlocking { homeFeed.viewModelScope.coroutineContext.job.children.toList().joinAll() }
        // Clearing the store clears the view model, which cancels its viewModelScope.
        store.clear()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // Without the chat SDK (no chat.api_key) every push is the web chat's.
        val chatOn = ChatManager.getInstance().chatComponent != null
        if (!chatOn || !DordeNia.handleNotification(data)) {
            LorsalixSdkModule.getInstance().createNotification(this, data, MainActivity::class.java, R.drawable.ic_notification)
        }
    }
}
