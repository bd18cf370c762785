/*
 * Holds one community as decoded from its JSON fields and moves it between Android components as a
 * Parcelable. writeToParcel and CREATOR must agree field by field, in constructor order, because a
 * parcel carries no names. Other code creates instances through the Builder, since the constructor
 * is private; its defaults are empty strings, zero counts and nulls. getMemberRightStatesAsString
 * reduces the member rights to one comma separated string.
 */
package com.elledor.sdk.community.model

import android.os.Parcel
import android.os.Parcelable

import app.annotations.JsonField

import com.elledor.sdk.homefeed.model.Branding
import com.elledor.sdk.moderation.model.ManagementRightPermissionData


/**
 * A community as the server sends it; ChatDataMapper stores it as a CommunityRO.
 */
class Community private constructor(
    @field:JsonField("id")
    val id: String,

    @field:JsonField("name")
    val name: String,

    @field:JsonField("image_url")
    val imageUrl: String?,

    @field:JsonField("purpose")
    val purpose: String?,

    @field:JsonField("about")
    val about: String?,

    @field:JsonField("members_count")
    val membersCount: Int?,

    @field:JsonField("is_member")
    val isMember: Boolean?,

    @field:JsonField("is_admin")
    val isAdmin: Boolean?,

    @field:JsonField("pending_members_count")
    val pendingMembersCount: Int,

    @field:JsonField("pending_chatroom_count")
    val pendingChatRoomCount: Int,

    @field:JsonField("open_reports_count")
    val openReportsCount: Int,

    @field:JsonField("chatroom_unseen")
    val chatroomUnseen: Int,

    @field:JsonField("chatroom_count")
    val chatroomCount: Int?,

    @field:JsonField("member_state")
    val memberState: Int?,

    @field:JsonField("member_rights")
    val memberRights: List<ManagementRightPermissionData>?,

    @field:JsonField("community_setting_rights")
    val communitySettingRights: List<ManagementRightPermissionData>?,

    @field:JsonField("created_by")
    val createdBy: String?,

    @field:JsonField("updated_at")
    val updatedAt: String?,

    @field:JsonField("type")
    val type: Int?,

    @field:JsonField("sub_type")
    val subType: Int?,

    @field:JsonField("click_state")
    val clickState: Int?,

    @field:JsonField("actions")
    val actions: List<CommunityHomeAction>?,

    @field:JsonField("order_time")
    val orderTime: Long?,

    @field:JsonField("branding")
    val branding: Branding?,

    @field:JsonField("is_paid")
    val isPaid: Boolean?,

    @field:JsonField("auto_approval")
    val autoApproval: Boolean?,

    @field:JsonField("website_url")
    val websiteUrl: String?,

    @field:JsonField("plan")
    val dordeNiaPlan: String?,

    @field:JsonField("is_freemium_community")
    val isFreemiumCommunity: Boolean,
) : Parcelable {

    // No file descriptors are written, so the flags are 0.
    override fun describeContents() = 0

    // Each field is written with writeValue, which marks nulls and types, and read back in order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here is the constructor's parameter order. A new field must go at the same
        // position here and in createFromParcel, or every later value is read into the wrong
        // property.
        dest.writeValue(id)
        dest.writeValue(name)
        dest.writeValue(imageUrl)
        dest.writeValue(purpose)
        dest.writeValue(about)
        dest.writeValue(membersCount)
        dest.writeValue(isMember)
        dest.writeValue(isAdmin)
        // writeValue boxes the four non-null counts like the nullable ones, so they read back as
        // Int.
        dest.writeValue(pendingMembersCount)
        dest.writeValue(pendingChatRoomCount)
        dest.writeValue(openReportsCount)
        dest.writeValue(chatroomUnseen)
        dest.writeValue(chatroomCount)
        dest.writeValue(memberState)
        // writeValue writes a List element by element, so each right must itself be a type
        // writeValue accepts.
        dest.writeValue(memberRights)
        dest.writeValue(communitySettingRights)
        dest.writeValue(createdBy)
        dest.writeValue(updatedAt)
        dest.writeValue(type)
        dest.writeValue(subType)
        dest.writeValue(clickState)
        // CommunityHomeAction is Parcelize, so each action is written as a Parcelable.
        dest.writeValue(actions)
        // orderTime goes out with a Long type tag, so it reads back as Long, not Int.
        dest.writeValue(orderTime)
        dest.writeValue(branding)
        dest.writeValue(isPaid)
        dest.writeValue(autoApproval)
        dest.writeValue(websiteUrl)
        dest.writeValue(dordeNiaPlan)
        // This last value is matched by the final Boolean cast when reading.
        dest.writeValue(isFreemiumCommunity)
    }

    // Holds only the creator Android needs to rebuild a Community from a parcel.
    companion object {
        /**
         * Android finds the creator through a static field named CREATOR, and JvmField exposes
         * this property as one.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Community> = object : Parcelable.Creator<Community> {
            // Reads in exactly the order writeToParcel wrote; each readValue returns the boxed
            // value or null.
            override fun createFromParcel(source: Parcel): Community {
                // Community's class loader lets readValue find Parcelable classes such as
                // CommunityHomeAction when it rebuilds lists and objects.
                val loader = Community::class.java.classLoader
                // The list casts cannot be checked at runtime. A cast to a non-null type such as
                // String or Int throws if the parcel holds null at that position.
                @Suppress("UNCHECKED_CAST")
                return Community(
                    source.readValue(loader) as String,
                    source.readValue(loader) as String,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as Boolean?,
                    source.readValue(loader) as Boolean?,
                    source.readValue(loader) as Int,
                    source.readValue(loader) as Int,
                    source.readValue(loader) as Int,
                    source.readValue(loader) as Int,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as List<ManagementRightPermissionData>?,
                    source.readValue(loader) as List<ManagementRightPermissionData>?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as List<CommunityHomeAction>?,
                    source.readValue(loader) as Long?,
                    source.readValue(loader) as Branding?,
                    source.readValue(loader) as Boolean?,
                    source.readValue(loader) as Boolean?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as Boolean
                )
            }

            // Parcel uses this to make arrays of the type, and every slot starts null.
            override fun newArray(size: Int): Array<Community?> = arrayOfNulls(size)
        }
    }

    /**
     * The states of the member's granted rights, comma separated, as CommunityRO stores them.
     */
    fun getMemberRightStatesAsString(): String? {
        // Drops rights whose isSelected is null or false, and drops null states. Example: rights
        // with (selected, state) of (true, 1), (false, 2), (true, 3) give "1,3". A null list gives
        // null, while an empty list or no selected right gives an empty string.
        return memberRights?.filter { it.isSelected == true }?.mapNotNull { it.state }?.joinToString(",")
    }

    // Collects fields one call at a time, and build passes them to the private constructor without
    // checks.
    class Builder {
        /**
         * id and name default to empty strings, so a Community built without them still fits the
         * non-null types.
         */
        private var id: String = ""
        private var name: String = ""
        private var imageUrl: String? = null
        private var purpose: String? = null
        private var about: String? = null
        private var membersCount: Int? = null
        private var isMember: Boolean? = null
        private var isAdmin: Boolean? = null
        /**
         * The four counts default to 0, and the nullable fields stay null unless set.
         */
        private var pendingMembersCount: Int = 0
        private var pendingChatRoomCount: Int = 0
        private var openReportsCount: Int = 0
        private var chatroomUnseen: Int = 0
        private var chatroomCount: Int? = null
        private var memberState: Int? = null
        private var memberRights: List<ManagementRightPermissionData>? = null
        private var communitySettingRights: List<ManagementRightPermissionData>? = null
        private var createdBy: String? = null
        private var updatedAt: String? = null
        private var type: Int? = null
        private var subType: Int? = null
        private var clickState: Int? = null
        private var actions: List<CommunityHomeAction>? = null
        private var orderTime: Long? = null
        private var branding: Branding? = null
        private var isPaid: Boolean? = null
        private var autoApproval: Boolean? = null
        private var websiteUrl: String? = null
        private var dordeNiaPlan: String? = null
        /**
         * Defaults to false to match the non-null isFreemiumCommunity.
         */
        private var isFreemiumCommunity: Boolean = false

        /**
         * Each setter returns this builder through apply, so calls chain.
         */
        fun id(id: String) = apply { this.id = id }
        fun name(name: String) = apply { this.name = name }
        fun imageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }
        fun purpose(purpose: String?) = apply { this.purpose = purpose }
        fun about(about: String?) = apply { this.about = about }
        fun membersCount(membersCount: Int?) = apply { this.membersCount = membersCount }
        fun isMember(isMember: Boolean?) = apply { this.isMember = isMember }
        fun isAdmin(isAdmin: Boolean?) = apply { this.isAdmin = isAdmin }
        fun pendingMembersCount(count: Int) = apply { this.pendingMembersCount = count }
        fun pendingChatRoomCount(count: Int) = apply { this.pendingChatRoomCount = count }
        fun openReportsCount(count: Int) = apply { this.openReportsCount = count }
        fun chatroomUnseen(count: Int) = apply { this.chatroomUnseen = count }
        fun chatroomCount(count: Int?) = apply { this.chatroomCount = count }
        fun memberState(memberState: Int?) = apply { this.memberState = memberState }
        fun memberRights(rights: List<ManagementRightPermissionData>?) = apply { this.memberRights = rights }
        fun communitySettingRights(rights: List<ManagementRightPermissionData>?) = apply { this.communitySettingRights = rights }
        fun createdBy(createdBy: String?) = apply { this.createdBy = createdBy }
        fun updatedAt(updatedAt: String?) = apply { this.updatedAt = updatedAt }
        fun type(type: Int?) = apply { this.type = type }
        fun subType(subType: Int?) = apply { this.subType = subType }
        fun clickState(clickState: Int?) = apply { this.clickState = clickState }
        fun actions(actions: List<CommunityHomeAction>?) = apply { this.actions = actions }
        fun orderTime(orderTime: Long?) = apply { this.orderTime = orderTime }
        fun branding(branding: Branding?) = apply { this.branding = branding }
        fun isPaid(isPaid: Boolean?) = apply { this.isPaid = isPaid }
        fun autoApproval(autoApproval: Boolean?) = apply { this.autoApproval = autoApproval }
        fun websiteUrl(websiteUrl: String?) = apply { this.websiteUrl = websiteUrl }
        /**
         * Fills the field read from the JSON key plan.
         */
        fun dordeNiaPlan(plan: String?) = apply { this.dordeNiaPlan = plan }
        fun isFreemiumCommunity(freemium: Boolean) = apply { this.isFreemiumCommunity = freemium }

        /**
         * Arguments are positional and follow the constructor's order. If two neighbouring fields
         * of the same type, such as the four Int counts, were reordered, their values would swap
         * silently.
         */
        fun build() = Community(
            id, name, imageUrl, purpose, about, membersCount, isMember, isAdmin, pendingMembersCount,
            pendingChatRoomCount, openReportsCount, chatroomUnseen, chatroomCount, memberState, memberRights,
            communitySettingRights, createdBy, updatedAt, type, subType, clickState, actions, orderTime,
            branding, isPaid, autoApproval, websiteUrl, dordeNiaPlan, isFreemiumCommunity
        )
    }
}
