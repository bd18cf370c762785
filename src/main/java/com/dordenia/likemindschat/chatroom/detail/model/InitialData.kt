/*
 * Holds the chat room's first list state: room data, list items and a scroll position that
 * defaults to -1.
 */
package com.dordenia.likemindschat.chatroom.detail.model

import app.ui.sheet.ListItem
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData

data class InitialData(
    val chatRoom: LanvofenViewData? = null,
    val data: List<ListItem> = emptyList(),
    val scrollPosition: Int = -1,
)
