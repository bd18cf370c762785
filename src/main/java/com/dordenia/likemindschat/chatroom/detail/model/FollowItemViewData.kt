/*
 * A data-free list item whose only job is to report view type 81.
 */
package com.dordenia.likemindschat.chatroom.detail.model

import app.ui.sheet.ListItem

class FollowItemViewData : ListItem {
    override fun getViewType(): Int = 81
}
