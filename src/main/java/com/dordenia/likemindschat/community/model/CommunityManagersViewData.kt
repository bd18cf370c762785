/*
 * Wraps a nullable list of community managers as one list row whose view type is always 114.
 */
package com.dordenia.likemindschat.community.model

import app.ui.sheet.ListItem
import com.dordenia.likemindschat.member.model.MemberViewData

data class CommunityManagersViewData constructor(
    val communityManagerList: List<MemberViewData>?
) : ListItem {
    override fun getViewType(): Int {
        return 114
    }
}
