/*
 * Carries a deep link uri plus a user's unique id and name between Android components as a
 * parcelable. Because the constructor is private, instances come only from the Builder or from
 * reading a parcel. toBuilder copies all three values into a fresh Builder so a variant can be
 * built.
 */
package com.dordenia.likemindschat.sdk.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class DeepLinkRequest private constructor(
    var uri: android.net.Uri?,
    var userUniqueId: String?,
    var userName: String?
) : Parcelable {

    class Builder {
        private var uri: Uri? = null
        private var userUniqueId: String? = null
        private var userName: String? = null

        fun uri(uri: Uri?) = apply { this.uri = uri }
        fun userUniqueId(userUniqueId: String?) = apply { this.userUniqueId = userUniqueId }
        fun userName(userName: String?) = apply { this.userName = userName }
        fun build() = DeepLinkRequest(
            uri, userUniqueId, userName
        )
    }

    fun toBuilder() = Builder().uri(uri).userUniqueId(userUniqueId).userName(userName)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here (uri, then unique id, then name) must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(uri, flags)
        out.writeString(userUniqueId)
        out.writeString(userName)
    }

    class Creator : Parcelable.Creator<DeepLinkRequest> {
        override fun createFromParcel(parcel: Parcel): DeepLinkRequest {
            // This class's loader is used to rebuild the Uri, and a null written for any field is
            // read back as null.
            return DeepLinkRequest(
                parcel.readParcelable(DeepLinkRequest::class.java.classLoader),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DeepLinkRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkRequest> = Creator()
    }
}
