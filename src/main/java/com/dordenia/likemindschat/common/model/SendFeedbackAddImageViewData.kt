/*
 * List item with a link string that defaults to empty, reporting view type 113.
 */
package com.dordenia.likemindschat.common.model

import app.ui.sheet.ListItem

data class SendFeedbackAddImageViewData(
    val link: String = ""
) : ListItem {
    override fun getViewType(): Int {
        return 113
    }
}
