/*
 * A list item without fields whose only behavior is reporting view type 160; its private
 * constructor leaves the Builder as the only way to create one.
 */
package com.dordenia.likemindschat.home.model

import app.ui.sheet.ListItem

class ChatroomListShimmerViewData private constructor() : ListItem {

    override fun getViewType(): Int {
            return 160
        }

    class Builder {

        fun build(): ChatroomListShimmerViewData {
            return ChatroomListShimmerViewData()
        }
    }
}
