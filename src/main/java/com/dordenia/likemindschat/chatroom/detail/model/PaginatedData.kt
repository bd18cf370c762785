/*
 * Bundles one page of list items with its scroll state, an optional scroll target and replied ids.
 */
package com.dordenia.likemindschat.chatroom.detail.model

import app.ui.sheet.ListItem

data class PaginatedData(
    val scrollState: Int,
    val data: List<ListItem>,
    val extremeScrollTo: Int? = null,
    val repliedConversationId: String? = null,
    val repliedChatRoomId: String? = null
)
