/*
 * A list item of view type 205 that holds one optional cta string. It is built through Builder and
 * carried as a Parcelable by writing and reading that single nullable string.
 */
package com.dordenia.likemindschat.profile.model

import android.os.Parcel
import android.os.Parcelable

import app.ui.sheet.ListItem

class ShowDmCommunityDetailViewData private constructor(
    val cta: String?
): ListItem, Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun getViewType(): Int = 205

    /**
     * Copies cta into a new Builder, so a changed copy can be built while this instance, whose cta
     * is a val, stays as it is.
     */
    fun toBuilder(): Builder = Builder().cta(cta)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cta)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowDmCommunityDetailViewData> {
        override fun createFromParcel(parcel: Parcel): ShowDmCommunityDetailViewData {
            return ShowDmCommunityDetailViewData(parcel)
        }

        override fun newArray(size: Int): Array<ShowDmCommunityDetailViewData?> {
            return arrayOfNulls(size)
        }
    }

    class Builder{
        private var cta: String? = null

        fun cta(cta: String?): Builder = apply {
            this.cta = cta
        }
        fun build(): ShowDmCommunityDetailViewData = ShowDmCommunityDetailViewData(
            cta = cta,
        )
    }
}
