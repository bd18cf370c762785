/*
 * Holds a nullable member list with its total and pending counts as one list row, which always
 * reports the fixed view type 115.
 */
package com.dordenia.likemindschat.member.model

import app.ui.sheet.ListItem

data class MemberDirectoryViewData(
    val membersList: List<MemberViewData>?,
    val totalMemberCount: Int,
    val pendingMembersCount: Int,
    val memberState: Int?
) : ListItem {
    override fun getViewType(): Int {
        return 115
    }
}
