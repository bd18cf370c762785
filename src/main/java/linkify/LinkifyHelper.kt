/*
 * Both entry points do the same work, since addLinks only forwards to enableLinkify. @JvmStatic
 * lets Java callers use them as static methods.
 */
package linkify

import android.text.util.Linkify
import android.widget.TextView

/** Makes the web links and email addresses in a message's text tappable, keeping its other spans. */
object LinkifyHelper {

    @JvmStatic
    fun enableLinkify(textView: TextView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
    }

    @JvmStatic
    fun addLinks(textView: TextView) = enableLinkify(textView)
}
