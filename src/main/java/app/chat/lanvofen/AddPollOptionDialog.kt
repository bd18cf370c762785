/*
 * Inflates the add-option layout, takes its extras and its listener in readArguments, and wires
 * the close and submit buttons to PollOptionClickListener kinds 0 and 1.
 */
package app.chat.lanvofen

import androidx.databinding.DataBindingUtil
import app.databinding.PollOptionBinding2
import app.ui.sheet.BaseDialogFragment
import chatcommon.AddPollOptionListener
import com.dordenia.likemindschat.chatroom.detail.model.AddPollOptionExtras
import com.fenvetra.manmatters.R

/**
 * Adds an option to a poll (realtimeui ClickDispatcher kind 12): the member types it, and the chat
 * room ([listener]) sends it ([PollOptionClickListener]); the extras name the poll's conversation.
 */
class AddPollOptionDialog : BaseDialogFragment<PollOptionBinding2>() {

    @JvmField
    var addPollOptionExtras: AddPollOptionExtras? = null

    @JvmField
    var listener: AddPollOptionListener? = null

    override fun createBinding(): PollOptionBinding2 =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_add_poll_option, null, false)

    override fun setupDependencies() {
        // NewInstanceFactory builds view models through their no-argument constructors.
        viewModelFactory = androidx.lifecycle.ViewModelProvider.NewInstanceFactory()
    }

    override fun readArguments() {
        // Without that bundle entry the field stays null.
        addPollOptionExtras = arguments?.getParcelable(ARG_ADD_POLL_OPTION_EXTRAS)
        // The listener is the parent fragment when that fragment implements AddPollOptionListener.
        // When the dialog is shown from an activity, or from a parent that doesn't implement it,
        // the listener is null.
        listener = parentFragment as? AddPollOptionListener
    }

    override fun bindViews() {
        binding.closeImage.setOnClickListener(PollOptionClickListener(this, 0))
        binding.submitButton.setOnClickListener(PollOptionClickListener(this, 1))
    }

    companion object {
        const val ARG_ADD_POLL_OPTION_EXTRAS = "ARG_ADD_POLL_OPTION_EXTRAS"

        @JvmField
        val STABILITY = 0
    }
}
