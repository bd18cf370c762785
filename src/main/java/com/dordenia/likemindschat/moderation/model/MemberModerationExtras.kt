/*
 * Carries a community id, a member id and a source string between Android components as a
 * Parcelable. Instances come from the builder or from CREATOR, because the constructor is private.
 * writeToParcel and createFromParcel must handle the three strings in the same order. Each string
 * may be null, since writeString and readString accept null.
 */
package com.dordenia.likemindschat.moderation.model

import android.os.Parcel
import android.os.Parcelable

class MemberModerationExtras private constructor(
    var communityId: String?,
    var memberId: String?,
    var source: String?
) : Parcelable {
    fun toBuilder(): Builder {
        return Builder()
            .communityId(communityId)
            .memberId(memberId)
            .source(source)
    }

    class Builder {
        private var communityId: String? = null
        private var memberId: String? = null
        private var source: String? = null

        fun communityId(communityId: String?) = apply { this.communityId = communityId }
        fun memberId(memberId: String?) = apply { this.memberId = memberId }
        fun source(source: String?) = apply { this.source = source }
        fun build() = MemberModerationExtras(
            communityId,
            memberId,
            source
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes communityId, then memberId, then source. Reordering these without the same change in
     * createFromParcel would swap the values on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(communityId)
        out.writeString(memberId)
        out.writeString(source)
    }

    companion object CREATOR : Parcelable.Creator<MemberModerationExtras> {
        override fun createFromParcel(parcel: Parcel): MemberModerationExtras {
            val communityId = parcel.readString()
            val memberId = parcel.readString()
            val source = parcel.readString()
            return MemberModerationExtras(
                communityId,
                memberId,
                source,
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<MemberModerationExtras?>(size)
    }
}
