package app.notification

import android.util.Log
import app.api.conversation.ConversationApi
import app.conversation.sync.ConversationSyncApiImpl
import com.elledor.sdk.utils.retrofit.NetworkResponse

/**
 * Delivers the server's unread list to the callback only on success; an error is logged and the
 * callback is never invoked, so callers must not wait on it.
 */
suspend fun fetchUnreadNotifications(viewModel: LoginViewModel, onUnreadLoaded: (List<UnreadConversation?>?) -> Unit) {
        // Both casts throw ClassCastException if the session's sync API or its service is a
        // different implementation.
        val conversationApi = (viewModel.userSession.conversationSyncApi as ConversationSyncApiImpl).api.service as ConversationApi
        val unreadNotificationResponse = conversationApi.getUnreadNotifications()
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
