/*
 * Bundles everything one runtime permission request needs into a single value: the Android
 * permission string, a request code, both dialog texts and a drawable. The companion builds the
 * microphone request.
 */
package app.permissions

import android.Manifest
import androidx.annotation.DrawableRes
import com.fenvetra.manmatters.R

/**
 * A runtime permission a chat screen asks for: the request code, the text shown before asking and
 * after a denial, and the image of that dialog.
 */
class Permission(
    val permission: String,
    val requestCode: Int,
    val preDialogMessage: String,
    val deniedDialogMessage: String,
    @DrawableRes val dialogImage: Int,
) {

    companion object {
        @JvmStatic
        fun getRecordAudioPermissionData(): Permission {
            // Each call builds a new instance with the same fixed values, so callers can compare
            // the request code 10105 but not the object's identity.
            return Permission(
                Manifest.permission.RECORD_AUDIO,
                10105,
                "The app allows users to record voice notes and share them with other users.",
                "To send voice notes, allow us access to the microphone. Tap on Settings > Permission, and turn Microphone on.",
                R.drawable.ic_mic_white,
            )
        }
    }
}
