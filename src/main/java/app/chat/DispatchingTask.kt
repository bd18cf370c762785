package app.chat

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.ViewDataBinding
import app.mention.MentionLinkListener

/**
 * Opens a link tapped in a member's question answers: a "route://browser?link=..." route opens its
 * link, any other link opens as it is. The host is a Context (kind 26) or the row's binding (kind 25).
 */
class DispatchingTask(val host: Any, val kind: Int) : MentionLinkListener {
    override fun onLinkClick(uri: Uri) {
        val context = if (kind == 25) (host as ViewDataBinding).root.context else host as Context
        val target = if (uri.scheme == "route" && uri.host == "browser") {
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
}
