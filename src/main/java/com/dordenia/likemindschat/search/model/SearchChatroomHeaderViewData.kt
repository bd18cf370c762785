/*
 * Represents a chat room's header row in the search results, with view type 161. Its Builder
 * rebuilds the row with a changed isLast and keeps the same chat room.
 */
package com.dordenia.likemindschat.search.model

import app.ui.sheet.ListItem
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData

/**
 * The header row of a chat room in the search results; the last one of a section is marked.
 */
class SearchChatroomHeaderViewData(
    val chatroom: LanvofenViewData,
    val isLast: Boolean? = null
) : ListItem {

    /**
     * The copy keeps chatroom and isLast but not community, which is set after construction and so
     * starts out null.
     */
    fun toBuilder(): Builder = Builder(chatroom).isLast(isLast)

    /** The chat room's community, where the search result holds it. */
    var community: com.dordenia.likemindschat.community.model.CommunityViewData? = null

    override fun getViewType(): Int = 161

    class Builder(private val chatroom: LanvofenViewData) {
        private var isLast: Boolean? = null

        fun isLast(isLast: Boolean?): Builder {
            this.isLast = isLast
            return this
        }

        fun build(): SearchChatroomHeaderViewData = SearchChatroomHeaderViewData(chatroom, isLast)
    }
}
