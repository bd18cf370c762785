/*
 * Holds the branding's primary colour string from JSON under "primary_colour" and parcels it as a
 * single nullable string.
 */
package com.elledor.sdk.homefeed.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrandingBasic(
    @SerializedName("primary_colour")
    val primaryColor: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the string even when it is null, so createFromParcel reads it back as null.
        out.writeString(primaryColor)
    }

    companion object CREATOR : Parcelable.Creator<BrandingBasic> {
        override fun createFromParcel(parcel: Parcel): BrandingBasic {
            return BrandingBasic(
             parcel.readString())
        }

        override fun newArray(size: Int): Array<BrandingBasic?> {
            return arrayOfNulls(size)
        }
    }


}
