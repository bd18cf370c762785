/*
 * Represents a divider row in the search results that carries no data, only its view type 164.
 */
package com.dordenia.likemindschat.search.model

import app.ui.sheet.ListItem

/** The line between the found chatrooms and the found messages. */
class SearchLineBreakViewData : ListItem {
    override fun getViewType(): Int = 164
}
