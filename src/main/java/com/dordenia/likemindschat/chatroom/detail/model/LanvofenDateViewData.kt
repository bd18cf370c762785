/*
 * Wraps one nullable date string as a list item with view type 103 that can be parceled. Instances
 * come from Builder, from toBuilder copies, or from Creator reading a Parcel. The parcel format is
 * just that single string.
 */
package com.dordenia.likemindschat.chatroom.detail.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.sheet.ListItem

class LanvofenDateViewData private constructor(
    var date: String?
) : Parcelable, ListItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun getViewType(): Int = 103

    fun toBuilder() = Builder()
        .date(date)

    class Builder {
        // Unlike the fields in the other builders, date is a public var, so callers can set it
        // directly or through date().
        var date: String? = null


        fun date(date: String?) = apply { this.date = date }

        fun build() = LanvofenDateViewData(
            date
        )
    }

    class Creator : Parcelable.Creator<LanvofenDateViewData> {
        /**
         * Reads back the single string written by writeToParcel; a null date round-trips because
         * readString and writeString both handle null.
         */
        override fun createFromParcel(`in`: Parcel) = LanvofenDateViewData(
            `in`.readString()
        )

        override fun newArray(size: Int): Array<LanvofenDateViewData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanvofenDateViewData> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
    }
}
