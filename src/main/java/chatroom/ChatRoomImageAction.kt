/*
 * A function object with no arguments; the mode is fixed at construction, so every invoke applies
 * the same visibility, and hiding uses GONE, so the row closes the gap.
 */
package chatroom

import android.view.View
import app.databinding.LanvofenInfoBinding

/** Shows (mode 0) or hides (any other mode) the chat room's picture in its detail row. */
class ChatRoomImageAction(val binding: LanvofenInfoBinding, val mode: Int) : () -> Unit {
    override fun invoke() {
        binding.ivChatRoom.visibility = if (mode == 0) View.VISIBLE else View.GONE
    }
}
