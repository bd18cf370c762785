/*
 * Holds a title and a route as a parcelable list item that reports view type 126. Instances come
 * only from the Builder, whose fields default to empty strings. toBuilder copies both values into
 * a new builder, so an altered copy can be built without changing this one.
 */
package com.dordenia.likemindschat.home.model

import android.os.Parcelable
import app.ui.sheet.ListItem
import kotlinx.parcelize.Parcelize

@Parcelize
class CommunityHomeActionViewData private constructor(
    var title: String,
    var route: String
) : Parcelable, ListItem {

    override fun getViewType(): Int {
            return 126
        }

    fun toBuilder(): Builder {
        return Builder()
            .title(title)
            .route(route)
    }

    class Builder {
        private var title: String = ""
        private var route: String = ""

        fun title(title: String) = apply { this.title = title }

        fun route(route: String) = apply { this.route = route }

        fun build(): CommunityHomeActionViewData {
            return CommunityHomeActionViewData(
                title,
                route
            )
        }
    }
}
