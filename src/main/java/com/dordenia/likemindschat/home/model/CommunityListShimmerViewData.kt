package com.dordenia.likemindschat.home.model

import app.ui.sheet.ListItem

class CommunityListShimmerViewData private constructor() : ListItem {

    override val viewType: Int
        get() {
            return 159
        }

    class Builder {

        fun build(): CommunityListShimmerViewData {
            return CommunityListShimmerViewData()
        }
    }
}
