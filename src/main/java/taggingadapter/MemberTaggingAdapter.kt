/*
 * Keeps its own copy of the suggestions in items, replaced whole by updateItems, and inflates
 * item_member rows through data binding. Each row's click listener is set once at creation and
 * reads the binding's current tagViewData at tap time, so it follows whatever item the recycled
 * row was last bound to.
 */
package taggingadapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMemberBinding
import com.elledor.membertagging.MemberTaggingView
import com.elledor.membertagging.model.TagViewData
import com.fenvetra.manmatters.R

/**
 * Member suggestions of a tagging view, one item_member row each; a tap inserts the member as a
 * tag. In dark mode the names are drawn white.
 */
class MemberTaggingAdapter(
    val isDarkMode: Boolean,
    val clickHandler: ClickHandler
) : RecyclerView.Adapter<MemberTaggingAdapter.MemberViewHolder>() {

    @JvmField
    val items = ArrayList<TagViewData>()

    class MemberViewHolder(val binding: ItemMemberBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the elements, so later changes to the caller's list do not reach the adapter; every
     * row is then redrawn.
     */
    fun updateItems(newItems: List<TagViewData>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val binding = DataBindingUtil.inflate<ItemMemberBinding>(
            LayoutInflater.from(parent.context), R.layout.item_member, parent, false
        )
        if (isDarkMode) {
            binding.memberName.setTextColor(Color.WHITE)
        }
        val holder = MemberViewHolder(binding)
        binding.root.setOnClickListener {
            // clickHandler must be a MemberTaggingView or the cast throws on the first tap; a row
            // not yet bound has no data and ignores the tap.
            binding.tagViewData?.let { (clickHandler as MemberTaggingView).insertTag(it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.binding.setTagViewData(items[position])
        // Binds now instead of on the next frame, so a recycled row shows its new member at once.
        holder.binding.executePendingBindings()
    }
}
