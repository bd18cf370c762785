/*
 * A data-free list item whose only job is to report view type 166.
 */
package com.dordenia.likemindschat.chatroom.detail.model

import app.ui.sheet.ListItem

class ConversationListShimmerViewData : ListItem {
    override fun getViewType(): Int = 166
}
