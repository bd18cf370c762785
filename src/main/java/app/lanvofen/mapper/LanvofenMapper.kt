package app.lanvofen.mapper

import com.dordenia.likemindschat.member.model.MemberViewData
import com.elledor.sdk.member.model.Member

/**
 * Turns the server's chat models into the screens' view data.
 */
object LanvofenMapper {

    /** A member as a list row; a member the server sent without an id maps to null. */
    @JvmStatic
    fun mapMember(member: Member): MemberViewData? {
        val id = member.id ?: return null
        return MemberViewData.Builder()
            .id(id)
            .uid(member.userUniqueId)
            .name(member.name)
            .imageUrl(member.imageUrl)
            .state(member.state ?: 0)
            .communityId(member.communityId?.toString())
            .customTitle(member.customTitle)
            .customClickText(member.customClickText)
            .memberSince(member.memberSince)
            .build()
            .apply {
                customIntroText = member.customIntroText
                isGuest = member.isGuest
            }
    }
}
