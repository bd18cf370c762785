/*
 * Describes one right on the moderation list that can be toggled. Its Builder makes a copy that
 * differs only in isSelected and keeps title, subtitle, isLocked and state from the source.
 */
package com.dordenia.likemindschat.moderation.model

import app.ui.sheet.ListItem

/**
 * One management right shown with a toggle on the moderation screen: its title and subtitle,
 * whether it is granted (isSelected) and whether it may be changed (isLocked, null = locked).
 */
class ManagementRightPermissionViewData(
    val title: String?,
    val subtitle: String?,
    var isSelected: Boolean,
    val isLocked: Boolean?,
    /** Which right this is (the server's state code: 1 polls, 3 messages, 7 direct messages). */
    val state: Int? = null
) : ListItem {
    /** The rights list's row (BindingAdapter's management right binder). */
    override fun getViewType(): Int = 141

    /**
     * Starts from this right's current grant; call isSelected and then build to get the changed
     * copy.
     */
    fun toBuilder(): Builder = Builder(this)

    /** A copy with its grant changed, as the moderation screen's toggle makes it. */
    class Builder(private val from: ManagementRightPermissionViewData) {
        private var isSelected: Boolean = from.isSelected

        fun isSelected(isSelected: Boolean) = apply { this.isSelected = isSelected }

        // The source object is left as it is, even though isSelected is a var.
        fun build() = ManagementRightPermissionViewData(from.title, from.subtitle, isSelected, from.isLocked, from.state)
    }
}
