/*
 * Gathers facts about files from the content resolver, MediaStore, MediaMetadataRetriever,
 * PdfRenderer and BitmapFactory. The picker lists go from getLocalFolders or getMediaOfFolder
 * through queryMedia to queryFiles. queryFiles runs one MediaStore query and builds a
 * MediaViewData for each row, paired with its folder name. The audio and document lists call
 * queryFiles directly. Picked uris go through fetchUriData to uriData, and fileType turns every
 * MIME type into a MediaType value. Apart from fetchUriData, everything runs on the calling
 * thread.
 */
package media

import android.content.ContentUris
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.dordenia.likemindschat.media.model.MediaFolderType
import com.dordenia.likemindschat.media.model.MediaFolderViewData
import com.dordenia.likemindschat.media.model.MediaViewData
import com.dordenia.likemindschat.media.model.SingleUriData
import com.elledor.sdk.media.model.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads what the send and upload steps need of picked files: name, kind, size, and an image's
 * width and height.
 */
class MediaRepository {

    /** Resolves the uris off the main thread and hands the list back on it. */
    fun fetchUriData(context: Context, uris: List<Uri>, callback: (List<SingleUriData>) -> Unit) {
        // The application context is kept instead of the caller's, so the coroutine holds no
        // reference to a screen.
        val appContext = context.applicationContext
        CoroutineScope(Dispatchers.Main).launch {
            // All uris are resolved on the IO dispatcher, and the callback gets them in input
            // order on the main thread. If any uriData throws, the callback is not called.
            val list = withContext(Dispatchers.IO) { uris.map { uriData(appContext, it) } }
            callback(list)
        }
    }

