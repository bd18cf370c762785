package com.dordenia.likemindschat.community.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.sheet.ListItem

/**
 * View data of a brand color option
 * @property id: Int
 * @property color: String
 * @property isSelected: Boolean **/
class BrandColorViewData private constructor(
    var id: Int,
    var color: String,
    var isSelected: Boolean,
) : ListItem, Parcelable {
    override fun getViewType(): Int {
        return 229
    }

    /**
     * A builder class to build an instance of [Parcelable]
     **/
    class Builder {
        private var id: Int = 0
        private var color: String = ""
        private var isSelected: Boolean = false

        fun id(id: Int) = apply { this.id = id }
        fun color(color: String) = apply { this.color = color }
        fun isSelected(isSelected: Boolean) = apply { this.isSelected = isSelected }

        /**
         * @returns the instance of current parcelable object
         **/
        fun build() = BrandColorViewData(
            id = this.id,
            color = this.color,
            isSelected = this.isSelected
        )
    }

    /**
     * Converts the current instance to [Builder]
     * @returns [Builder]
     **/
    fun toBuilder(): Builder {
        return Builder()
            .id(this.id)
            .color(this.color)
            .isSelected(this.isSelected)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel must read them back in
        // exactly this order or later values shift.
        out.writeInt(id)
        out.writeString(color)
        // Booleans travel as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        out.writeInt((if (isSelected) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandColorViewData> = BrandColorViewData.Creator()
    }

    class Creator : Parcelable.Creator<BrandColorViewData> {
        override fun createFromParcel(parcel: Parcel): BrandColorViewData {
            return BrandColorViewData(
                id = parcel.readInt(),
                color = parcel.readString() ?: "",
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BrandColorViewData>(size)
    }
}
