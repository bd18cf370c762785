/*
 * Models a member as parsed from JSON, passed between Android components as a Parcelable, and
 * rebuilt through Builder. The seventeen constructor values are fixed once built, while email is a
 * separate var set after construction. writeToParcel and CREATOR must write and read in the same
 * order, because the parcel holds only values, not names. toBuilder feeds the current constructor
 * values into a fresh Builder, whose build() makes a new Member.
 */
package com.elledor.sdk.member.model

import android.os.Parcel
import android.os.Parcelable

import app.annotations.JsonField


/**
 * A member of a community or chatroom as the server sends it. Built through Builder; toBuilder
 * copies every field, so a changed copy can be made from a received member.
 */
class Member private constructor(
    @field:JsonField("id")
    val id: String?,

    @field:JsonField("uuid")
    val uuid: String?,

    @field:JsonField("user_unique_id")
    val userUniqueId: String?,

    @field:JsonField("name")
    val name: String?,

    @field:JsonField("image_url")
    val imageUrl: String?,

    @field:JsonField("state")
    val state: Int?,

    @field:JsonField("community_id")
    val communityId: Int?,

    @field:JsonField("chatroom_id")
    val chatroomId: Int?,

    @field:JsonField("custom_title")
    val customTitle: String?,

    @field:JsonField("custom_intro_text")
    val customIntroText: String?,

    @field:JsonField("custom_click_text")
    val customClickText: String?,

    @field:JsonField("remove_state")
    val removeState: Int?,

    @field:JsonField("is_owner")
    val isOwner: Boolean?,

    @field:JsonField("is_guest")
    val isGuest: Boolean?,

    @field:JsonField("member_since")
    val memberSince: String?,

    @field:JsonField("route")
    val route: String?,

    @field:JsonField("sdk_client_info")
    val sdkClientInfo: SDKClientInfo?,
) : Parcelable {

    /** The member's e-mail, when the server sends it (the signed-in user's details do). */
    @field:JsonField("email")
    var email: String? = null

    /**
     * Zero says the parcel carries no file descriptors; nothing here writes one.
     */
    override fun describeContents() = 0

    // Each field is written with writeValue, which marks nulls and types, and read back in order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these calls is the contract with createFromParcel. A new field must be
        // written and read at the same position, or every later value lands in the wrong slot and
        // a cast fails.
        dest.writeValue(id)
        dest.writeValue(uuid)
        dest.writeValue(userUniqueId)
        dest.writeValue(name)
        dest.writeValue(imageUrl)
        dest.writeValue(state)
        dest.writeValue(communityId)
        dest.writeValue(chatroomId)
        dest.writeValue(customTitle)
        dest.writeValue(customIntroText)
        dest.writeValue(customClickText)
        dest.writeValue(removeState)
        dest.writeValue(isOwner)
        dest.writeValue(isGuest)
        dest.writeValue(memberSince)
        dest.writeValue(route)
        dest.writeValue(sdkClientInfo)
        // email goes last because it is not a constructor argument. createFromParcel reads it
        // after building the member and assigns it in apply.
        dest.writeValue(email)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Member> = object : Parcelable.Creator<Member> {
            override fun createFromParcel(source: Parcel): Member {
                // readValue needs a class loader for values that are not strings, numbers or
                // booleans. Of these fields, only sdkClientInfo can be one.
                val loader = Member::class.java.classLoader
                // Each cast depends on the position: an Int read where a String is expected throws
                // ClassCastException, while a written null reads back as null.
                @Suppress("UNCHECKED_CAST")
                return Member(
                    source.readValue(loader) as String?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as Boolean?,
                    source.readValue(loader) as Boolean?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as SDKClientInfo?
                ).apply { email = source.readValue(loader) as String? }
            }

            // Size 0 yields an empty array, and every slot starts null.
            override fun newArray(size: Int): Array<Member?> = arrayOfNulls(size)
        }
    }

    /**
     * Each setter returns the same Builder, so the chain ends on a builder that holds this
     * member's constructor values and can take more setters before build().
     */
    fun toBuilder(): Builder {
        return Builder()
            .id(id)
            .uuid(uuid)
            .userUniqueId(userUniqueId)
            .name(name)
            .imageUrl(imageUrl)
            .state(state)
            .communityId(communityId)
            .chatroomId(chatroomId)
            .customTitle(customTitle)
            .customIntroText(customIntroText)
            .customClickText(customClickText)
            .removeState(removeState)
            .isOwner(isOwner)
            .isGuest(isGuest)
            .memberSince(memberSince)
            .route(route)
            .sdkClientInfo(sdkClientInfo)
    }

    /**
     * Every field starts null and build() checks none, so Builder().build() gives a Member whose
     * fields are all null.
     */
    class Builder {
        private var id: String? = null
        private var uuid: String? = null
        private var userUniqueId: String? = null
        private var name: String? = null
        private var imageUrl: String? = null
        private var state: Int? = null
        private var communityId: Int? = null
        private var chatroomId: Int? = null
        private var customTitle: String? = null
        private var customIntroText: String? = null
        private var customClickText: String? = null
        private var removeState: Int? = null
        private var isOwner: Boolean? = null
        private var isGuest: Boolean? = null
        private var memberSince: String? = null
        private var route: String? = null
        private var sdkClientInfo: SDKClientInfo? = null

        /**
         * build() takes no email, so a Member made here has email null until it is assigned. Each
         * call makes a new Member from the current values.
         */
        fun build(): Member {
            return Member(
                id, uuid, userUniqueId, name, imageUrl, state, communityId, chatroomId, customTitle,
                customIntroText, customClickText, removeState, isOwner, isGuest, memberSince, route,
                sdkClientInfo
            )
        }

        /**
         * Each setter stores its value and returns this Builder through apply. A second call for
         * the same field replaces the first value, and null clears it.
         */
        fun id(id: String?) = apply { this.id = id }
        fun uuid(uuid: String?) = apply { this.uuid = uuid }
        fun userUniqueId(userUniqueId: String?) = apply { this.userUniqueId = userUniqueId }
        fun name(name: String?) = apply { this.name = name }
        fun imageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }
        fun state(state: Int?) = apply { this.state = state }
        fun communityId(communityId: Int?) = apply { this.communityId = communityId }
        fun chatroomId(chatroomId: Int?) = apply { this.chatroomId = chatroomId }
        fun customTitle(customTitle: String?) = apply { this.customTitle = customTitle }
        fun customIntroText(customIntroText: String?) = apply { this.customIntroText = customIntroText }
        fun customClickText(customClickText: String?) = apply { this.customClickText = customClickText }
        fun removeState(removeState: Int?) = apply { this.removeState = removeState }
        fun isOwner(isOwner: Boolean?) = apply { this.isOwner = isOwner }
        fun isGuest(isGuest: Boolean?) = apply { this.isGuest = isGuest }
        fun memberSince(memberSince: String?) = apply { this.memberSince = memberSince }
        fun route(route: String?) = apply { this.route = route }
        fun sdkClientInfo(sdkClientInfo: SDKClientInfo?) = apply { this.sdkClientInfo = sdkClientInfo }
    }
}
