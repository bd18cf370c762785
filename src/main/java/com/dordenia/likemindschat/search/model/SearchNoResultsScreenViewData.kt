/*
 * Represents a no-results row that carries no data, only its view type 162.
 */
package com.dordenia.likemindschat.search.model

import app.ui.sheet.ListItem

/** The row shown when a search found nothing. */
class SearchNoResultsScreenViewData : ListItem {
    override fun getViewType(): Int = 162
}
