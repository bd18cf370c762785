/*
 * Declares the single factory call that turns a context and picker extras into an Intent;
 * implementations choose what the intent targets.
 */
package mediaupload

import android.content.Context
import android.content.Intent
import com.dordenia.likemindschat.media.model.MediaPickerExtras

/**
 * Makes the intent that opens the media picker with the given extras.
 */
interface MediaPickerIntentFactory {
    fun createIntent(context: Context, mediaPickerExtras: MediaPickerExtras): Intent
}
