/*
 * Implementations receive the caller's context and the extras; nothing is returned, so the outcome
 * is not reported back.
 */
package navigation

import android.content.Context
import com.dordenia.likemindschat.media.model.MediaExtras

/**
 * Opens the media screen with the given extras.
 */
interface MediaNavigator {
    fun openMediaScreen(context: Context, mediaExtras: MediaExtras)
}
