/*
 * Carries the arguments for one folder's item grid and can only be made through Builder. bucketId
 * and folderTitle default to empty strings, and the nested picker extras default to a fresh
 * MediaPickerExtras with no media types, multiple selection on and no sender. So build still
 * succeeds when a setter was never called.
 */
package com.dordenia.likemindschat.media.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the picker's item grid opens with: the folder (bucket) to list, its title, and the
 * picker's own extras.
 */
@Parcelize
class MediaPickerItemExtras private constructor(
    var bucketId: String,
    var folderTitle: String,
    var mediaPickerExtras: MediaPickerExtras,
) : Parcelable {

    class Builder {
        private var bucketId: String = ""
        private var folderTitle: String = ""
        private var mediaPickerExtras: MediaPickerExtras = MediaPickerExtras.Builder().build()

        fun bucketId(bucketId: String) = apply { this.bucketId = bucketId }
        fun folderTitle(folderTitle: String) = apply { this.folderTitle = folderTitle }
        fun mediaPickerExtras(mediaPickerExtras: MediaPickerExtras) = apply { this.mediaPickerExtras = mediaPickerExtras }

        fun build(): MediaPickerItemExtras {
            return MediaPickerItemExtras(bucketId, folderTitle, mediaPickerExtras)
        }
    }
}
