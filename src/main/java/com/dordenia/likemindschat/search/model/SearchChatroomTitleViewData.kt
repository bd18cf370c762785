/*
 * Represents a search-result row for a chat room matched by its title, with view type 172. Its
 * fields are fixed at construction except community, which starts out null and is set afterwards.
 */
package com.dordenia.likemindschat.search.model

import app.ui.sheet.ListItem
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData

/**
 * A chat room found by its title in the search results, with the keywords it matched.
 */
class SearchChatroomTitleViewData(
    val chatroom: LanvofenViewData,
    val followStatus: Boolean? = null,
    val keywordMatchedInChatroomName: List<String>? = null,
    val keywordMatchedInMessageText: List<String>? = null,
    val isLast: Boolean? = null
) : ListItem {
    /** The chat room's community, where the search result holds it. */
    var community: com.dordenia.likemindschat.community.model.CommunityViewData? = null

    override fun getViewType(): Int = 172
}
