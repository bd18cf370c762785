/*
 * An immutable list item that carries only an option count and is built through its Builder. The
 * count is 0 unless optionsCount is called, and getViewType always returns 104.
 */
package com.dordenia.likemindschat.chatroom.common.model

import app.ui.sheet.ListItem

/** The "+N more options..." row under a poll's first options. */
class PollMoreOptionsViewData private constructor(val optionsCount: Int) : ListItem {
    override fun getViewType(): Int = 104

    class Builder {
        private var optionsCount = 0

        fun optionsCount(optionsCount: Int) = apply { this.optionsCount = optionsCount }
        fun build() = PollMoreOptionsViewData(optionsCount)
    }
}
