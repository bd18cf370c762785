/*
 * Carries two numeric identifiers for community and user plus two string identifiers, mapped to
 * JSON keys and passed between Android components as a Parcelable. Fields are written and read in
 * one fixed order with no presence flags, because none is nullable.
 */
package com.elledor.sdk.member.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.annotations.JsonField

@Keep
data class SDKClientInfo(
    @JsonField("community")
    val community: Int,

    @JsonField("user")
    val user: Int,

    @JsonField("user_unique_id")
    val userUniqueId: String,

    @JsonField("uuid")
    val uuid: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(community)
        writeInt(user)
        writeString(userUniqueId)
        writeString(uuid)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SDKClientInfo> = object : Parcelable.Creator<SDKClientInfo> {
            // The !! throws NullPointerException if a null string is read, which writeToParcel
            // never produces because both strings are non-null.
            override fun createFromParcel(source: Parcel) = SDKClientInfo(
                community = source.readInt(),
                user = source.readInt(),
                userUniqueId = source.readString()!!,
                uuid = source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SDKClientInfo>(size)
        }
    }
}
