/*
 * Turns content, file and document URIs into local file paths or private copies, and writes
 * bitmaps, GIFs, PDFs and videos into the app cache so they can be shared or previewed.
 * getFileData is the hub: it names a target file under the external Temp directory, tries to
 * decode a real filesystem path from document-provider, downloads, media or file URIs, and falls
 * back to copyUriToFile when no usable path comes out. The cache writers name files by the current
 * millisecond in fixed cacheDir subfolders and return either a file URI or a FileProvider URI
 * built from getFileProviderAuthority. getSharedImageUri and getVideoThumbnailUri chain these
 * steps: they get a bitmap, save it with saveBitmapToCache, and for images copy the EXIF
 * orientation onto the new file.
 */
package app.fileutil

import android.content.ComponentName
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import app.content.getColumnValue
import app.content.queryColumn
import app.io.knownStoragePaths
import app.storage.StoragePaths
import com.elledor.fileutil.DordeNiaFileProvider
import com.elledor.fileutil.model.FileData
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object FileUtils {

    /** Deletes the file, if there is one; false when it isn't there or can't be deleted. */
    @JvmStatic
    fun deleteFile(file: File?): Boolean = file?.delete() ?: false

    /**
     * Encodes the bitmap at quality 100 into cacheDir/images under a millisecond-timestamp name
     * and returns a file URI, or a FileProvider URI when getFileProviderUri is true. It returns
     * null for a null bitmap, a write IOException or a failed provider lookup.
     */
    fun saveBitmapToCache(
        context: Context,
        inImage: Bitmap?,
        getFileProviderUri: Boolean = false,
        storePng: Boolean = false
    ): Uri? {
        if (inImage == null) return null
        val cachePath = File(context.cacheDir, "images")
        val image = File(cachePath, "${System.currentTimeMillis()}.png")
        try {
            // mkdirs creates the images folder on first use and does nothing on later calls.
            cachePath.mkdirs()
            val fOut = FileOutputStream(image)
            inImage.compress(
                if (storePng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                100,
                fOut
            )
            fOut.flush()
            fOut.close()
        } catch (ex: IOException) {
            Log.e("FileUtil", "IOException while trying to write file for sharing: ${ex.localizedMessage}")
            return null
        }

        //get new uri for sharing file
        if (!getFileProviderUri) return Uri.fromFile(image)

        var uri: Uri? = null
        try {
            // getUriForFile works only if the folder is covered by the provider's configured
            // paths. Any exception here, including NameNotFoundException from the authority
            // lookup, is logged and null is returned.
            uri = FileProvider.getUriForFile(
                context,
                getFileProviderAuthority(context),
                image
            )
        } catch (ex: Exception) {
            Log.e("DordeNia", "provider not found, ${ex.localizedMessage}")
        }
        return uri
    }

    /**
     * Creates an empty .mp4 in the app's external Movies folder with a VID_yyyyMMdd_HHmmss_
     * prefix. createTempFile appends random characters, so two calls in the same second still get
     * distinct files. If the external folder is unavailable, the directory is null and
     * File.createTempFile uses the JVM default temp directory.
     */
    fun createTempVideoFile(context: Context): File {
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? =
            context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        return File.createTempFile(
            "VID_${timeStamp}_", /* prefix */
            ".mp4", /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Streams the URI's bytes into targetFile in 1 KB chunks and replaces any existing content. If
     * the resolver returns no stream, it returns without touching the file. On any exception the
     * partly written target is deleted and the error is only logged, so callers can tell success
     * from failure only by checking the file.
     */
    fun copyUriToFile(cResolver: ContentResolver, targetFile: File, uri: Uri) {
        try {
            val inputStream = cResolver.openInputStream(uri) ?: return
            inputStream.use { input ->
                val outputStream = FileOutputStream(targetFile)
                outputStream.use { output ->
                    val buffer = ByteArray(1024)
                    var length = input.read(buffer)
                    while (length != -1) {
                        output.write(buffer, 0, length)
                        length = input.read(buffer)
                    }
                }
            }
        } catch (ex: Exception) {
            targetFile.deleteRecursively()
            ex.printStackTrace()
            Log.e("FileUtil", "downloadFile", ex)
        }
    }

    /**
     * Decodes the full-size bitmap through a read-only file descriptor. A null URI or an
     * IOException yields null; other exceptions, such as a null descriptor reaching the !! check,
     * propagate to the caller.
     */
    fun getBitmapFromUri(uri: Uri?, context: Context): Bitmap? {
        if (uri == null) return null
        var bitmap: Bitmap? = null
        try {
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            val fileDescriptor = parcelFileDescriptor!!.fileDescriptor
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            parcelFileDescriptor.close()
        } catch (ex: IOException) {
            Log.e("FileUtils", "IOException while trying to get bitmap from uri: ${ex.localizedMessage}")
        }
        return bitmap
    }



    /**
     * Reads the authority declared for DordeNiaFileProvider in this app's package, so FileProvider
     * URIs match the registered provider. It throws NameNotFoundException if the component is not
     * registered.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getFileProviderAuthority(context: Context): String {
        val providerInfo = context.packageManager.getProviderInfo(
            ComponentName(context, DordeNiaFileProvider::class.java),
            0
        )
        return providerInfo.authority
    }

    /**
     * Resolves a URI to a FileData whose first value tags how the path was obtained and whose
     * second is either a decoded filesystem path or the Temp copy path. Bytes are copied only for
     * the listed cloud-storage authorities, when no path can be decoded, or when a content URI's
     * path extension disagrees with its MIME type.
     */
    fun getFileData(
        context: Context,
        uri: Uri
    ): FileData {
        val contentResolver = context.contentResolver
        // The copy path is externalFiles/Temp plus a file name. The name is the first row's
        // DISPLAY_NAME for content URIs, File.name for file URIs, and otherwise the text after the
        // path's last slash. fileNameOf then keeps only the last segment and rewrites . or .. so
        // the name cannot refer to a directory.
        val path = "${context.getExternalFilesDir("Temp")}/${fileNameOf(
            if (uri.scheme == "content") {
                context.contentResolver?.query(uri, null, null, null, null)
                    ?.use { cursor ->
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        cursor.moveToFirst()
                        cursor.getString(nameIndex)
                    }
            } else if (uri.scheme == "file") {
                File(uri.path.toString()).name
            } else {
                val cut = uri.path?.lastIndexOf('/') ?: -1
                if (cut != -1) {
                    uri.path?.substring(cut + 1)
                } else {
                    uri.path
                }
            }
        )}"

        // This file is created on disk only if one of the copy branches below runs.
        val file = File(path)

        var decodedPath: String

        if (DocumentsContract.isDocumentUri(context, uri)) {

            // External storage document ids have the form volume:relative/path. For example,
            // primary:DCIM/a.jpg becomes <external storage dir>/DCIM/a.jpg, and an id with no part
            // after the colon yields the storage root with a trailing slash.
            if ("com.android.externalstorage.documents" == uri.authority) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]

                if ("primary".equals(type, ignoreCase = true)) {
                    decodedPath = if (split.size > 1)
                        Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    else Environment.getExternalStorageDirectory().toString() + "/"
                } else {
                    // Non-primary volumes are tried directly: 1234-ABCD:Music/x.mp3 becomes
                    // storage/1234-ABCD/Music/x.mp3. If that exists, a leading slash is added and
                    // no volume search is needed.
                    decodedPath = "storage/" + docId.replace(":", "/")
                    val file = File(decodedPath)
                    if (file.exists())
                        decodedPath = "/$decodedPath"
                    else {
                        // Otherwise candidate storage roots are gathered from StoragePaths values,
                        // the app's external dirs or known paths, so the relative part can be
                        // joined onto a root.
                        val storagePaths = StoragePaths
                        val rv: MutableSet<String> = HashSet()
                        // Emulated storage
                        if (!storagePaths.emulatedStorage.isNullOrBlank()) {
                            // The last segment of the primary storage path is kept only when it is
                            // all digits. For example, 0 in /storage/emulated/0 gives the root
                            // emulated/0; any other name is dropped and the bare emulated root is
                            // used.
                            var rawSecondaryStorage =
                                Environment.getExternalStorageDirectory().absolutePath.split(File.separator)
                                    .last()

                            if (rawSecondaryStorage.isNullOrBlank() || !TextUtils.isDigitsOnly(
                                    rawSecondaryStorage
                                )
                            ) {
                                rawSecondaryStorage = ""
                            }

                            val cleanedPath = if (rawSecondaryStorage.isNullOrBlank()) {
                                storagePaths.emulatedStorage!!
                            } else {
                                "${storagePaths.emulatedStorage}${File.separator}${rawSecondaryStorage}"
                            }
                            rv.add(cleanedPath)
                        } else {
                            val rawStorage: MutableSet<String> = HashSet()

                            // From M onward, each app-specific external dir is cut off before
                            // Android/data and then reduced to its first path segment, so each
                            // mounted volume contributes its name. The emulated volume is skipped.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                context.getExternalFilesDirs(null)?.let { files ->
                                    for (file in files) {

                                        val path = file.absolutePath
                                        var absolutePath =
                                            path.substring(9, path.indexOf("Android/data"))
                                        absolutePath = absolutePath.substring(
                                            absolutePath.indexOf("/storage/") + 1
                                        )

                                        absolutePath = absolutePath.substring(
                                            0,
                                            absolutePath.indexOf("/")
                                        )

                                        if (absolutePath != "emulated") {
                                            rawStorage.add(absolutePath)
                                        }
                                    }
                                }
                            } else {
                                // Before M, a configured secondary storage value is used as is. If
                                // none is set, every entry of knownStoragePaths that exists on
                                // disk becomes a candidate.
                                val secondaryStorages = storagePaths.secondaryStorage
                                if (secondaryStorages.isNullOrBlank()) {
                                    val extraDirectories = arrayListOf<String>()
                                    for (directory in knownStoragePaths) {
                                        if (File(directory).exists()) extraDirectories.add(directory)
                                    }
                                    rawStorage.addAll(extraDirectories)
                                } else {
                                    rawStorage.add(secondaryStorages)
                                }
                            }

                            rv.addAll(rawStorage)
                        }
                        // External storage
                        val rawExternalStorages = storagePaths.externalStorage
                        val externalStorages = if (rawExternalStorages.isNullOrBlank()) emptyList()
                        else rawExternalStorages.split(File.pathSeparator)
                        rv.addAll(externalStorages)

                        val arrayStorageList = rv.toTypedArray()

                        var filePath = ""
                        // Each candidate root is joined with the relative part, with a slash
                        // inserted only when the relative part lacks one. The value built from the
                        // last root in the set's iteration order is the one that remains.
                        for (i in arrayStorageList) {
                            filePath = if (split[1].startsWith("/"))
                                i + split[1]
                            else
                                "$i/${split[1]}"
                        }

                        // The result is made an absolute /storage path. A path already under
                        // storage is kept, one starting with a slash gets /storage prepended, and
                        // anything else gets /storage/ prepended. A result that contains the
                        // volume name keeps the earlier storage/ form.
                        decodedPath = when {
                            filePath.contains(type) -> "$decodedPath"
                            filePath.startsWith("/storage/") || filePath.startsWith("storage/") -> filePath
                            filePath.startsWith("/") -> "/storage${filePath}"
                            else -> "/storage/${filePath}"
                        }
                    }
                }
            } else if ("com.android.providers.downloads.documents/document/raw" in uri.toString()) {
                val rawFileName = contentResolver.getColumnValue(uri, MediaStore.MediaColumns.DISPLAY_NAME)
                val subFolder = getDownloadsSubpath(uri.toString())
                var filePath =Environment.getExternalStorageDirectory()
                    .toString() + "/Download/" + subFolder +""+ rawFileName
                if (rawFileName.isNullOrBlank()) {
                    val id = DocumentsContract.getDocumentId(uri)
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), id.toLong()
                    )
                    filePath =
                        contentResolver.getColumnValue(contentUri, MediaStore.MediaColumns.DATA)
                }
                decodedPath = filePath
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                val rawFileName = contentResolver.getColumnValue(uri, MediaStore.MediaColumns.DISPLAY_NAME)
                val subFolder =getDownloadsSubpath(uri.toString())
                // Without a display name, a download document id is either raw: followed by a real
                // path, that prefix in URL-encoded form, or a numeric row id.
                var filePath =
                    Environment.getExternalStorageDirectory().toString() + "/Download/" + subFolder + rawFileName
                if (rawFileName.isNullOrBlank()) {
                    var id = DocumentsContract.getDocumentId(uri)
                    // A raw id that exists as a file is used as its own path; otherwise it is
                    // treated as a downloads row id.
                    if (id.startsWith("raw:")) {
                        id = id.replaceFirst(Pattern.compile("raw:").toRegex(), "")
                        val file = File(id)
                        if (file.exists()) filePath = id else {
                            val contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), id.toLong()
                            )
                            filePath =
                                contentResolver.getColumnValue(contentUri, MediaStore.MediaColumns.DATA)
                        }
                    } else if (id.startsWith("raw%3A%2F")) {
                        id = id.replaceFirst(Pattern.compile("raw%3A%2F").toRegex(), "")
                        val file = File(id)
                        if (file.exists()) filePath = id else {
                            val contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), id.toLong()
                            )
                            filePath =
                                contentResolver.getColumnValue(contentUri, MediaStore.MediaColumns.DATA)
                        }

                    } else {
                        // Non-numeric ids have no downloads row, so the path stays empty and the
                        // file is copied later.
                        val contentUri = id.toLongOrNull()?.let {
                            ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it)
                        }
                        filePath = if (contentUri == null) "" else
                            contentResolver.getColumnValue(contentUri, MediaStore.MediaColumns.DATA)
                    }
                }
                decodedPath = filePath
            } else if ("com.android.providers.media.documents" == uri.authority) {
                // Media document ids look like image:42. The prefix picks the MediaStore table,
                // and 42 is matched against _id to read the DATA column.
                val docId = DocumentsContract.getDocumentId(uri)
                val split: Array<String> = docId.split(":").toTypedArray()
                val type = split[0]
                val contentUri: Uri
                when (type) {
                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    else -> contentUri = MediaStore.Files.getContentUri(docId)
                }
                val filePath =
                    contentResolver.queryColumn(contentUri, MediaStore.MediaColumns.DATA, "_id=?", arrayOf(split[1]))
                decodedPath = filePath
            } else decodedPath = ""
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // For other content URIs, only one specific authority keeps a path, which is its last
            // path segment. Every other content URI ends with an empty path and is copied.
            decodedPath =
                contentResolver.getColumnValue(uri, MediaStore.MediaColumns.DATA)
            if ("com.google.android.apps.photos.content" != uri.authority) {
                decodedPath = ""
            } else {
                decodedPath = uri.lastPathSegment ?: ""
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // file URIs already carry their path.
            decodedPath = uri.path ?: ""
        } else decodedPath = ""
        // URIs containing these authority substrings are always copied, whatever path was decoded
        // above.
        val isFromMicrosoftOneDrive =
            uri.toString().lowercase(Locale.ROOT).contains("com.microsoft.skydrive.content")
                    || uri.toString().lowercase(Locale.ROOT)
                .contains("com.google.android.apps")
        val isFromDropbox = uri.toString().lowercase(Locale.ROOT).contains("content://com.dropbox.")

        return if (isFromMicrosoftOneDrive || isFromDropbox) {
            copyUriToFile(contentResolver, file, uri)
            FileData("cloudFile", path)
        } else {
            // An empty path means no file on disk could be located, so the bytes are copied into
            // the Temp file.
            if (decodedPath.isBlank()) {
                copyUriToFile(contentResolver, file, uri)
                FileData("unknownFileChooser", path)
            } else {
                // The extension is the text after the last dot; with no dot, lastIndexOf gives -1
                // and the whole path is compared. For example, a decoded .../a.jpeg with MIME type
                // image/jpeg maps to jpg, the two differ, and a content URI is copied instead of
                // using the path.
                val extName = decodedPath.substring(decodedPath.lastIndexOf(".") + 1)
                val mimeExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                    contentResolver.getType(uri)
                )
                if (extName != mimeExtension && uri.scheme == "content") {
                    copyUriToFile(contentResolver, file, uri)
                    FileData("unknownProvider", path)
                } else {
                    // This is the only outcome that returns the decoded path without copying.
                    FileData("localProvider", decodedPath)
                }
            }
        }
    }

    /**
     * Keeps the text after the last slash and turns . into _ and .. into __. A null name stays
     * null.
     */
    private fun fileNameOf(name: String?): String? {
        val lastSegment = name?.substringAfterLast('/')
        return if (lastSegment == "." || lastSegment == "..") lastSegment.replace('.', '_') else lastSegment
    }

    /**
     * Copies the GIF byte for byte into cacheDir/gifs under a timestamp name and returns a
     * FileProvider URI. It returns null for a null URI, an IOException or a failed provider
     * lookup.
     */
    fun copyGifToCache(context: Context, uri: Uri?): Uri? {
        if (uri == null) return null
        var output: FileOutputStream? = null

        try {
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            val fileDescriptor = parcelFileDescriptor!!.fileDescriptor

            val cachePath = File(context.cacheDir, "gifs")
            cachePath.mkdirs()
            val file = File(cachePath, "${System.currentTimeMillis()}.gif")

            val input = FileInputStream(fileDescriptor)
            output = FileOutputStream(file)

            val buffer = ByteArray(1024)
            var bytesRead: Int
            // Reading stops when read returns -1 at the end of the stream, or 0.
            while (input.read(buffer).also { bytesRead = it } > 0) {
                output.write(buffer, 0, bytesRead)
            }

            output.flush()
            output.close()
            input.close()

            var resultUri: Uri? = null
            try {
                resultUri = FileProvider.getUriForFile(
                    context,
                    getFileProviderAuthority(context),
                    file
                )
            } catch (ex: Exception) {
                Log.e("DordeNia", "provider not found, ${ex.localizedMessage}")
            }
            return resultUri
        } catch (ex: IOException) {
            Log.e("FileUtils", "IOException while trying to copy gif from uri: ${ex.localizedMessage}")
        }
        return null
    }

    /**
     * Builds a shareable JPEG copy of the image and keeps its EXIF orientation, because decoding
     * to a bitmap and re-encoding drops the original metadata. Any exception is logged and null is
     * returned.
     */
    fun getSharedImageUri(context: Context, imageToShareUri: Uri?): Uri? {
        if (imageToShareUri == null) return null
        try {
            // Orientation is read from the original's decoded or copied path; getFileData may
            // itself copy the image into Temp to get that path.
            val orientation = ExifInterface(getFileData(context, imageToShareUri).path).getAttribute(
                ExifInterface.TAG_ORIENTATION
            )
            val imageToShare = getBitmapFromUri(imageToShareUri, context) ?: return null
            val imageUri = saveBitmapToCache(context, imageToShare) ?: return null
            if (orientation != null) {
                // imageUri is a file URI, so getFileData takes the file branch and returns the
                // cache file's own path as localProvider. The orientation tag is then written
                // straight into that file.
                val exif = ExifInterface(getFileData(context, imageUri).path)
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
                exif.saveAttributes()
            }

            return imageUri
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e("FileUtil", "getSharedImageUri", ex)
        }
        return null
    }

    /**
     * Does the same copy as copyGifToCache, but into cacheDir/pdfs with a .pdf name, and returns a
     * FileProvider URI.
     */
    fun copyPdfToCache(context: Context, uri: Uri?): Uri? {
        if (uri == null) return null
        var output: FileOutputStream? = null

        try {
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            val fileDescriptor = parcelFileDescriptor!!.fileDescriptor

            val cachePath = File(context.cacheDir, "pdfs")
            cachePath.mkdirs()
            val file = File(cachePath, "${System.currentTimeMillis()}.pdf")

            val input = FileInputStream(fileDescriptor)
            output = FileOutputStream(file)

            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (input.read(buffer).also { bytesRead = it } > 0) {
                output.write(buffer, 0, bytesRead)
            }

            output.flush()
            output.close()
            input.close()

            var resultUri: Uri? = null
            try {
                resultUri = FileProvider.getUriForFile(
                    context,
                    getFileProviderAuthority(context),
                    file
                )
            } catch (ex: Exception) {
                Log.e("DordeNia", "provider not found, ${ex.localizedMessage}")
            }
            return resultUri
        } catch (ex: IOException) {
            Log.e("FileUtils", "IOException while trying to copy pdf from uri: ${ex.localizedMessage}")
        }
        return null
    }

    /**
     * Copies into cacheDir/videos as .mp4 and, unlike the GIF and PDF copies, returns a plain file
     * URI.
     */
    fun copyVideoToCache(context: Context, uri: Uri?): Uri? {
        if (uri == null) return null
        var output: FileOutputStream? = null

        try {
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            val fileDescriptor = parcelFileDescriptor!!.fileDescriptor

            val cachePath = File(context.cacheDir, "videos")
            cachePath.mkdirs()
            val file = File(cachePath, "${System.currentTimeMillis()}.mp4")

            val input = FileInputStream(fileDescriptor)
            output = FileOutputStream(file)

            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (input.read(buffer).also { bytesRead = it } > 0) {
                output.write(buffer, 0, bytesRead)
            }

            output.flush()
            output.close()
            input.close()
            return Uri.fromFile(file)
        } catch (ex: IOException) {
            Log.e("FileUtils", "IOException while trying to copy video from uri: ${ex.localizedMessage}")
        }
        return null
    }

    /**
     * Extracts the folders between a Download segment and the final segment of an encoded URI,
     * each followed by a slash. For example,
     * ...raw%3A%2Fstorage%2Femulated%2F0%2FDownload%2FDocs%2Fa.pdf has %2F decoded to slashes, is
     * split, finds Download and returns Docs/. With no Download segment, or nothing between it and
     * the last segment, the result is empty.
     */
    fun getDownloadsSubpath(url: String): String {
        val downloadsDir = "Download"
        val parts = url.replace("%2F", "/")
            .replace("%20", " ")
            .replace("%3A", ":")
            .split("/")
        val downloadIndex = parts.indexOf(downloadsDir)

        // Folders between "Download" and the file name, each followed by a slash
        return if (downloadsDir.isBlank() || downloadIndex == -1) {
            ""
        } else {
            // subList ends before lastIndex, so the file name itself is excluded.
            parts.subList(downloadIndex + 1, parts.lastIndex)
                .joinToString("") { "$it/" }
        }
    }

    /**
     * Grabs a video frame, saves it with saveBitmapToCache and returns that file URI. It returns
     * null when no frame or thumbnail can be produced.
     */
    fun getVideoThumbnailUri(context: Context, uri: Uri?): Uri? {
        var bitmap: Bitmap? = null
        var retriever: MediaMetadataRetriever? = null
        
        try {
            retriever = MediaMetadataRetriever()
            // The URI string is passed as the data source with an empty header map. Any failure,
            // including a null uri rendered as text, leaves bitmap null.
            retriever.setDataSource(uri.toString(), HashMap())
            // OPTION_CLOSEST picks the frame nearest to 1 microsecond rather than only the nearest
            // key frame, so the thumbnail is the opening frame.
            bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap = null
        } finally {
            // release runs even after a failure, so the retriever's native resources are freed.
            retriever?.release()
        }

        // As a fallback, a filesystem path is resolved through getFileData and ThumbnailUtils
        // builds the thumbnail. An empty path ends with null.
        if (bitmap == null && uri != null) {
            val path: String = getFileData(context, uri).path
            if (path.isEmpty()) return null
                
            // The File and Size overload exists only from Q and requests a 600 by 600 bound; older
            // versions use the MINI_KIND constant.
            bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ThumbnailUtils.createVideoThumbnail(File(path), Size(600, 600), CancellationSignal())
            } else {
                ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND)
            }
        }

        return saveBitmapToCache(context, bitmap)
    }

}
