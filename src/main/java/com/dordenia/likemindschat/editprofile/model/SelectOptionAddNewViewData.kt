/*
 * A list item with no fields that reports view type 27; only its Builder can create one.
 */
package com.dordenia.likemindschat.editprofile.model

import app.ui.sheet.ListItem

class SelectOptionAddNewViewData private constructor() : ListItem {
    override fun getViewType(): Int {
        return 27
    }

    class Builder {
        fun build(): SelectOptionAddNewViewData {
            return SelectOptionAddNewViewData()
        }
    }
}
