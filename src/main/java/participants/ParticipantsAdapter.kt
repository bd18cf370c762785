package participants

import app.adapter.BindingAdapter
import app.chat.diff.PollResultListener
import app.ui.sheet.BaseRecyclerAdapter
import app.ui.sheet.ListItem
import app.ui.sheet.ViewBinder
import moderation.ManagementRightListener
import moderation.ReportTagListener
import overflowmenu.OverflowMenuAdapterListener

/**
 * A list of one kind of row, drawn by the BindingAdapter made for its listener: members, overflow
 * menu entries, report tags or member rights.
 */
class ParticipantsAdapter private constructor(
    private val binder: ViewBinder,
    /** The screen the rows report to; the click dispatcher reads it back. */
    val listener: Any?
) : BaseRecyclerAdapter() {

    constructor(listener: PollResultListener) : this(BindingAdapter(listener), listener)

    constructor(listener: OverflowMenuAdapterListener) : this(BindingAdapter(listener), listener)

    constructor(listener: ReportTagListener) : this(BindingAdapter(listener), listener)

    constructor(listener: ManagementRightListener) : this(BindingAdapter(listener), listener)

    init {
        registerBinders()
    }

    override fun createViewBinders(): List<ViewBinder> = listOf(binder)

    /** The row at [position] now shows [item] (a member right toggled). */
    fun update(position: Int, item: ListItem) = updateItem(position, item)
}
