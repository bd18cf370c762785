/*
 * List item with no fields that reports view type 82. Its private constructor means instances come
 * only from Builder.build().
 */
package com.dordenia.likemindschat.common.model

import app.ui.sheet.ListItem

class ProgressHorizontalViewData private constructor() : ListItem {
    override fun getViewType(): Int {
        return 82
    }

    class Builder {
        fun build(): ProgressHorizontalViewData {
            return ProgressHorizontalViewData()
        }
    }
}
