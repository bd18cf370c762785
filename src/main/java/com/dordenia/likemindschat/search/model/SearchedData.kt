/*
 * Holds one batch of search result rows, with their keyword and flags for paging and separators.
 */
package com.dordenia.likemindschat.search.model

import app.ui.sheet.ListItem

data class SearchedData(
    val disablePagination: Boolean = false,
    val dataList: List<ListItem> = emptyList(),
    val keyword: String = "",
    val checkForSeparator: Boolean = false
)
