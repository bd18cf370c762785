/*
 * Marks a list row with view type 144 and carries no data.
 */
package com.dordenia.likemindschat.chatroom.detail.model

import app.ui.sheet.ListItem

class PendingApprovalActionViewData : ListItem {
    override fun getViewType(): Int = 144
}
