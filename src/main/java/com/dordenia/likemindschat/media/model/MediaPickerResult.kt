/*
 * Holds the picker's answer in a Parcelable that can only be made through Builder, which fills in
 * any field left unset. The type defaults to PICKED, mediaTypes to an empty list,
 * allowMultipleSelect to true, and browseClassName and medias to null.
 */
package com.dordenia.likemindschat.media.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the media picker hands back under "mediaPickerResult": with type 100 (PICKED) the picked
 * medias; with type 101 (BROWSE) a request to pick with the system's own picker instead, for the
 * same media types.
 */
@Parcelize
class MediaPickerResult private constructor(
    var mediaPickerResultType: Int,
    var mediaTypes: List<String>,
    var allowMultipleSelect: Boolean,
    var browseClassName: Pair<String, String>?,
    var medias: List<MediaViewData>?,
) : Parcelable {

    /**
     * build does not check the fields against the type, so a PICKED result can arrive with null
     * medias, and a reader must allow for that.
     */
    class Builder {
        private var mediaPickerResultType: Int = PICKED
        private var mediaTypes: List<String> = emptyList()
        private var allowMultipleSelect: Boolean = true
        private var browseClassName: Pair<String, String>? = null
        private var medias: List<MediaViewData>? = null

        fun mediaPickerResultType(mediaPickerResultType: Int) = apply { this.mediaPickerResultType = mediaPickerResultType }
        fun mediaTypes(mediaTypes: List<String>) = apply { this.mediaTypes = mediaTypes }
        fun allowMultipleSelect(allowMultipleSelect: Boolean) = apply { this.allowMultipleSelect = allowMultipleSelect }
        fun browseClassName(browseClassName: Pair<String, String>?) = apply { this.browseClassName = browseClassName }
        fun medias(medias: List<MediaViewData>?) = apply { this.medias = medias }

        fun build(): MediaPickerResult {
            return MediaPickerResult(mediaPickerResultType, mediaTypes, allowMultipleSelect, browseClassName, medias)
        }
    }

    companion object {
        /**
         * These are the two named result types, but mediaPickerResultType accepts any int.
         */
        const val PICKED = 100
        const val BROWSE = 101
    }
}
