/*
 * Represents a search-result row for a found message, of view type 165. Its chat room, answer,
 * text and time are fixed at construction. community must be set before it is read, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.dordenia.likemindschat.search.model

import app.ui.sheet.ListItem
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData

/**
 * A message found in the search results: its chat room, its text and time, and the keywords it
 * matched.
 */
class SearchedConversationViewData(
    val chatroom: LanvofenViewData,
    val chatroomAnswer: LanvofenAnswerViewData,
    val answer: String,
    val time: String,
    val followStatus: Boolean? = null,
    val keywordMatchedInChatroomName: List<String>? = null,
    val keywordMatchedInMessageText: List<String>? = null,
    val isLast: Boolean? = null
) : ListItem {
    /** The chat room's community: the search's mapper sets it with the result. */
    lateinit var community: com.dordenia.likemindschat.community.model.CommunityViewData

    override fun getViewType(): Int = 165
}
