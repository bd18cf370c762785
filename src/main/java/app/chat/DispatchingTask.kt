/*
 * Serves two roles, picked by kind. As a MentionLinkListener it opens a tapped link in a viewer
 * activity. As a two-argument function it starts the host worker's refreshAccessToken with the
 * given continuation and ignores the scope.
 */
package app.chat

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.ViewDataBinding
import app.mention.MentionLinkListener
import com.dordenia.likemindschat.utils.sdk.RefreshAccessTokenWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Opens a link tapped in a member's question answers: a "route://browser?link=..." route opens its
 * link, any other link opens as it is. The host is a Context (kind 26) or the row's binding (kind 25).
 * Kind 3 is the body of RefreshAccessTokenWorker's WorkerFutures task: the host worker renews the
 * access token.
 */
class DispatchingTask(val host: Any, val kind: Int) : MentionLinkListener, (Any?, Any?) -> Any? {
    override fun onLinkClick(uri: Uri) {
        // Kind 25 reads the context from the binding's root view; every other kind casts the host
        // itself to Context.
        val context = if (kind == 25) (host as ViewDataBinding).root.context else host as Context
        val target = if (uri.scheme == "route" && uri.host == "browser") {
            // A browser route without a link parameter returns before any intent is built.
            uri.getQueryParameter("link")?.let { Uri.parse(it) } ?: return
        } else {
            uri
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No app opens this link: the tap does nothing.
        }
    }

    /**
     * startCoroutineUninterceptedOrReturn runs refreshAccessToken on the calling thread and
     * returns its result. If the function suspends, it returns COROUTINE_SUSPENDED and resumes the
     * continuation later.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (host as RefreshAccessTokenWorker)::refreshAccessToken.startCoroutineUninterceptedOrReturn(
            @Suppress("UNCHECKED_CAST") (continuation as Continuation<Any?>)
        )
}
