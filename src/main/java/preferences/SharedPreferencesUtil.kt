/*
 * A process-wide mutable slot, exposed to Java as a static field, that any caller may read or
 * replace.
 */
package preferences

import android.content.SharedPreferences

/**
 * Holds the encrypted preferences opened for the signed-in user; set to null when that user's data
 * is cleared, so the next reader opens them afresh.
 */
object SharedPreferencesUtil {
    @JvmField
    var encryptedSharedPreferences: SharedPreferences? = null
}
