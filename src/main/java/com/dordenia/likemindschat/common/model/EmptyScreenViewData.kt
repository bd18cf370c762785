/*
 * List item for an empty screen, with a required subtitle and a title that defaults to empty.
 */
package com.dordenia.likemindschat.common.model

import app.ui.sheet.ListItem

data class EmptyScreenViewData(
    val title: String = "",
    val subTitle: String
) : ListItem {
    override fun getViewType(): Int {
        return 128
    }
}
