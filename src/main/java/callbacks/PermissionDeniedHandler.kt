/*
 * Shows a one-off alert in the given activity, built entirely from the Permission's icon and
 * denied message, so every permission gets the same kind of dialog.
 */
package callbacks

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.permissions.Permission

/**
 * What a screen does when the member refuses a permission its task needs: it tells them why the
 * permission is needed and where to turn it on. [kind] 0 is the chat room's camera.
 */
class PermissionDeniedHandler(val kind: Int) {

    fun onPermissionDenied(activity: Activity, permission: Permission) {
        // The OK button has a null listener, so tapping it only dismisses the dialog.
        AlertDialog.Builder(activity)
            .setIcon(permission.dialogImage)
            .setMessage(permission.deniedDialogMessage)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
