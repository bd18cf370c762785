/*
 * A process-wide singleton that gets the SDK view model from ChatManager's component and hands the
 * logout to it. When no view model exists, it answers with a failure at once.
 */
package handler

import android.annotation.SuppressLint
import android.content.Context
import app.sdk.SdkViewModel
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.sdk.model.LogoutResponse

/**
 * Logs the host's user out of the chat SDK (app/sdk/LogoutJob) and answers the callback.
 */
class LogoutHandler private constructor(private val context: Context) {

    fun logout(callback: (LogoutResponse) -> Unit) {
        // sdkViewModel() is null when ChatManager has no component yet, so a logout before
        // initialisation fails without calling the SDK.
        val sdkViewModel = sdkViewModel()
            ?: return callback(LogoutResponse(false, "DordeNia is not initiated"))
        sdkViewModel.logout(context, callback)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: LogoutHandler? = null

        @JvmStatic
        fun getInstance(context: Context): LogoutHandler =
            instance ?: LogoutHandler(context.applicationContext).also { instance = it }

        /** The SDK's sign-in view model, from the component ChatManager.initialize builds. */
        internal fun sdkViewModel(): SdkViewModel? =
            ChatManager.getInstance().chatComponent?.viewModelFactory()?.create(SdkViewModel::class.java)
    }
}
