/*
 * Describes the app bar shown above community questions: a title, community details, member count,
 * purpose, type, back-button visibility and the view type used by the list it sits in. Instances
 * come only through Builder.build or the Parcel Creator; toBuilder copies every field, so one
 * value can be changed and a new instance built. writeToParcel and createFromParcel walk the
 * twelve fields in constructor order. The nullable communityType is wrapped in a presence flag so
 * the reader knows whether a value follows.
 */
package com.dordenia.likemindschat.editprofile.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.sheet.ListItem

class CommunityQuestionAppBarViewData private constructor(
    var title: String,
    var subtitle: String?,
    var communityId: String?,
    var imageUrl: String?,
    var communityName: String?,
    var createdBy: String?,
    var managedBy: String?,
    var memberCount: Int,
    var purpose: String?,
    var communityType: Int?,
    var hideBackButton: Boolean,
    var dynamicViewType: Int,
) : Parcelable, ListItem {

    /**
     * The view type is taken from dynamicViewType rather than fixed, so the same class can be laid
     * out differently per list; an instance built without setting it reports -1.
     */
    override fun getViewType(): Int {
        return dynamicViewType
    }

    fun toBuilder(): Builder {
        return Builder()
            .title(title)
            .subtitle(subtitle)
            .communityId(communityId)
            .imageUrl(imageUrl)
            .communityName(communityName)
            .createdBy(createdBy)
            .managedBy(managedBy)
            .memberCount(memberCount)
            .purpose(purpose)
            .communityType(communityType)
            .hideBackButton(hideBackButton)
            .dynamicViewType(dynamicViewType)
    }

    @Suppress("UNCHECKED_CAST")
    class Builder {
        /**
         * title is the only non-null string and starts empty; createFromParcel relies on this with
         * a non-null assertion on its first read.
         */
        private var title: String = ""
        private var subtitle: String? = null
        private var communityId: String? = null
        private var imageUrl: String? = null
        private var communityName: String? = null
        private var createdBy: String? = null
        private var managedBy: String? = null
        /**
         * memberCount and dynamicViewType default to -1 rather than 0 when no setter is called.
         */
        private var memberCount: Int = -1
        private var purpose: String? = null
        private var communityType: Int? = null
        private var hideBackButton: Boolean = false
        private var dynamicViewType: Int = -1

        fun build(): CommunityQuestionAppBarViewData {
            return CommunityQuestionAppBarViewData(
                title,
                subtitle,
                communityId,
                imageUrl,
                communityName,
                createdBy,
                managedBy,
                memberCount,
                purpose,
                communityType,
                hideBackButton,
                dynamicViewType
            )
        }

        fun communityId(communityId: String?) = apply { this.communityId = communityId }

        fun communityName(communityName: String?) = apply { this.communityName = communityName }

        fun communityType(communityType: Int?) = apply { this.communityType = communityType }

        fun createdBy(createdBy: String?) = apply { this.createdBy = createdBy }

        fun dynamicViewType(dynamicViewType: Int) = apply { this.dynamicViewType = dynamicViewType }

        fun hideBackButton(hideBackButton: Boolean) = apply { this.hideBackButton = hideBackButton }

        fun imageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }

        fun managedBy(managedBy: String?) = apply { this.managedBy = managedBy }

        fun memberCount(memberCount: Int) = apply { this.memberCount = memberCount }

        fun purpose(purpose: String?) = apply { this.purpose = purpose }

        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }

        fun title(title: String) = apply { this.title = title }
    }

    override fun describeContents() = 0

    /**
     * Nullable strings go through writeString, which accepts null, so only communityType needs its
     * own null encoding.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(communityId)
        out.writeString(imageUrl)
        out.writeString(communityName)
        out.writeString(createdBy)
        out.writeString(managedBy)
        out.writeInt(memberCount)
        out.writeString(purpose)
        // communityType is written as a flag followed by the value: null writes only 0, while 4
        // writes 1 then 4, so the stream holds one or two ints here.
        out.writeInt(if (communityType == null) 0 else 1)
        if (communityType != null) {
            out.writeInt(communityType!!)
        }
        // The Boolean is stored as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (hideBackButton) 1 else 0)
        out.writeInt(dynamicViewType)
    }

    class Creator : Parcelable.Creator<CommunityQuestionAppBarViewData> {
        /**
         * Reads run in exactly the write order; adding or reordering a field on one side only
         * would shift every later value.
         */
        override fun createFromParcel(parcel: Parcel) = CommunityQuestionAppBarViewData(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                // A 0 flag means no value was written, so nothing more is read for this field.
                null
            } else {
                parcel.readInt()
            },
            parcel.readInt() != 0,
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<CommunityQuestionAppBarViewData?>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
