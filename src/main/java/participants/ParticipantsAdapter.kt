/*
 * A recycler adapter with exactly one row binder: the binding adapter built for the given
 * listener, or, for a participants view, its own member row. The private constructor keeps binder
 * and listener together, and each public one picks the pairing. The binders are registered on
 * creation, and update replaces one row in place.
 */
package participants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.adapter.BindingAdapter
import app.databinding.MemberRequestItemBinding
import com.dordenia.likemindschat.member.model.MemberViewData
import com.elledor.sdk.OwnMemberHolder
import com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher
import listener.ParticipantsView
import uiutil.MemberImageUtil
import app.chat.diff.PollResultListener
import app.ui.sheet.BaseRecyclerAdapter
import app.ui.sheet.ListItem
import app.ui.sheet.ViewBinder
import moderation.ManagementRightListener
import moderation.ReportTagListener
import overflowmenu.OverflowMenuAdapterListener

/**
 * A list of one kind of row, drawn by the BindingAdapter made for its listener: members, overflow
 * menu entries, report tags or member rights; or a room's participants.
 */
class ParticipantsAdapter private constructor(
    private val binder: ViewBinder?,
    /** The screen the rows report to; the click dispatcher reads it back. */
    val listener: Any?
) : BaseRecyclerAdapter() {

    constructor(listener: PollResultListener) : this(BindingAdapter(listener), listener)

    /** A room's participants: member rows whose tap opens the member (ClickDispatcher kind 16). */
    constructor(listener: ParticipantsView) : this(null, listener)

    constructor(listener: OverflowMenuAdapterListener) : this(BindingAdapter(listener), listener)

    constructor(listener: ReportTagListener) : this(BindingAdapter(listener), listener)

    constructor(listener: ManagementRightListener) : this(BindingAdapter(listener), listener)

    /**
     * binder and listener are constructor properties, so both are already set when this block
     * runs.
     */
    init {
        registerBinders()
    }

    /**
     * Only the participants constructor passes a null binder, so only it gets the member row.
     */
    override fun createViewBinders(): List<ViewBinder> = listOf(binder ?: MemberBinder())

    /** The participants' row: the member's picture, name ("You" for the viewer) and title. */
    private inner class MemberBinder : ViewBinder() {
        // 219 is the view type under which the base adapter knows this row.
        override fun getBinderViewType(): Int = 219

        override fun createView(parent: ViewGroup): ViewDataBinding {
            val binding = MemberRequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The dispatcher is given the binding and this adapter, through which it reaches the
            // listener.
            binding.root.setOnClickListener(ClickDispatcher(binding, this@ParticipantsAdapter, 16))
            return binding
        }

        override fun bind(binding: ViewDataBinding, item: ListItem, position: Int) {
            val row = binding as MemberRequestItemBinding
            val member = item as MemberViewData
            row.member = member
            MemberImageUtil.setImage(member.imageUrl, member.name, member.id, row.memberImage)
            // The row is compared with the shared signed-in id on every bind, so the label follows
            // the current viewer; another member whose name is null shows an empty label.
            row.roleText.text = if (OwnMemberHolder.INSTANCE.ownMemberId == member.id) "You" else member.name ?: ""
        }
    }

    /** The row at [position] now shows [item] (a member right toggled). */
    fun update(position: Int, item: ListItem) = updateItem(position, item)
}
