/*
 * Carries optional basic and advanced branding and moves it between components as a Parcelable.
 * writeToParcel and createFromParcel must keep the same order: a 0/1 presence flag for basic with
 * its content, then the same for advanced.
 */
package com.elledor.sdk.homefeed.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Branding(
    @SerializedName("basic")
    val basic:BrandingBasic? = null,
    @SerializedName("advanced")
    val advanced: BrandingAdvanced? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        // For example, with basic null and advanced set, the parcel holds 0, then 1, then
        // advanced's own fields.
        if(basic == null) out.writeInt(0) else {
            out.writeInt(1)
            basic.writeToParcel(out, flags)
        }

        if(advanced == null) out.writeInt(0) else {
            out.writeInt(1)
            advanced.writeToParcel(out, flags)
        }


    }

    /**
     * Reads a flag before each part, so a 0 leaves that part null and skips its content.
     */
    companion object CREATOR : Parcelable.Creator<Branding> {
        override fun createFromParcel(parcel: Parcel): Branding {
            return Branding(
                if(parcel.readInt() == 0) null else BrandingBasic.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else BrandingAdvanced.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Branding?> {
            return arrayOfNulls(size)
        }
    }


}
