/*
 * Carries a report's target from the opening screen to the report screen as a Parcelable. Builder
 * fills it, with every field optional, and toBuilder copies it for edits. The parcel writes and
 * reads type, memberId, conversationId and link in that one order.
 */
package com.dordenia.likemindschat.moderation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What the report screen is opened for: the kind of report (1 a member, 3 a message) and the
 * member it is about. ChatNavigator.buildReportIntent hands it to ReportActivity under
 * "ARG_REPORTS".
 */
class ReportExtras private constructor(
    var type: Int,
    var memberId: String?,
    /** The message reported (type 3), and the link in it that was reported, if one was. */
    var conversationId: String? = null,
    var link: String? = null,
) : Parcelable {
    fun toBuilder(): Builder {
        return Builder()
            .type(type)
            .memberId(memberId)
            .conversationId(conversationId)
            .link(link)
    }

    class Builder {
        /**
         * An unset type stays 0, which is neither of the kinds 1 and 3.
         */
        private var type: Int = 0
        private var memberId: String? = null
        private var conversationId: String? = null
        private var link: String? = null

        fun type(type: Int) = apply { this.type = type }
        fun memberId(memberId: String?) = apply { this.memberId = memberId }
        fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }
        fun link(link: String?) = apply { this.link = link }
        fun build() = ReportExtras(type, memberId, conversationId, link)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any new field must be written and read at the same place in this order, or every field after
     * it reads wrong.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeString(memberId)
        out.writeString(conversationId)
        out.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<ReportExtras> {
        override fun createFromParcel(parcel: Parcel): ReportExtras {
            val type = parcel.readInt()
            val memberId = parcel.readString()
            // Kotlin evaluates arguments left to right, so the first readString gives
            // conversationId and the second gives link, matching the write order.
            return ReportExtras(type, memberId, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<ReportExtras?>(size)
    }
}
