/*
 * Routes taps on the image picker sheet's buttons to one of three actions, chosen by the kind the
 * listener was built with: dismissing the sheet, starting the camera flow through
 * PermissionManager, or launching the in-app media picker. Each instance holds its owning
 * ImagePickerDialog and starts its work through that dialog's Fragment methods, so the results
 * come back to the dialog's onActivityResult.
 */
package app.media2

import android.Manifest
import android.view.View
import app.ui.sheet.BaseActivity as BaseAppCompatActivity
import callbacks.PermissionDeniedHandler as PermissionCallback
import com.dordenia.likemindschat.media.model.MediaPickerExtras
import com.dordenia.likemindschat.media.view.MediaPickerActivity
import com.fenvetra.manmatters.R
import app.permissions.Permission
import permissions.PermissionManager
import tasks.FragmentTask

class ImagePickerClickListener(
    val owner: ImagePickerDialog,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0: close, 1: camera (after permission check), otherwise: gallery picker
        when (kind) {
            0 -> {
                owner.dismiss()
            }
            1 -> {
                // Assumes the sheet is hosted by a BaseActivity; any other host activity makes
                // this cast throw a ClassCastException.
                val activity = owner.activity as BaseAppCompatActivity

                // The camera work is not run here; it is wrapped as a FragmentTask on the dialog
                // and handed to PermissionManager together with the CAMERA Permission and its two
                // explanation texts.
                PermissionManager.performTask(
                    activity,
                    FragmentTask(owner, 18),
                    Permission(
                        Manifest.permission.CAMERA,
                        10104,
                        "The app allows users to click " +
                            "pictures from camera and share it with " +
                            "other users.",
                        "To share pictures, allow us " +
                            "access to camera. Tap on Settings > " +
                            "Permission, and turn Camera on.",
                        R.drawable.ic_camera_white,
                    ),
                    PermissionCallback(2),
                )
            }
            else -> {
                val intent =
                    MediaPickerActivity.getIntent(
                        owner.requireContext(),
                        MediaPickerExtras.Builder()
                            .allowMultipleSelect(false)
                            .mediaTypes(
                                listOf("image"),
                            )
                            .build(),
                    )
                // Started from the fragment rather than the activity, so request code 5001 is
                // delivered to ImagePickerDialog.onActivityResult.
                owner.startActivityForResult(
                    intent,
                    5001,
                )
            }
        }
    }
}
