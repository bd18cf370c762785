/*
 * Registers three LanvofenItemBinder kinds at construction. The profile screen swaps the list's
 * whole content through replace, which hands the new items to replaceItems.
 */
package adapter

import app.lanvofen.LanvofenItemBinder
import app.ui.sheet.BaseRecyclerAdapter
import app.ui.sheet.ListItem
import app.ui.sheet.ViewBinder
import callbacks.ProfileHost

/**
 * A list of the profile screen: its question answers (view type 120), chat rooms (119) and the
 * no-chat-room row (252).
 */
class ParticipantsAdapter(val host: ProfileHost) : BaseRecyclerAdapter() {

    init {
        registerBinders()
    }

    override fun createViewBinders(): List<ViewBinder> =
        listOf(LanvofenItemBinder(16), LanvofenItemBinder(14), LanvofenItemBinder(15))

    /** The list now shows [items]. */
    fun replace(items: List<ListItem>) = replaceItems(items)
}
