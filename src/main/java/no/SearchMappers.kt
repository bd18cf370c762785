/*
 * Maps server search hits into list rows: chatroom headers, chatroom titles and matched
 * conversations. Each row holds a chatroom view built by the same private helper and a community
 * that has only the id and an empty name. Title and conversation rows also get the follow status
 * passed in and the query split into keywords.
 */
package no

import app.lanvofen.mapper.LanvofenMapper
import app.ui.sheet.ListItem
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import com.dordenia.likemindschat.community.model.CommunityViewData
import com.dordenia.likemindschat.member.model.MemberViewData
import com.dordenia.likemindschat.search.model.SearchChatroomHeaderViewData
import com.dordenia.likemindschat.search.model.SearchChatroomTitleViewData
import com.dordenia.likemindschat.search.model.SearchedConversationViewData
import com.elledor.sdk.search.model.SearchChatroom
import com.elledor.sdk.search.model.SearchConversation
import com.elledor.sdk.sync.api.model.Chatroom

/** The search's rows from what the server found; the query's words are the keywords shown. */
fun LanvofenMapper.toChatroomHeaders(results: List<SearchChatroom>, followStatus: Boolean, query: String): List<ListItem> =
    results.map { SearchChatroomHeaderViewData(it.chatroom.toSearchedChatroom()).apply { community = it.chatroom.toCommunity() } }

/**
 * Each hit yields exactly one title row, in the order of the results; an empty list gives no rows.
 */
fun LanvofenMapper.toChatroomTitles(results: List<SearchChatroom>, followStatus: Boolean, query: String): List<ListItem> =
    results.map {
        SearchChatroomTitleViewData(it.chatroom.toSearchedChatroom(), followStatus, query.keywords())
            .apply { community = it.chatroom.toCommunity() }
    }

fun LanvofenMapper.toConversationItems(results: List<SearchConversation>, followStatus: Boolean, query: String): List<ListItem> =
    results.map {
        val conversation = it.conversation
        // The answer is built from the conversation alone; its member has only the user id, so the
        // name and picture stay unset, and it starts collapsed.
        val answer = LanvofenAnswerViewData.builder()
            .id(conversation.id.toString())
            .memberViewData(MemberViewData.Builder().id(conversation.userId.toString()).build())
            .answer(conversation.answer)
            .createdAt(conversation.createdAt)
            .lanvofenId(conversation.chatroomId.toString())
            .communityId(conversation.communityId.toString())
            .state(conversation.state)
            .isExpanded(false)
            .build()
        SearchedConversationViewData(
            it.chatroom.toSearchedChatroom(), answer, conversation.answer, conversation.date,
            followStatus, null, query.keywords()
        ).apply { community = it.chatroom.toCommunity() }
    }

/** The chatroom's community, as far as a search result names it: its id. */
private fun Chatroom.toCommunity(): CommunityViewData = CommunityViewData.builder()
    .id(communityId.toString())
    .name("")
    .build()

/**
 * Splits on single spaces and drops the empty pieces that runs of spaces leave: "  cat   food "
 * trims to "cat   food", splits into cat, "", "", food and ends as [cat, food]. A blank query
 * gives an empty list.
 */
private fun String.keywords(): List<String> = trim().split(" ").filter { it.isNotEmpty() }

/**
 * viewType is fixed at 0 and ids become strings; the follow status here is the chatroom's own,
 * separate from the followStatus argument the title and conversation rows receive.
 */
private fun Chatroom.toSearchedChatroom(): LanvofenViewData = LanvofenViewData.builder()
    .id(id.toString())
    .memberViewData(MemberViewData.Builder().id(userId.toString()).build())
    .title(title)
    .viewType(0)
    .header(header)
    .type(type)
    .communityId(communityId.toString())
    .isSecret(isSecret)
    .followStatus(followStatus)
    .chatroomImageUrl(chatroomImageUrl)
    .build()
