/*
 * Represents a heading row of view type 163. It is built only through Builder, because the
 * constructor is private, and the title may stay null.
 */
package com.dordenia.likemindschat.search.model

import app.ui.sheet.ListItem

/** A heading in the search results ("Messages" above the found messages). */
class SearchContentHeaderViewData private constructor(
    val title: String?
) : ListItem {
    override fun getViewType(): Int = 163

    class Builder {
        private var title: String? = null

        fun title(title: String?) = apply { this.title = title }
        fun build() = SearchContentHeaderViewData(title)
    }
}
