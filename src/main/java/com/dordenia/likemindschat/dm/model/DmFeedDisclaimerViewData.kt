/*
 * Carries the title, subtitle and call-to-action text of a disclaimer row in a list, built through
 * Builder and passed between components as a Parcelable. Every instance reports the same fixed
 * view type, so a list adapter can pick its layout without looking at the strings.
 */
package com.dordenia.likemindschat.dm.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.sheet.ListItem

class DmFeedDisclaimerViewData private constructor(
    val title: String,
    val subTitle: String,
    val cta: String,
) : Parcelable, ListItem {

    override fun getViewType(): Int {
        return 202
    }

    fun toBuilder(): Builder {
        return Builder()
            .title(title)
            .cta(cta)
            .subTitle(subTitle)
    }

    @Suppress("UNCHECKED_CAST")
    class Builder {
        /**
         * All three strings default to empty, so unset fields are never null and pass the non-null
         * reads in createFromParcel.
         */
        private var title: String = ""
        private var subTitle: String = ""
        private var cta: String = ""

        fun build(): DmFeedDisclaimerViewData {
            return DmFeedDisclaimerViewData(
                title,
                subTitle,
                cta
            )
        }

        fun cta(cta: String) = apply { this.cta = cta }

        fun subTitle(subTitle: String) = apply { this.subTitle = subTitle }

        fun title(title: String) = apply { this.title = title }
    }

    override fun describeContents() = 0

    /**
     * Strings are written in title, subtitle, cta order, which createFromParcel must follow field
     * for field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(cta)
    }

    class Creator : Parcelable.Creator<DmFeedDisclaimerViewData> {
        override fun createFromParcel(parcel: Parcel) = DmFeedDisclaimerViewData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<DmFeedDisclaimerViewData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
