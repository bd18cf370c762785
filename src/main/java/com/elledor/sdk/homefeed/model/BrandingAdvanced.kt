/*
 * Carries three optional branding colour strings, mapped from JSON keys by Gson's SerializedName
 * and passed between Android components as a Parcelable.
 */
package com.elledor.sdk.homefeed.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The advanced colours of a community's branding, beside BrandingBasic's primary colour.
 */
@Keep
data class BrandingAdvanced(
    @SerializedName("header_colour")
    val headerColor: String? = null,
    @SerializedName("buttons_icons_colour")
    val buttonsIconsColor: String? = null,
    @SerializedName("text_links_colour")
    val textLinksColor: String? = null
) : Parcelable {
    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in a fixed order that createFromParcel reads back; changing one
     * side alone would put values in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(headerColor)
        out.writeString(buttonsIconsColor)
        out.writeString(textLinksColor)
    }

    companion object CREATOR : Parcelable.Creator<BrandingAdvanced> {
        override fun createFromParcel(parcel: Parcel): BrandingAdvanced {
            return BrandingAdvanced(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BrandingAdvanced?> {
            return arrayOfNulls(size)
        }
    }
}
