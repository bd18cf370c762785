/*
 * A no-argument function over the chat room fragment whose kind picks the action; any kind other
 * than 2 does nothing.
 */
package app.chat.lanvofen

/**
 * What the chat room runs once its restriction dialog is closed; [kind] 2 ends the edit the
 * dialog refused: the input and the reply layout are reset.
 */
class ChatroomDetailCallback(val fragment: LanvofenDetailFragment, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2 -> {
                fragment.clearInput()
                // State 1 hides the reply preview.
                fragment.updateReplyLayout(1, null)
            }
        }
    }
}
