/*
 * A home-feed list item carrying two counts; it can only be created through its Builder, and both
 * counts default to 0.
 */
package com.dordenia.likemindschat.home.model

import app.ui.sheet.ListItem

/**
 * The home feed's summary row: how many chatrooms the community has and how many are new, view
 * type 225.
 */
class HomeFeedViewData private constructor(
    val totalChatRooms: Int,
    val newChatRooms: Int
) : ListItem {

    override fun getViewType(): Int = 225

    /**
     * Each setter returns the builder itself, so the setters chain; build can be called any number
     * of times.
     */
    class Builder {
        private var totalChatRooms: Int = 0
        private var newChatRooms: Int = 0

        fun totalChatRooms(totalChatRooms: Int) = apply { this.totalChatRooms = totalChatRooms }

        fun newChatRooms(newChatRooms: Int) = apply { this.newChatRooms = newChatRooms }

        fun build() = HomeFeedViewData(totalChatRooms, newChatRooms)
    }
}
