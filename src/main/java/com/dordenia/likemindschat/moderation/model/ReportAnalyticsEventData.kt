/*
 * Bundles a chatroom id, a chatroom name and a conversation type, all nullable strings, so they
 * can be passed through a Parcel. Construction goes through the builder or through CREATOR.
 * toBuilder copies every field into a fresh builder, and the order of its chained calls does not
 * matter because each call sets only one field.
 */
package com.dordenia.likemindschat.moderation.model

import android.os.Parcel
import android.os.Parcelable

class ReportAnalyticsEventData private constructor(
    var chatroomId: String?,
    var chatroomName: String?,
    var conversationType: String?
) : Parcelable {
    fun toBuilder(): Builder {
        return Builder()
            .chatroomName(chatroomName)
            .chatroomId(chatroomId)
            .conversationType(conversationType)
    }

    class Builder {
        private var chatroomId: String? = null
        private var chatroomName: String? = null
        private var conversationType: String? = null

        fun chatroomId(chatroomId: String?) = apply { this.chatroomId = chatroomId }
        fun chatroomName(chatroomName: String?) = apply { this.chatroomName = chatroomName }
        fun conversationType(conversationType: String?) =
            apply { this.conversationType = conversationType }
        fun build() = ReportAnalyticsEventData(
            chatroomId,
            chatroomName,
            conversationType,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the id, then the name, then the type. createFromParcel reads them back in that exact
     * order, since a Parcel stores values by position, not by key.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chatroomId)
        out.writeString(chatroomName)
        out.writeString(conversationType)
    }

    companion object CREATOR : Parcelable.Creator<ReportAnalyticsEventData> {
        /**
         * Each readString here must match the writeString at the same position above. A parcel
         * holding null writes yields null fields rather than an error.
         */
        override fun createFromParcel(parcel: Parcel): ReportAnalyticsEventData {
            val chatroomId = parcel.readString()
            val chatroomName = parcel.readString()
            val conversationType = parcel.readString()
            return ReportAnalyticsEventData(
                chatroomId,
                chatroomName,
                conversationType,
            )
        }

        /**
         * Returns a null-filled array of the given size for typed Parcelable arrays.
         */
        override fun newArray(size: Int) = arrayOfNulls<ReportAnalyticsEventData?>(size)
    }
}
