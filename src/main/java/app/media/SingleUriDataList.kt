/*
 * Maps each MediaViewData to a SingleUriData, keeping the input order. Every entry gets the common
 * fields through the builder, then fields that depend on its type.
 */
package app.media

import android.content.Context
import app.fileutil.FileUtils
import com.dordenia.likemindschat.media.model.MediaViewData
import com.dordenia.likemindschat.media.model.SingleUriData
import com.elledor.sdk.media.model.MediaType
import media.MediaRepository

/**
 * The picked medias as the send and upload steps take them: uri, kind, name, size, pages and
 * duration; an image also gets its width and height, a video its thumbnail. None gives an empty list.
 */
fun getSingleUriDataList(context: Context, medias: List<MediaViewData>?): List<SingleUriData> =
    medias.orEmpty().map { media ->
        val builder = SingleUriData.builder().uri(media.uri()).fileType(media.mediaType())
            .mediaName(media.mediaName()).size(media.size()).pdfPageCount(media.pdfPageCount())
            .duration(media.duration())
        // The when has no else branch, so any other type keeps only the common fields.
        when (media.mediaType()) {
            MediaType.IMAGE.value, MediaType.GIF.value ->
                MediaRepository.imageSize(context, media.uri())?.let { builder.width(it.first).height(it.second) }
            // Only videos get a thumbnail uri, asked from FileUtils for each video.
            MediaType.VIDEO.value -> builder.thumbnailUri(FileUtils.getVideoThumbnailUri(context, media.uri()))
        }
        builder.build()
    }
