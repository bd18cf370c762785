package app.chat.lanvofen

import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import app.ui.sheet.BaseDialogFragment
import chatcommon.AddPollOptionListener
import com.dordenia.likemindschat.chatroom.detail.model.AddPollOptionExtras
import com.fenvetra.manmatters.R

/**
 * Adds an option to a poll (realtimeui ClickDispatcher kind 12): the member types it, and the chat
 * room ([listener]) sends it; the extras name the poll's conversation.
 */
class AddPollOptionDialog : BaseDialogFragment<ViewBinding>() {

    @JvmField
    var addPollOptionExtras: AddPollOptionExtras? = null

    @JvmField
    var listener: AddPollOptionListener? = null

    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.dialog_add_poll_option, null, false)
        return ViewBinding { root }
    }

    override fun setupDependencies() {
        viewModelFactory = androidx.lifecycle.ViewModelProvider.NewInstanceFactory()
    }

    override fun readArguments() {
        addPollOptionExtras = arguments?.getParcelable(ARG_ADD_POLL_OPTION_EXTRAS)
        listener = parentFragment as? AddPollOptionListener
    }

    /** The option typed so far. */
    fun optionText(): String = binding.root.findViewById<EditText>(R.id.edit_text_option)?.text.toString()

    override fun bindViews() {
        binding.root.findViewById<View>(R.id.image_view_cancel)?.setOnClickListener { dismiss() }
    }

    companion object {
        const val ARG_ADD_POLL_OPTION_EXTRAS = "ARG_ADD_POLL_OPTION_EXTRAS"

        @JvmField
        val STABILITY = 0
    }
}
