/*
 * Holds the media picker's launch options in a Parcelable that can only be made through Builder.
 * toBuilder copies all three fields back into a Builder, so a caller can change one field and
 * build again.
 */
package com.dordenia.likemindschat.media.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the media picker (MediaPickerActivity) opens with: the kinds of media to list ("image",
 * "video", "gif", "pdf", "audio"), whether several may be picked, and the name shown as sender.
 */
@Parcelize
class MediaPickerExtras private constructor(
    var senderName: String?,
    var mediaTypes: List<String>,
    var allowMultipleSelect: Boolean,
) : Parcelable {

    fun toBuilder(): Builder {
        return Builder()
            .senderName(senderName)
            .mediaTypes(mediaTypes)
            .allowMultipleSelect(allowMultipleSelect)
    }

    class Builder {
        private var senderName: String? = null
        /**
         * An empty list means no media type was chosen. MediaPickerItemExtras.Builder uses these
         * defaults for its own default picker extras.
         */
        private var mediaTypes: List<String> = emptyList()
        /**
         * Multiple selection is on unless a caller turns it off.
         */
        private var allowMultipleSelect: Boolean = true

        fun senderName(senderName: String?) = apply { this.senderName = senderName }
        fun mediaTypes(mediaTypes: List<String>) = apply { this.mediaTypes = mediaTypes }
        fun allowMultipleSelect(allowMultipleSelect: Boolean) = apply { this.allowMultipleSelect = allowMultipleSelect }

        fun build(): MediaPickerExtras {
            return MediaPickerExtras(senderName, mediaTypes, allowMultipleSelect)
        }
    }
}
