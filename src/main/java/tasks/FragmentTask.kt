/*
 * Implements the permission task's camera step for an image picker dialog: it makes an empty JPEG
 * file, records its path on the dialog and starts a capture intent that writes there. Any failure
 * shows a toast and starts nothing.
 */
package tasks

import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import app.media2.ImagePickerDialog
import app.permissions.PermissionTask
import com.elledor.fileutil.DordeNiaFileProvider
import java.io.File
import java.io.IOException

/**
 * A screen's task that runs once its permission is granted; kind 18: the image picker sheet takes
 * a photo into a new file (its path in cameraImagePath), read back under request code 5004.
 */
class FragmentTask(val owner: ImagePickerDialog, val kind: Int) : PermissionTask {

    override fun openCamera() {
        val context = owner.requireContext()
        val photoFile = try {
            // getExternalFilesDir can return null, and createTempFile then falls back to the
            // system's default temporary directory.
            File.createTempFile("JPEG_${System.currentTimeMillis()}_", ".jpg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        } catch (e: IOException) {
            Toast.makeText(context, "Image not found", Toast.LENGTH_SHORT).show()
            return
        }
        // Set before the camera starts so the result handler can find the file; it stays set even
        // if the launch below fails.
        owner.cameraImagePath = photoFile.absolutePath
        try {
            // An undeclared provider (NameNotFoundException) and a file outside the provider's
            // paths (IllegalArgumentException) both end in the catch below.
            val authority = context.packageManager
                .getProviderInfo(ComponentName(context, DordeNiaFileProvider::class.java), 0).authority
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, authority, photoFile))
            owner.startActivityForResult(intent, 5004)
        } catch (e: Exception) {
            Toast.makeText(context, "Image not found", Toast.LENGTH_SHORT).show()
            Log.e("DordeNia", "provider not found, " + e.localizedMessage)
        }
    }
}
