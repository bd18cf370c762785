/*
 * Holds a member's state as Gson maps it from JSON, with each property bound to its snake_case key
 * by @SerializedName. Only toolState and state are declared non-null. Every other field is
 * nullable, so readers must cope with absent titles, actions, counts, the member and both rights
 * lists.
 */
package com.elledor.sdk.profile.model

import com.google.gson.annotations.SerializedName
import com.elledor.sdk.member.model.Member
import com.elledor.sdk.moderation.model.ManagementRightPermissionData

/**
 * Every property is a var, so a parsed instance can be changed in place. The data class derives
 * equals, hashCode and copy from all constructor properties, so two instances whose rights lists
 * hold equal elements compare equal.
 */
data class MemberStateResponseData(
    @SerializedName("tool_state")                var toolState: Int,
    @SerializedName("state")                     var state: Int,
    @SerializedName("referred_members_count")    var referredMembersCount: Int?,
    @SerializedName("tool_title")                var toolTitle: String?,
    @SerializedName("tool_unlock_title")         var toolUnlockTitle: String?,
    @SerializedName("tool_unlock_sub_title")     var toolUnlockSubTitle: String?,
    @SerializedName("tool_unlock_action_title")  var toolUnlockActionTitle: String?,
    @SerializedName("tool_unlock_action")        var toolUnlockAction: String?,
    @SerializedName("unlock_title")              var unlockTitle: String?,
    @SerializedName("unlock_sub_title")          var unlockSubTitle: String?,
    @SerializedName("unlock_action")             var unlockAction: String?,
    @SerializedName("unlock_action_title")       var unlockActionTitle: String?,
    @SerializedName("edit_required")             var editRequired: Boolean?,
    @SerializedName("member")                    var member: Member?,

    @SerializedName("community_toast")           var communityToast: String?,
    @SerializedName("manager_rights")            var managerRights: List<ManagementRightPermissionData>?,
    @SerializedName("member_rights")             var memberRights: List<ManagementRightPermissionData>?

)
