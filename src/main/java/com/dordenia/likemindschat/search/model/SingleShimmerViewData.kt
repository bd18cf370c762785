/*
 * A list row, view type 173, that SearchFragment adds as a loading placeholder.
 */
package com.dordenia.likemindschat.search.model

import app.ui.sheet.ListItem

class SingleShimmerViewData : ListItem {
    override fun getViewType(): Int = 173
}
