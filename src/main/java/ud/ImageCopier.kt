/*
 * await runs on the caller's thread and copies the uri's content into cacheDir/images under the
 * source path's file name, so an earlier copy with that name is overwritten.
 */
package ud

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * Copies a picked image into the app's cache, where the page can read it, and gives the copy's
 * path, or "" when the copy fails.
 */
class ImageCopier(
    val context: Context,
    val uri: Uri,
    val deleteSource: Boolean,
    val sourcePath: String,
) {
    fun await(): String {
        return try {
            val dir = File(context.cacheDir, "images")
            dir.mkdirs()
            val copy = File(dir, File(sourcePath).name)
            // FileNotFoundException is an IOException and also yields ""; other exceptions reach
            // the caller, and the source is deleted only after a full copy.
            val input = context.contentResolver.openInputStream(uri) ?: return ""
            input.use { source -> copy.outputStream().use { source.copyTo(it) } }
            if (deleteSource) File(sourcePath).delete()
            copy.absolutePath
        } catch (e: IOException) {
            ""
        }
    }
}
