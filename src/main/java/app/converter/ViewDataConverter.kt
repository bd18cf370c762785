/*
 * Maps SDK member-state responses to view data: convertMemberState copies the state fields and
 * converts the nested member and each right through the two smaller converters.
 */
package app.converter

import app.lanvofen.mapper.LanvofenMapper
import com.dordenia.likemindschat.chatroom.common.model.MemberStateData
import com.dordenia.likemindschat.member.model.MemberViewData
import com.dordenia.likemindschat.moderation.model.ManagementRightPermissionViewData
import com.elledor.sdk.member.model.Member
import com.elledor.sdk.moderation.model.ManagementRightPermissionData
import com.elledor.sdk.profile.model.MemberStateResponseData

/**
 * The member's state in the community, as the chat room screen reads it: the member, and the
 * rights the member holds (and manages).
 */
object ViewDataConverter {

    /**
     * Null in gives null; otherwise LanvofenMapper builds the member.
     */
    fun convertMember(member: Member?): MemberViewData? = member?.let { LanvofenMapper.mapMember(it) }

    /**
     * A null isSelected counts as false; locked and state pass through as they are.
     */
    fun convertManagementRight(data: ManagementRightPermissionData): ManagementRightPermissionViewData =
        ManagementRightPermissionViewData(data.title, data.subTitle, data.isSelected == true, data.isLocked, data.state)

    /**
     * Null in gives null, and a null rights list stays null rather than becoming empty, so readers
     * must check for it.
     */
    fun convertMemberState(data: MemberStateResponseData?): MemberStateData? {
        data ?: return null
        return MemberStateData.Builder()
            .toolState(data.toolState)
            .state(data.state)
            .referredMembersCount(data.referredMembersCount)
            .toolTitle(data.toolTitle)
            .editRequired(data.editRequired)
            .memberViewData(convertMember(data.member))
            .communityToast(data.communityToast)
            .managerRights(data.managerRights?.map { convertManagementRight(it) })
            .memberRights(data.memberRights?.map { convertManagementRight(it) })
            .build()
    }
}
