/*
 * List item pairing an image Uri with a firebasePath string, reporting view type 112.
 */
package com.dordenia.likemindschat.common.model

import android.net.Uri
import app.ui.sheet.ListItem

data class SendFeedbackImageViewData(
    val uriLink: Uri,
    val firebasePath: String
) : ListItem {
    override fun getViewType(): Int {
        return 112
    }
}
