/*
 * A data-less list item identified only by view type 252.
 */
package com.dordenia.likemindschat.profile.model

import app.ui.sheet.ListItem

class ProfileNoChatroomCreated : ListItem {
    override fun getViewType(): Int = 252
}
