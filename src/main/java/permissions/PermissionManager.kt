/*
 * Checks the permission, then either runs the task at once or asks for it through the activity's
 * result registry.
 */
package permissions

import androidx.activity.result.contract.ActivityResultContracts
import app.permissions.Permission
import app.permissions.PermissionTask
import app.ui.sheet.BaseActivity
import callbacks.PermissionDeniedHandler

/**
 * Runs a screen's task that needs a runtime permission: at once when the activity holds the
 * permission, else once the member grants it; a refusal goes to the denied handler.
 */
object PermissionManager {

    @JvmStatic
    fun performTask(
        activity: BaseActivity,
        task: PermissionTask,
        permission: Permission,
        deniedHandler: PermissionDeniedHandler,
    ) {
        if (activity.hasPermission(permission)) {
            task.openCamera()
            return
        }
        // The key comes from the permission's request code, so each permission always uses the
        // same registry key.
        val key = "permission_" + permission.requestCode
        // This keyed register overload is not tied to the lifecycle, so it can be called after the
        // activity has started; the callback runs when the member answers.
        activity.activityResultRegistry.register(key, ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) task.openCamera() else deniedHandler.onPermissionDenied(activity, permission)
        }.launch(permission.permission)
    }
}
