/*
 * Carries a chat-room list with its count, plus the owning community's id, name and optional image
 * URL, as one list row.
 */
package com.dordenia.likemindschat.community.model

import app.ui.sheet.ListItem
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData

data class CMDetailChatRoomViewData constructor(
    val chatRoomList: List<LanvofenViewData>,
    val chatRoomCount: Int,
    val communityId: String,
    val communityName: String,
    val communityImageUrl: String?
) : ListItem {
    override fun getViewType(): Int {
        return 116
    }
}
