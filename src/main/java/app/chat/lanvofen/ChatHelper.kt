/*
 * Stateless helpers for the chat input. They find a link among whitespace-separated words, tell
 * the app's route links from web links by scheme, toggle an included progress bar, and map a
 * content uri's MIME type to an attachment type.
 */
package app.chat.lanvofen

import android.content.Context
import android.net.Uri
import android.util.Patterns
import android.view.View
import app.databinding.ProgressBaseBinding

/** Links typed or shared into the chat input. */
object LinkUtils {

    /** The first link in [text] (a web address or an app route), or null when it holds none. */
    fun extractLink(text: String): String? = text.split(Regex("\\s+")).firstOrNull {
        // Words are tested in order and each one whole, so the first qualifying word wins. Text of
        // only spaces or plain words returns null, and punctuation stuck to a word is tested
        // together with it.
        it.startsWith("route://") || Patterns.WEB_URL.matcher(it).matches()
    }
}

/** Where a link in the chat leads. */
object LinkRouter {

    /** True for the app's own route links (chat room, members directory, community). */
    fun isInternalLink(link: String): Boolean = Uri.parse(link).scheme == "route"
}

/** Small view helpers of the chat room screen. */
object ChatHelper {

    /** Shows or hides an included progress bar. */
    fun updateProgress(progressBar: ProgressBaseBinding, show: Boolean) {
        progressBar.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The chat's attachment type of a shared [uri] from its MIME type: gif, pdf, audio, image, video or null. */
    fun getMediaType(uri: Uri, context: Context): String? {
        val mime = context.contentResolver.getType(uri) ?: return null
        return when {
            // gif is checked before the image prefix; otherwise it would come back as image.
            mime == "image/gif" -> "gif"
            mime == "application/pdf" -> "pdf"
            mime.startsWith("audio/") -> "audio"
            mime.startsWith("image/") -> "image"
            mime.startsWith("video/") -> "video"
            else -> null
        }
    }
}
