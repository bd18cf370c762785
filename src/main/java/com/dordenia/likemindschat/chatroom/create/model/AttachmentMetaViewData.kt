/*
 * Three nullable numbers, built through a Builder and passed between components as a Parcelable.
 * writeToParcel uses writeValue, which writes a type tag before each value and a null tag for
 * null, so absent values round-trip without separate flags.
 */
package com.dordenia.likemindschat.chatroom.create.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An attachment's metadata as the screens show it: pages of a document, file size, media
 * duration; each null when absent. Mirrors the SDK's AttachmentMeta.
 */
class AttachmentMetaViewData private constructor(
    val numberOfPage: Int?,
    val size: Long?,
    val duration: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(numberOfPage)
        out.writeValue(size)
        out.writeValue(duration)
    }

    /**
     * Compares all three values, so instances built from the same numbers are equal.
     */
    override fun equals(other: Any?): Boolean = other is AttachmentMetaViewData &&
        numberOfPage == other.numberOfPage && size == other.size && duration == other.duration

    /**
     * Hashing a list of the same three values keeps hashCode consistent with equals; a null counts
     * as 0 inside the list's hash.
     */
    override fun hashCode(): Int = listOf(numberOfPage, size, duration).hashCode()

    class Builder {
        private var numberOfPage: Int? = null
        private var size: Long? = null
        private var duration: Int? = null

        fun numberOfPage(numberOfPage: Int?) = apply { this.numberOfPage = numberOfPage }
        fun size(size: Long?) = apply { this.size = size }
        fun duration(duration: Int?) = apply { this.duration = duration }
        fun build() = AttachmentMetaViewData(numberOfPage, size, duration)
    }

    companion object CREATOR : Parcelable.Creator<AttachmentMetaViewData> {
        /**
         * Reads in the order written: pages, then size, then duration. Each cast matches the type
         * that writeValue tagged, and a null tag gives null.
         */
        override fun createFromParcel(parcel: Parcel): AttachmentMetaViewData = AttachmentMetaViewData(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readValue(Int::class.java.classLoader) as Int?
        )

        override fun newArray(size: Int): Array<AttachmentMetaViewData?> = arrayOfNulls(size)
    }
}
