package d0

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The chat notifications on show, kept by the notification manager under the tag (a route, or
 * none) and id they were posted with.
 */
class NotificationDataStore(private val context: Context) {

    /** Takes the notification posted under [tag] and [id] away. */
    fun removeNotificationData(tag: String?, id: Int) {
        NotificationManagerCompat.from(context).cancel(tag, id)
    }
}
