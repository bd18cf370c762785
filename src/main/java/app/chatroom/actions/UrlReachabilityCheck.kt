/*
 * Checks reachability with one blocking HttpURLConnection attempt and turns every exception into
 * false after a debug log.
 */
package app.chatroom.actions

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL

/** Returns whether [url] answers with HTTP 200; any failure counts as unreachable. */
internal class UrlReachabilityCheck(
    private val url: String,
) {
    suspend fun invoke(): Boolean {
        var status = false
        try {
            // A non-HTTP URL fails the cast and, like a malformed URL or a timeout, lands in the
            // catch with status still false.
            val connection =
                URL(url).openConnection() as HttpURLConnection
            // The connect timeout is 5000 ms.
            connection.connectTimeout = 5000
            connection.connect()
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                status = true
            }
        } catch (e: Exception) {
            Log.d("LanvofenDetail", e.message.toString())
        }
        return status
    }
}
