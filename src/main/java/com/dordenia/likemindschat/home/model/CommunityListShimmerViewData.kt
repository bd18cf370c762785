/*
 * A list item without fields whose only behavior is reporting view type 159; its private
 * constructor leaves the Builder as the only way to create one.
 */
package com.dordenia.likemindschat.home.model

import app.ui.sheet.ListItem

class CommunityListShimmerViewData private constructor() : ListItem {

    override fun getViewType(): Int {
            return 159
        }

    class Builder {

        fun build(): CommunityListShimmerViewData {
            return CommunityListShimmerViewData()
        }
    }
}
