/*
 * A process-wide singleton that turns a deep link's uri into a route string and builds the route's
 * intent through ContentQueries. It then signs the request's user in through the SDK view model
 * from LogoutHandler. The intent starts only after a successful sign-in, and every path ends with
 * exactly one callback.
 */
package handler

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.route.ContentQueries
import com.dordenia.likemindschat.sdk.model.DeepLinkRequest
import com.dordenia.likemindschat.sdk.model.DeepLinkResponse

/**
 * Opens the chatroom or screen a deep link names, once the request's user is signed in, and
 * answers the callback. A link "https://<domain>/<screen>?<params>" names the same screen as the
 * route "route://<screen>?<params>" (app/route/ContentQueries).
 */
class DeepLinkHandler private constructor(private val context: Context) {

    fun parseDeepLink(request: DeepLinkRequest, callback: (DeepLinkResponse) -> Unit) {
        // The link is checked before the SDK, so a bad link is reported even when the SDK is not
        // set up.
        val intent = request.uri?.let { route(it) }?.let {
            // NEW_TASK is needed because the held context is the application context, not an
            // activity.
            ContentQueries.getRouteIntent(context, it, Intent.FLAG_ACTIVITY_NEW_TASK, "deep_link")
        } ?: return callback(DeepLinkResponse(false, "Invalid deep link: ${request.uri}"))
        val sdkViewModel = LogoutHandler.sdkViewModel()
            ?: return callback(DeepLinkResponse(false, "DordeNia is not initiated"))
        sdkViewModel.initiateUser(
            context, false, request.userUniqueId, request.userName, null, null
        ) { response ->
            if (response?.success == true) {
                context.startActivity(intent)
                callback(DeepLinkResponse(true))
            } else {
                callback(DeepLinkResponse(false, "Initiate failed"))
            }
        }
    }

    private fun route(uri: Uri): String? = when (uri.scheme) {
        "route" -> uri.toString()
        "http", "https" -> uri.path?.trim('/')?.takeIf { it.isNotEmpty() }?.let { path ->
            "route://$path" + (uri.encodedQuery?.let { "?$it" } ?: "")
        }
        else -> null
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: DeepLinkHandler? = null

        @JvmStatic
        fun getInstance(context: Context): DeepLinkHandler =
            instance ?: DeepLinkHandler(context.applicationContext).also { instance = it }
    }
}
