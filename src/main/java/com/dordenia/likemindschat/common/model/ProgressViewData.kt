/*
 * List item with no fields that reports view type 11 and is built only via Builder.
 */
package com.dordenia.likemindschat.common.model

import app.ui.sheet.ListItem

class ProgressViewData private constructor() : ListItem {
    override fun getViewType(): Int {
        return 11
    }

    class Builder {
        fun build(): ProgressViewData {
            return ProgressViewData()
        }
    }
}
