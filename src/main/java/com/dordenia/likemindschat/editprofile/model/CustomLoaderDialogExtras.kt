/*
 * Carries the title for a loader dialog as a Parcelable with a single String field, created
 * through Builder or the Parcel Creator because the constructor is private.
 */
package com.dordenia.likemindschat.editprofile.model

import android.os.Parcel
import android.os.Parcelable

class CustomLoaderDialogExtras private constructor(
    var title: String,
) : Parcelable {

    @Suppress("UNCHECKED_CAST")
    class Builder {
        /**
         * Defaults to an empty string, so the title is never null and the non-null read in
         * createFromParcel holds.
         */
        private var title: String = ""

        fun build(): CustomLoaderDialogExtras {
            return CustomLoaderDialogExtras(
                title
            )
        }

        fun title(title: String) = apply { this.title = title }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
    }

    class Creator : Parcelable.Creator<CustomLoaderDialogExtras> {
        override fun createFromParcel(parcel: Parcel) = CustomLoaderDialogExtras(
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<CustomLoaderDialogExtras?>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
