/*
 * Names each media kind by the string sent on the wire and answers questions about lists of those
 * strings. Matching is exact and case-sensitive.
 */
package com.elledor.sdk.media.model

/**
 * The kinds of media a conversation attachment or a picker request can hold, by their wire value.
 */
enum class MediaType(val value: String) {
    IMAGE("image"),
    GIF("gif"),
    VIDEO("video"),
    PDF("pdf"),
    AUDIO("audio"),
    VOICE_NOTE("voice_note"),
    LINK("link");

    companion object {
        /** True for a value that names one of these kinds. */
        @JvmStatic
        fun contains(value: String?): Boolean = values().any { it.value == value }

        /**
         * For ["image","gif"], isImage is true. For ["image","video"], isImage and isVideo are
         * both false and only isBothImageAndVideo is true. An empty list fails every check.
         */
        @JvmStatic
        fun isImage(mediaTypes: List<String>): Boolean = mediaTypes.contains(IMAGE.value) && !mediaTypes.contains(VIDEO.value)

        @JvmStatic
        fun isVideo(mediaTypes: List<String>): Boolean = mediaTypes.contains(VIDEO.value) && !mediaTypes.contains(IMAGE.value)

        @JvmStatic
        fun isVideo(mediaType: String?): Boolean = mediaType == VIDEO.value

        @JvmStatic
        fun isBothImageAndVideo(mediaTypes: List<String>): Boolean = mediaTypes.contains(IMAGE.value) && mediaTypes.contains(VIDEO.value)

        @JvmStatic
        fun isPDF(mediaTypes: List<String>): Boolean = mediaTypes.contains(PDF.value)
    }
}
