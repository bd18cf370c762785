/*
 * Points the request at a saved image file, copies JPEG and PNG files on the IO dispatcher, keeps
 * the copy's path as the new save path, then gives the request's progress dialog a file URI, or
 * null when the path is empty.
 */
package app.filepick

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.lorsalix.ImageUriTarget
import ud.ImageCopier
import java.io.File

suspend fun ImageRequestHandler(request: PermissionManager, savePath: String){
    request.savePath = savePath
    request.originalPath = savePath
    request.uri = Uri.fromFile(File(request.savePath))

    // The extension is the text after the last dot, so "photo.Jpg" gives "Jpg" and passes the
    // case-insensitive check.
    val type = File(request.savePath).extension
    Log.d("handleImageRequest", "handleImageRequest: " + type)
    Log.d("handleImageRequest", "handleImageRequest: " + request.originalPath)
    // Only JPEG and PNG images are copied before being shown
    if (
        type.equals("JPEG", ignoreCase = true) ||
        type.equals("JPG", ignoreCase = true) ||
        type.equals("PNG", ignoreCase = true)
    ) {
        val outputPath = withContext(
            Dispatchers.IO) {
            ImageCopier(request.activity, request.uri,false, request.savePath).await()
        }
        request.savePath = outputPath
    }

    if(request.savePath.isNotEmpty()){
        // The cast throws if the dialog is not an ImageUriTarget.
        request.progressDialog?.let { dialog ->
            (dialog as ImageUriTarget).setImageUri(request.savePath?.let { Uri.fromFile(File(it)) })
        }
    } else {
        request.progressDialog?.let { dialog ->
            (dialog as ImageUriTarget).setImageUri(null)
        }
    }
}
