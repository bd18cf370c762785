package com.dordenia.likemindschat.community.model

import android.os.Parcel
import android.os.Parcelable

/**
 * this class holds the share links of a community
 * @param publicLink : Public link
 * @param publicLinkText : This is the text to share for the public link
 * @param privateLink : Private link
 * @param privateLinkText : This is the text to share for the private link
 * @param privateLinkMembersDirectory : Private link for the Member Directory Page
 * @param privateLinkTextMembersDirectory : Text to share for the Member Directory Page
 * */
class CommunityShareUrlData private constructor(
    var publicLink: String?,
    var publicLinkText: String?,
    var privateLink: String?,
    var privateLinkText: String?,
    var privateLinkMembersDirectory: String?,
    var privateLinkTextMembersDirectory: String?,
) : Parcelable {

    /**
     * A builder class to build an instance of [Parcelable]
     * **/
    class Builder {

        /**
         * All six fields default to null, so only values passed to the builder are set.
         */
        private var publicLink: String? = null
        private var publicLinkText: String? = null
        private var privateLink: String? = null
        private var privateLinkText: String? = null
        private var privateLinkMembersDirectory: String? = null
        private var privateLinkTextMembersDirectory: String? = null

        fun publicLink(publicLink: String?) = apply { this.publicLink = publicLink }
        fun publicLinkText(publicLinkText: String?) =
            apply { this.publicLinkText = publicLinkText }

        fun privateLink(privateLink: String?) = apply { this.privateLink = privateLink }
        fun privateLinkText(privateLinkText: String?) =
            apply { this.privateLinkText = privateLinkText }

        fun privateLinkMembersDirectory(privateLinkMembersDirectory: String?) =
            apply { this.privateLinkMembersDirectory = privateLinkMembersDirectory }

        fun privateLinkTextMembersDirectory(privateLinkTextMembersDirectory: String?) =
            apply { this.privateLinkTextMembersDirectory = privateLinkTextMembersDirectory }

        /**
         * @returns the instance of current parcelable object
         * **/
        fun build() = CommunityShareUrlData(
            publicLink = publicLink,
            publicLinkText = publicLinkText,
            privateLink = privateLink,
            privateLinkText = privateLinkText,
            privateLinkMembersDirectory = privateLinkMembersDirectory,
            privateLinkTextMembersDirectory = privateLinkTextMembersDirectory
        )
    }

    /**
     * Converts the current instance to [Builder]
     * @returns [Builder]
     * **/
    fun toBuilder(): Builder {
        // Copies all six current values, so build() on the result gives a separate instance with
        // the same values.
        return Builder().publicLink(publicLink)
            .publicLinkText(publicLinkText)
            .privateLink(privateLink)
            .privateLinkText(privateLinkText)
            .privateLinkMembersDirectory(privateLinkMembersDirectory)
            .privateLinkTextMembersDirectory(privateLinkTextMembersDirectory)
    }

    override fun describeContents() = 0

    /**
     * Write order is publicLink, publicLinkText, privateLink, privateLinkText, then the two
     * members directory fields. Null strings come back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(publicLink)
        out.writeString(publicLinkText)
        out.writeString(privateLink)
        out.writeString(privateLinkText)
        out.writeString(privateLinkMembersDirectory)
        out.writeString(privateLinkTextMembersDirectory)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityShareUrlData> = CommunityShareUrlData.Creator()
    }

    class Creator : Parcelable.Creator<CommunityShareUrlData> {
        override fun createFromParcel(parcel: Parcel): CommunityShareUrlData {
            // These arguments are positional and bind to the constructor parameters in declaration
            // order. That order must match writeToParcel. Every field is a nullable String, so a
            // mismatch would not fail; it would swap links and texts.
            return CommunityShareUrlData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CommunityShareUrlData>(size)
    }
}
