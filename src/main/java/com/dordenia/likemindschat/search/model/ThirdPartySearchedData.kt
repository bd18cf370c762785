/*
 * Holds one batch of third-party search rows, their keyword, and whether nothing was found.
 */
package com.dordenia.likemindschat.search.model

import app.ui.sheet.ListItem

data class ThirdPartySearchedData(
    val dataList: List<ListItem> = emptyList(),
    val keyword: String = "",
    val noResultsFound: Boolean = false
)
