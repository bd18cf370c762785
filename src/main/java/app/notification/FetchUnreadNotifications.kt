/*
 * Loads the user's unread conversations from the conversation API and hands them to a callback.
 * The extension runs the suspend fetch in the view model's coroutine scope and cleans the list.
 */
package app.notification

import android.util.Log
import app.api.conversation.ConversationApi
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.elledor.sdk.conversation.model.ChatroomNotificationData
import com.elledor.sdk.conversation.model.ChatroomNotificationData as UnreadConversation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun fetchUnreadNotifications(viewModel: LoginViewModel, onUnreadLoaded: (List<UnreadConversation?>?) -> Unit) {
        val conversationApi: ConversationApi = viewModel.userSession.conversationApiImpl
        val unreadNotificationResponse = conversationApi.getUnreadNotifications()
        // Only a success calls back, possibly with null when the body has no data. An error is
        // logged and the callback never runs, and any other response kind is ignored.
        when (unreadNotificationResponse) {
            is NetworkResponse.Success -> {
                val data = unreadNotificationResponse.body.data
                val unreadList = data?.unreadConversation
                onUnreadLoaded(unreadList)
            }
            is NetworkResponse.Error -> {
                Log.e("DordeNia", "unread notification failed: ${unreadNotificationResponse.body.errorMessage}")
            }
            else -> {}
        }
    }

/** Fetches the unread conversations on the view model's scope; [onLoaded] gets them on success. */
fun LoginViewModel.fetchUnreadConversations(onLoaded: (List<ChatroomNotificationData>) -> Unit) {
    viewModelScope.launch {
        // A null list becomes empty and null entries are dropped, so onLoaded, whenever it runs,
        // gets a non-null list of non-null items.
        fetchUnreadNotifications(this@fetchUnreadConversations) { onLoaded(it.orEmpty().filterNotNull()) }
    }
}
