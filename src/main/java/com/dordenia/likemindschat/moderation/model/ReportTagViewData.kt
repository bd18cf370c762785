/*
 * Represents one selectable report tag, with an integer id, a display name and a selection flag.
 * It can serve as a row through ListItem and can be passed as a Parcelable. The builder starts
 * from id -1, an empty name and unselected, so any field left unset keeps those values.
 */
package com.dordenia.likemindschat.moderation.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.sheet.ListItem

class ReportTagViewData private constructor(
    var id: Int,
    var name: String,
    var isSelected: Boolean
) : ListItem, Parcelable {
    fun toBuilder(): Builder {
        return Builder()
            .id(id)
            .name(name)
            .isSelected(isSelected)
    }

    class Builder {
        private var id: Int = -1
        private var name: String = ""
        private var isSelected: Boolean = false

        fun id(id: Int) = apply { this.id = id }
        fun name(name: String) = apply { this.name = name }
        fun isSelected(isSelected: Boolean) = apply { this.isSelected = isSelected }
        fun build() = ReportTagViewData(
            id,
            name,
            isSelected,
        )
    }

    override fun getViewType(): Int {
        return 24
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        // Stores the boolean as 1 or 0. The reader treats any nonzero int as true.
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ReportTagViewData> {
        override fun createFromParcel(parcel: Parcel): ReportTagViewData {
            val id = parcel.readInt()
            // The name is non-null and is written with writeString, so readString returns it here.
            // The !! throws if that slot holds null.
            val name = parcel.readString()!!
            val isSelected = parcel.readInt() != 0
            return ReportTagViewData(
                id,
                name,
                isSelected,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ReportTagViewData?>(size)
    }
}
