/*
 * Shows a row of reaction buttons in a popup over the chat list at a chosen message and passes
 * each tap to the detail fragment. setContentView builds the binding, sizes the window and wires
 * every button, so it must run before any click arrives. showAtItem places the popup from the
 * item's window coordinates, and onClick sends button taps through dispatchReaction.
 */
package app.chat.lanvofen

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.databinding.ChatroomBinding
import app.databinding.DialogMessageReactionsBinding

// Popup with the message reactions, shown next to a chat item
class MessageReactionPopup(
    val listHolder: ChatroomBinding,
    val activity: FragmentActivity
) : PopupWindow(activity), View.OnClickListener {

    /**
     * Cast to LanvofenDetailFragment at every use, so a listener of any other type throws
     * ClassCastException; when null, taps report nothing.
     */
    var reactionListener: ReactionListener? = null
    lateinit var binding: DialogMessageReactionsBinding

    /**
     * Each non-null value goes out with a tap, flagged true for this one and false for
     * secondReaction, so with both set one tap makes two calls.
     */
    var firstReaction: String? = null
    var secondReaction: String? = null

    /**
     * Returns the item's top edge in window pixels; when the position has no laid-out view the
     * array keeps its zero, so 0 means not on screen.
     */
    fun getItemTop(index: Int): Int {
        val manager = listHolder.messageList.layoutManager
        val selectedChild = manager?.findViewByPosition(index)
        val location = IntArray(2)
        selectedChild?.getLocationInWindow(location)
        return location[1]
    }

    /**
     * Sends the tapped view's text as the reaction, first with firstReaction and then with
     * secondReaction, skipping whichever is null.
     */
    fun dispatchReaction(view: TextView, firstReaction: String?, secondReaction: String?) {
        firstReaction?.let {
            (reactionListener as LanvofenDetailFragment?)?.onReactionClicked(view.text.toString(), firstReaction, true)
        }

        secondReaction?.let {
            (reactionListener as LanvofenDetailFragment?)?.onReactionClicked(view.text.toString(), secondReaction, false)
        }
    }

    fun showAtItem(index: Int) {
        val manager = listHolder.messageList.layoutManager
        val selectedChild = manager?.findViewByPosition(index)
        val selectedTop = getItemTop(index)
        // This is the next item's top; 0 tells the branch below that no following item is laid
        // out.
        val selectedBottom = getItemTop(index + 1)

        val listHeight = listHolder.messageList.height

        selectedChild?.let { child ->
            if (child.height > listHeight && selectedBottom == 0)
                // A message taller than the list with no next item visible gets the popup at half
                // the list height.
                showAtLocation(listHolder.messageList, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, listHeight / 2)
            else if (selectedTop < listHeight / 2)
                // A top in the upper half puts the popup just below the item, e.g. list 1000 px,
                // top 300, item 200 tall gives y 500; otherwise it sits one popup height above the
                // top.
                showAtLocation(listHolder.messageList, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, selectedTop + child.height)
            else showAtLocation(listHolder.messageList, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, selectedTop - height)
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            binding.tvReactionRedHeart.id -> {
                dispatchReaction(binding.tvReactionRedHeart, firstReaction, secondReaction)
            }
            binding.tvReactionCryingLaugh.id -> {
                dispatchReaction(binding.tvReactionCryingLaugh, firstReaction, secondReaction)
            }
            binding.tvReactionWow.id -> {
                dispatchReaction(binding.tvReactionWow, firstReaction, secondReaction)
            }
            binding.tvReactionCry.id -> {
                dispatchReaction(binding.tvReactionCry, firstReaction, secondReaction)
            }
            //angry
            binding.tvReactionAnger.id -> {
                dispatchReaction(binding.tvReactionAnger, firstReaction, secondReaction)
            }
            binding.tvReactionLike.id -> {
                dispatchReaction(binding.tvReactionLike, firstReaction, secondReaction)
            }
            binding.btnMoreReactions.id -> {
                // Unlike dispatchReaction, secondReaction is reported before firstReaction here.
                secondReaction?.let {
                    (reactionListener as LanvofenDetailFragment?)?.onMoreReactionsClicked(it, false)
                }

                firstReaction?.let {
                    (reactionListener as LanvofenDetailFragment?)?.onMoreReactionsClicked(it, true)
                }
            }
        }
    }

    override fun setContentView(contentView: View?) {
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The contentView argument is not used; the popup always shows the inflated reactions
        // layout.
        binding = DialogMessageReactionsBinding.inflate(inflater, null, false)

        val manager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(metrics)

        val actualWidth = metrics.widthPixels
        val heightDp = 56

        val heightFloat =
            heightDp * Resources.getSystem().displayMetrics.density

        // Width is the screen width less 50 dp and height is 56 dp, both using the system density:
        // at density 2 on a 1080 px wide screen that gives 980 by 112 px.
        width = actualWidth - (50 * Resources.getSystem().displayMetrics.density).toInt()

        height = heightFloat.toInt()
        setBackgroundDrawable(null)
        isOutsideTouchable = true
        isFocusable = true

        elevation = 50F
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED

        binding.tvReactionRedHeart.setOnClickListener(this)
        binding.tvReactionCryingLaugh.setOnClickListener(this)
        binding.tvReactionWow.setOnClickListener(this)
        binding.tvReactionCry.setOnClickListener(this)
        binding.tvReactionAnger.setOnClickListener(this)
        binding.tvReactionLike.setOnClickListener(this)
        binding.btnMoreReactions.setOnClickListener(this)

        super.setContentView(binding.root)
    }
}
