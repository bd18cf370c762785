/*
 * A list item with no fields whose only behaviour is reporting a fixed view type.
 */
package com.dordenia.likemindschat.chatroom.detail.model

import app.ui.sheet.ListItem

class AutoFollowedTaggedActionViewData : ListItem {

    override fun getViewType(): Int = 130
}
