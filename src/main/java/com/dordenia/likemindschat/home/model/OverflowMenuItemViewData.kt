/*
 * A list item with view type 181 that holds a title, a badge count, a route and a warning flag. It
 * is built only through its Builder, whose defaults are empty strings, a zero badge and no
 * warning. toBuilder copies all four values back for editing.
 */
package com.dordenia.likemindschat.home.model

import app.ui.sheet.ListItem

class OverflowMenuItemViewData private constructor(
    val title: String,
    val badge: Int,
    val route: String,
    val showWarning: Boolean
) : ListItem {

    fun toBuilder(): Builder {
        return Builder()
            .title(title)
            .badge(badge)
            .route(route)
            .showWarning(showWarning)
    }

    /**
     * Keeps the badge text to at most two characters: 5 gives "5" and 10 gives "9+". Zero and
     * negative counts pass through as plain digits, so 0 gives "0" and -1 gives "-1".
     */
    fun badge(): String {
        return if (badge > 9)
            "9+"
        else
            badge.toString()

    }


    override fun getViewType(): Int {
            return 181
        }

    class Builder {

        private var title: String = ""
        private var badge: Int = 0
        private var route: String = ""
        private var showWarning: Boolean = false

        fun title(title: String) = apply { this.title = title }

        fun badge(badge: Int) = apply { this.badge = badge }

        fun route(route: String) = apply { this.route = route }

        fun showWarning(showWarning: Boolean) = apply { this.showWarning = showWarning }

        fun build(): OverflowMenuItemViewData {
            return OverflowMenuItemViewData(
                title,
                badge,
                route,
                showWarning
            )
        }
    }
}
