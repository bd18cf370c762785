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
    var memberId: String?
) : Parcelable {
    fun toBuilder(): Builder {
        return Builder()
            .type(type)
            .memberId(memberId)
    }

    class Builder {
        private var type: Int = 0
        private var memberId: String? = null

        fun type(type: Int) = apply { this.type = type }
        fun memberId(memberId: String?) = apply { this.memberId = memberId }
        fun build() = ReportExtras(type, memberId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeString(memberId)
    }

    companion object CREATOR : Parcelable.Creator<ReportExtras> {
        override fun createFromParcel(parcel: Parcel): ReportExtras {
            val type = parcel.readInt()
            val memberId = parcel.readString()
            return ReportExtras(type, memberId)
        }

        override fun newArray(size: Int) = arrayOfNulls<ReportExtras?>(size)
    }
}