    /** An audio or video file's length in seconds (null for other kinds, or when it can't be read). */
    fun getDuration(context: Context, uri: Uri?, mimeType: String?): Int? {
        val type = fileType(mimeType)
        // Images, PDFs, unknown types and a null uri all return null without opening anything.
        if (uri == null || (type != MediaType.AUDIO.value && type != MediaType.VIDEO.value)) return null
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            // The retriever reports milliseconds and integer division truncates, so 65400 ms gives
            // 65 seconds. A missing or non-numeric value gives null.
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
            // runCatching turns any failure to open or parse the file into null, and both the
            // descriptor and the renderer are closed.
            context.contentResolver.openFileDescriptor(uri, "r")?.use { PdfRenderer(it).use { pdf -> pdf.pageCount } }
        }.getOrNull()
    }

    // The media picker's lists, read from the device's MediaStore.

    /** The folders (buckets) holding media of [mediaTypes] ("image", "video", "gif"), newest first. */
    fun getLocalFolders(context: Context, mediaTypes: List<String>): List<MediaFolderViewData> {
        val media = queryMedia(context, mediaTypes, null)
        // queryMedia returns items newest first and groupBy keeps the order in which keys first
        // appear. So folders are ordered by their newest item, and each folder's first item is its
        // newest one, which supplies the thumbnail and title.
        return media.groupBy { it.first.bucketId() }.map { (bucketId, items) ->
            val title = items.first().second ?: ""
            // A folder titled Camera, in any letter case, is marked CAMERA; all others are NORMAL.
            MediaFolderViewData.builder()
                .thumbnailUri(items.first().first.uri())
                .title(title)
                .itemCount(items.size)
                .bucketId(bucketId)
                .folderType(if (title.equals("Camera", true)) MediaFolderType.CAMERA else MediaFolderType.NORMAL)
                .build()
        }
    }

    /** The media of [mediaTypes] in the folder [bucketId], newest first, each with its day as header. */
    fun getMediaOfFolder(context: Context, bucketId: String, mediaTypes: List<String>): List<MediaViewData> =
        queryMedia(context, mediaTypes, bucketId).map { it.first }

    /** The device's audio files, by name. */
    fun getLocalAudioFiles(context: Context): List<MediaViewData> =
        queryFiles(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, MediaType.AUDIO.value, 185)
            .map { it.first }.sortedBy { it.mediaName()?.lowercase() }

    /** The device's PDF documents, newest first. */
    fun getLocalDocumentFiles(context: Context): List<MediaViewData> =
        queryFiles(
            context, MediaStore.Files.getContentUri("external"),
            "${MediaStore.MediaColumns.MIME_TYPE} = ?", arrayOf("application/pdf"), MediaType.PDF.value, 65
        ).map { it.first.toBuilder().pdfPageCount(getPdfPageCount(context, it.first.uri(), it.first.mimeType())).build() }

    /** The media with their folder's name. */
    private fun queryMedia(context: Context, mediaTypes: List<String>, bucketId: String?): List<Pair<MediaViewData, String?>> {
        val list = ArrayList<Pair<MediaViewData, String?>>()
        // Images and GIFs share the images collection, so asking for either runs one query there.
        if ("image" in mediaTypes || "gif" in mediaTypes) {
            // Only GIFs when GIFs alone are asked for; images include them otherwise.
            val (selection, args) = if ("image" in mediaTypes) Pair(null, null)
            else Pair("${MediaStore.MediaColumns.MIME_TYPE} = ?", arrayOf("image/gif"))
            // queryFiles marks the GIF rows found here as GIF.
            list += queryFiles(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, args, MediaType.IMAGE.value, 42, bucketId)
        }
        if ("video" in mediaTypes) {
            list += queryFiles(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, MediaType.VIDEO.value, 42, bucketId)
        }
        // The image and video results are each newest first on their own, so the merged list is
        // sorted by date again.
        return list.sortedByDescending { it.first.date() }
    }

    private fun queryFiles(
        context: Context, collection: Uri, selection: String?, selectionArgs: Array<String>?,
        mediaType: String, viewType: Int, bucketId: String? = null,
    ): List<Pair<MediaViewData, String?>> {
        // Clauses are joined in the same order as their arguments below. With a GIF filter and a
        // folder, the clause is mime_type = ? AND bucket_id = ?, with image/gif and then the
        // bucket id. With neither, the clause and the arguments are both null and the query is
        // unfiltered.
        val where = listOfNotNull(selection, bucketId?.let { "${MediaStore.MediaColumns.BUCKET_ID} = ?" })
            .joinToString(" AND ").ifEmpty { null }
        // An empty argument array becomes null, to match a null clause.
        val args = (selectionArgs.orEmpty().toList() + listOfNotNull(bucketId)).toTypedArray().ifEmpty { null }
        // The cursor reads below depend on these positions: 0 id, 1 name, 2 MIME type, 3 size, 4
        // date added, 5 duration, 6 bucket id, 7 bucket name. Reordering this array means changing
        // every index.
        val projection = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        )
        val list = ArrayList<Pair<MediaViewData, String?>>()
        // Locale.US keeps month abbreviations in English whatever the device language, and one
        // formatter serves the whole query.
        val dayFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        // A null cursor gives an empty list.
        context.contentResolver.query(collection, projection, where, args, "${MediaStore.MediaColumns.DATE_ADDED} DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                // The content uri is the collection uri with the row id appended.
                val uri = ContentUris.withAppendedId(collection, cursor.getLong(0))
                // In seconds, as MediaStore keeps it and the document row reads it.
                val date = cursor.getLong(4)
                // Duration is stored in milliseconds and kept in whole seconds; a null column, as
                // for images, stays null.
                val duration = if (cursor.isNull(5)) null else (cursor.getLong(5) / 1000).toInt()
                // A GIF found in the images collection is marked GIF instead of image, and a
                // missing bucket id becomes an empty string. The seconds date is multiplied by
                // 1000 because Date takes milliseconds, and the folder name goes in the second
                // half of the pair.
                list += Pair(MediaViewData.builder()
                    .uri(uri)
                    .mediaName(cursor.getString(1))
                    .mimeType(cursor.getString(2))
                    .mediaType(if (cursor.getString(2) == "image/gif" && mediaType == MediaType.IMAGE.value) MediaType.GIF.value else mediaType)
                    .size(cursor.getLong(3))
                    .date(date)
                    .duration(duration)
                    .bucketId(cursor.getString(6) ?: "")
                    .dateTimeStampHeader(dayFormat.format(Date(date * 1000)))
                    .viewType(viewType)
                    .playOrPause("none")
                    .build(), cursor.getString(7))
            }
        }
        return list
    }

    companion object {
        /** The uri's MIME type from its provider, else from its file extension. */
        @JvmStatic
        fun mimeType(context: Context, uri: Uri?): String? = uri?.let {
            // The provider's own type wins, and the extension lookup runs only when the provider
            // has none. For example, a uri ending in .pdf with no provider type gives
            // application/pdf.
            context.contentResolver.getType(it) ?: MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(it.toString()))
        }

        /** One file's data: its display name and size from the content resolver, its kind by MIME type. */
        @JvmStatic
        fun uriData(context: Context, uri: Uri): SingleUriData {
            // The last path segment is the fallback name when the provider reports no display-name
            // column.
            var name: String? = uri.lastPathSegment
            var size: Long? = null
            // Only the first row is read. With no cursor or no rows, the fallback name stays and
            // the size is null.
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    // A present column holding null replaces the fallback name with null.
                    if (nameIndex >= 0) name = cursor.getString(nameIndex)
                    if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex)
                }
            }
            // Only the provider's MIME type is used here, without the extension fallback of
            // mimeType, so a uri the provider can't type gets a null kind.
            val type = fileType(context.contentResolver.getType(uri))
            val builder = SingleUriData.builder().uri(uri).fileType(type).mediaName(name).size(size)
            // Width and height are read only for images and GIFs, and are left unset when the
            // header can't be read.
            if (type == MediaType.IMAGE.value || type == MediaType.GIF.value) {
                imageSize(context, uri)?.let { builder.width(it.first).height(it.second) }
            }
            return builder.build()
        }

        /** The kind a MIME type stands for: gif, image, video, pdf or audio (null when none). */
        @JvmStatic
        fun fileType(mimeType: String?): String? = when {
            mimeType == null -> null
            // This check comes before the image prefix, which would otherwise class GIFs as plain
            // images. For example, image/png gives image and text/plain gives null.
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
            // inJustDecodeBounds makes decodeStream fill in only outWidth and outHeight, without
            // allocating pixels.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // Failures are ignored here; the size check below decides the result.
            runCatching {
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            }
            // A failed or skipped decode leaves the dimensions not positive, so the result is
            // null.
            return if (options.outWidth > 0 && options.outHeight > 0) Pair(options.outWidth, options.outHeight) else null
        }
    }
}

/** The kind of file this uri holds (gif, image, video, pdf or audio), by its MIME type. */
fun Uri?.getFileType(context: Context): String? {
    // The same lookup as mimeType followed by fileType; a null receiver gives null.
    val uri = this ?: return null
    val mimeType = context.contentResolver.getType(uri) ?: MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
    return MediaRepository.fileType(mimeType)
}
