package app.chat.lanvofen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LanvofenAdapter
import app.databinding.ReactionsTabBinding
import app.ui.sheet.BaseRecyclerAdapter
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionViewData
import com.fenvetra.manmatters.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import androidx.databinding.DataBindingUtil

/**
 * The reactions of a message or of the room, one tab per reaction; removing one's own reaction
 * goes to [sheetListener] (the chat room) and closes the sheet (realtimeui ClickDispatcher kind 11).
 */
class ReactionsBottomSheet : BottomSheetDialogFragment() {

    var sheetListener: Any? = null

    /** The reactions shown: all of them in the first tab, then one tab for each reaction. */
    var reactions: List<MessageReactionViewData> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // a sheet the system re-creates (rotation, restore) has neither its listener nor its reactions, so it closes
        if (sheetListener == null) {
            dismiss()
            return null
        }
        val binding: ReactionsTabBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_message_reactions_list, container, false)
        val grouped = reactions.groupBy { it.reaction() }
        val pages = listOf(reactions) + grouped.values
        val loginPreferences = (sheetListener as LanvofenDetailFragment).loginPreferences
        binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = pages.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val list = RecyclerView(parent.context)
                list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                list.layoutManager = LinearLayoutManager(parent.context)
                return object : RecyclerView.ViewHolder(list) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val rows = object : BaseRecyclerAdapter() {
                    override fun createViewBinders(): List<Any> =
                        listOf(LanvofenAdapter(loginPreferences, ReactionTabListener(this@ReactionsBottomSheet)))
                }
                rows.registerBinders()
                rows.addItems(pages[position])
                (holder.itemView as RecyclerView).adapter = rows
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager, FilterLabelBinder(reactions, grouped, 0)).attach()
        return binding.root
    }
}
