package media

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.dordenia.likemindschat.media.model.SingleUriData
import com.elledor.sdk.media.model.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads what the send and upload steps need of picked files: name, kind, size, and an image's
 * width and height.
 */
class MediaRepository {

    /** Resolves the uris off the main thread and hands the list back on it. */
    fun fetchUriData(context: Context, uris: List<Uri>, callback: (List<SingleUriData>) -> Unit) {
        val appContext = context.applicationContext
        CoroutineScope(Dispatchers.Main).launch {
            val list = withContext(Dispatchers.IO) { uris.map { uriData(appContext, it) } }
            callback(list)
        }
    }

    /** An audio or video file's length in seconds (null for other kinds, or when it can't be read). */
    fun getDuration(context: Context, uri: Uri?, mimeType: String?): Int? {
        val type = fileType(mimeType)
        if (uri == null || (type != MediaType.AUDIO.value && type != MediaType.VIDEO.value)) return null
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.let { (it / 1000).toInt() }
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
    }

    /** A PDF's page count (null for other kinds, or when it can't be read). */
    fun getPdfPageCount(context: Context, uri: Uri?, mimeType: String?): Int? {
        if (uri == null || fileType(mimeType) != MediaType.PDF.value) return null
        return runCatching {
            context.contentResolver.openFileDescriptor(uri, "r")?.use { PdfRenderer(it).use { pdf -> pdf.pageCount } }
        }.getOrNull()
    }

    companion object {
        /** The uri's MIME type from its provider, else from its file extension. */
        @JvmStatic
        fun mimeType(context: Context, uri: Uri?): String? = uri?.let {
            context.contentResolver.getType(it) ?: MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(it.toString()))
        }

        /** One file's data: its display name and size from the content resolver, its kind by MIME type. */
        @JvmStatic
        fun uriData(context: Context, uri: Uri): SingleUriData {
            var name: String? = uri.lastPathSegment
            var size: Long? = null
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (nameIndex >= 0) name = cursor.getString(nameIndex)
                    if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex)
                }
            }
            val type = fileType(context.contentResolver.getType(uri))
            val builder = SingleUriData.builder().uri(uri).fileType(type).mediaName(name).size(size)
            if (type == MediaType.IMAGE.value || type == MediaType.GIF.value) {
                imageSize(context, uri)?.let { builder.width(it.first).height(it.second) }
            }
            return builder.build()
        }

        /** The kind a MIME type stands for: gif, image, video, pdf or audio (null when none). */
        @JvmStatic
        fun fileType(mimeType: String?): String? = when {
            mimeType == null -> null
            mimeType == "image/gif" -> MediaType.GIF.value
            mimeType.startsWith("image/") -> MediaType.IMAGE.value
            mimeType.startsWith("video/") -> MediaType.VIDEO.value
            mimeType == "application/pdf" -> MediaType.PDF.value
            mimeType.startsWith("audio/") -> MediaType.AUDIO.value
            else -> null
        }

        /** An image's width and height, read from its header only; null when it can't be read. */
        @JvmStatic
        fun imageSize(context: Context, uri: Uri?): Pair<Int, Int>? {
            if (uri == null) return null
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            runCatching {
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            }
            return if (options.outWidth > 0 && options.outHeight > 0) Pair(options.outWidth, options.outHeight) else null
        }
    }
}

/** The kind of file this uri holds (gif, image, video, pdf or audio), by its MIME type. */
fun Uri?.getFileType(context: Context): String? {
    val uri = this ?: return null
    val mimeType = context.contentResolver.getType(uri) ?: MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
    return MediaRepository.fileType(mimeType)
}
