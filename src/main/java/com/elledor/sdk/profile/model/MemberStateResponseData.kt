package com.elledor.sdk.profile.model

import bl.b_2
import com.elledor.sdk.member.model.Member
import com.elledor.sdk.moderation.model.ManagementRightPermissionData

/**
 * Each property is bound to the wire key given in its b_2 annotation, so renaming a property is
 * safe but changing a key string breaks the mapping. Only toolState and state are non-nullable;
 * every other field may be absent from the payload and must be null-checked by callers.
 */
data class MemberStateResponseData(
    @b_2("tool_state")                var toolState: Int,
    @b_2("state")                     var state: Int,
    @b_2("referred_members_count")    var referredMembersCount: Int?,
    @b_2("tool_title")                var toolTitle: String?,
    @b_2("tool_unlock_title")         var toolUnlockTitle: String?,
    @b_2("tool_unlock_sub_title")     var toolUnlockSubTitle: String?,
    @b_2("tool_unlock_action_title")  var toolUnlockActionTitle: String?,
    @b_2("tool_unlock_action")        var toolUnlockAction: String?,
    @b_2("unlock_title")              var unlockTitle: String?,
    @b_2("unlock_sub_title")          var unlockSubTitle: String?,
    @b_2("unlock_action")             var unlockAction: String?,
    @b_2("unlock_action_title")       var unlockActionTitle: String?,
    @b_2("edit_required")             var editRequired: Boolean?,
    @b_2("member")                    var member: Member?,

    @b_2("community_toast")           var communityToast: String?,
    @b_2("manager_rights")            var managerRights: List<ManagementRightPermissionData>?,
    @b_2("member_rights")             var memberRights: List<ManagementRightPermissionData>?

)
