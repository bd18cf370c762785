/*
 * Builds the list from one binder only, so every explore row is bound by ExploreViewHolder. The
 * listener and the unread flag are given to that binder as they are.
 */
package listing

import app.ui.sheet.BaseRecyclerAdapter
import app.ui.sheet.ViewBinder
import explore.ExploreViewHolder

/** The explore screen's chatroom rows; [showUnread] marks the rows not seen yet. */
class ExploreAdapter(
    private val listener: ExploreAdapterListener,
    private val showUnread: Boolean
) : BaseRecyclerAdapter() {

    init {
        registerBinders()
    }

    override fun createViewBinders(): List<ViewBinder> = listOf(ExploreViewHolder(listener, showUnread))
}
