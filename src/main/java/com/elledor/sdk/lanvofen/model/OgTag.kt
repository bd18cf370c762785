/*
 * Holds the title, image, description and url of a link preview, named for Gson by its
 * annotations. It parcels them as four strings in that order with no presence flags, since Parcel
 * strings carry null themselves. RecordingURL writes and reads an OgTag inline through these
 * methods, so changing the order here changes that format too.
 */
package com.elledor.sdk.lanvofen.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OgTag(
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("url")
    val url: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(image)
        out.writeString(description)
        out.writeString(url)
    }

    class Creator : Parcelable.Creator<OgTag> {
        override fun createFromParcel(parcel: Parcel): OgTag = OgTag(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<OgTag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OgTag> = OgTag.Creator()
    }
}
