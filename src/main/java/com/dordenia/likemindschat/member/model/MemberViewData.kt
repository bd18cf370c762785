/*
 * Holds a member's display fields as one immutable value plus four mutable extras, and carries it
 * between screens as a Parcelable. Builder collects the fields and build checks that id is set,
 * while toBuilder goes the other way to make edited copies. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order. equals and hashCode compare the same
 * eleven constructor fields.
 */
package com.dordenia.likemindschat.member.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.sheet.ListItem

/**
 * A member as the screens show it (member rows, message senders, reactions, profiles). Built
 * with Builder; written from the members its callers read.
 */
class MemberViewData private constructor(
    val id: String,
    val uid: String?,
    val name: String?,
    val imageUrl: String?,
    val state: Int,
    val communityId: String?,
    val customTitle: String?,
    val customClickText: String?,
    val memberSince: String?,
    val sdkClientInfoViewData: SDKClientInfoViewData?,
    private val viewType: Int
) : ListItem, Parcelable {

    /** Member-list details the list's mapper fills where its data holds them; null otherwise. */
    var customIntroText: String? = null
    /**
     * isGuest, listOfMenu, introductionAnswer and customIntroText lie outside the parcel, equals,
     * hashCode and toBuilder, so a parcelled or rebuilt copy has them null.
     */
    var isGuest: Boolean? = null
    var listOfMenu: List<com.elledor.sdk.member.model.MemberAction>? = null
    var introductionAnswer: com.dordenia.likemindschat.editprofile.model.QuestionViewData? = null

    /** The member's answer to the community's introduction question, as the member rows show it. */
    fun introductionQuestionAnswer() = introductionAnswer

    /**
     * Returns the row type set through the builder, or 0 when none was set.
     */
    override fun getViewType(): Int = viewType

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(uid)
        out.writeString(name)
        out.writeString(imageUrl)
        out.writeInt(state)
        out.writeString(communityId)
        out.writeString(customTitle)
        out.writeString(customClickText)
        out.writeString(memberSince)
        // Only the client info's uuid is written, and the flag written next tells the reader
        // whether to rebuild the object. Example: SDKClientInfoViewData(null) writes a null string
        // and 1, and comes back as SDKClientInfoViewData(null). A missing object writes null and
        // 0, and comes back null.
        out.writeString(sdkClientInfoViewData?.uuid)
        out.writeInt(if (sdkClientInfoViewData == null) 0 else 1)
        out.writeInt(viewType)
    }

    /**
     * Copies every constructor field, so build() on the result never fails for a missing id.
     */
    fun toBuilder(): Builder = Builder()
        .id(id).uid(uid).name(name).imageUrl(imageUrl).state(state).communityId(communityId)
        .customTitle(customTitle).customClickText(customClickText).memberSince(memberSince)
        .sdkClientInfoViewData(sdkClientInfoViewData).viewType(viewType)

    /**
     * Compares the eleven constructor fields; sdkClientInfoViewData is a data class, so it
     * compares by uuid.
     */
    override fun equals(other: Any?): Boolean = other is MemberViewData &&
        id == other.id && uid == other.uid && name == other.name && imageUrl == other.imageUrl &&
        state == other.state && communityId == other.communityId &&
        customTitle == other.customTitle && customClickText == other.customClickText &&
        memberSince == other.memberSince && sdkClientInfoViewData == other.sdkClientInfoViewData &&
        viewType == other.viewType

    /**
     * Hashes the same fields as equals through the list's hash, so equal members hash alike.
     */
    override fun hashCode(): Int = listOf(id, uid, name, imageUrl, state, communityId, customTitle,
        customClickText, memberSince, sdkClientInfoViewData, viewType).hashCode()

    override fun toString(): String = "MemberViewData(id=$id, name=$name, state=$state)"

    /** id must be set before build(). */
    class Builder {
        private var id: String? = null
        private var uid: String? = null
        private var name: String? = null
        private var imageUrl: String? = null
        private var state: Int = 0
        private var communityId: String? = null
        private var customTitle: String? = null
        private var customClickText: String? = null
        private var memberSince: String? = null
        private var sdkClientInfoViewData: SDKClientInfoViewData? = null
        private var viewType: Int = 0

        fun id(id: String) = apply { this.id = id }
        fun uid(uid: String?) = apply { this.uid = uid }
        fun name(name: String?) = apply { this.name = name }
        fun imageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }
        fun state(state: Int) = apply { this.state = state }
        fun communityId(communityId: String?) = apply { this.communityId = communityId }
        fun customTitle(customTitle: String?) = apply { this.customTitle = customTitle }
        fun customClickText(customClickText: String?) = apply { this.customClickText = customClickText }
        fun memberSince(memberSince: String?) = apply { this.memberSince = memberSince }
        fun sdkClientInfoViewData(sdkClientInfoViewData: SDKClientInfoViewData?) =
            apply { this.sdkClientInfoViewData = sdkClientInfoViewData }
        fun viewType(viewType: Int) = apply { this.viewType = viewType }
        /**
         * Another name for viewType; it sets the same field.
         */
        fun viewTypes(viewType: Int) = viewType(viewType)

        /**
         * Throws IllegalStateException when id was never set; every other field may stay at its
         * default of null or 0.
         */
        fun build(): MemberViewData = MemberViewData(
            id ?: throw IllegalStateException("Missing id"), uid, name, imageUrl, state,
            communityId, customTitle, customClickText, memberSince, sdkClientInfoViewData, viewType
        )
    }

    companion object CREATOR : Parcelable.Creator<MemberViewData> {
        override fun createFromParcel(parcel: Parcel): MemberViewData {
            // The !! throws NullPointerException if the parcel holds a null id; writeToParcel
            // writes a non-null id.
            val id = parcel.readString()!!
            val uid = parcel.readString()
            val name = parcel.readString()
            val imageUrl = parcel.readString()
            val state = parcel.readInt()
            val communityId = parcel.readString()
            val customTitle = parcel.readString()
            val customClickText = parcel.readString()
            val memberSince = parcel.readString()
            // Reads follow writeToParcel's order: uuid comes before the presence flag, and
            // viewType comes last.
            val uuid = parcel.readString()
            val hasClientInfo = parcel.readInt() != 0
            val viewType = parcel.readInt()
            return MemberViewData(id, uid, name, imageUrl, state, communityId, customTitle,
                customClickText, memberSince, if (hasClientInfo) SDKClientInfoViewData(uuid) else null,
                viewType)
        }

        override fun newArray(size: Int): Array<MemberViewData?> = arrayOfNulls(size)
    }
}
