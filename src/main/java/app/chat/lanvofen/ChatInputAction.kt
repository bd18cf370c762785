/*
 * Wraps one callback for the detail fragment whose integer kind picks the effect: 0 clears the
 * processing flag, 1 and 2 hide the soft keyboard from the answer field, and any other kind builds
 * a voice note controller.
 */
package app.chat.lanvofen

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.chat.ui.VoiceNoteController

// Callback of the detail fragment; [kind] selects what it does
class ChatInputAction(
    val kind: Int,
    val owner: LanvofenDetailFragment
) : () -> Any {

    fun runAction() {
        when (kind) {
            0 -> owner.isProcessing = false
            1 -> LanvofenDetailFragment.bindingOf(owner).inputBox.etAnswer.closeKeyboard()
            else -> LanvofenDetailFragment.bindingOf(owner).inputBox.etAnswer.closeKeyboard()
        }
    }

    /**
     * Kinds 0 to 2 return Unit from runAction; only other kinds return a new VoiceNoteController.
     */
    override fun invoke(): Any = when (kind) {
        0 -> runAction()
        1 -> runAction()
        2 -> runAction()
        else -> VoiceNoteController(owner.requireContext(), owner)
    }
}

private fun View.closeKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
