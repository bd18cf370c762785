/*
 * Builds a confirmation dialog from a data-bound layout and fills its message with the member's
 * name from the arguments. Its two buttons are wired to ProfileDialogClickListener, which acts on
 * the parent JoinButton held in listener.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ConfirmDialogBinding
import app.profile.ProfileDialogClickListener
import com.fenvetra.manmatters.R

/**
 * Asks whether to remove the member named in ARG_MEMBER_NAME from the community; its buttons are
 * ProfileDialogClickListener's: on confirm, the opening screen (a JoinButton, the profile) removes
 * the member it shows; cancel only closes.
 */
class RemoveFromCommunityDialogFragment : DialogFragment() {

    /** The profile screen that opened the dialog, in whose child fragment manager it shows. */
    @JvmField
    var listener: JoinButton? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs on every view creation, so it follows the current parent. It stays null when
        // the dialog's parent fragment is not a JoinButton, e.g. when the dialog is shown from an
        // activity.
        listener = parentFragment as? JoinButton
        val binding: ConfirmDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_remove_from_community, container, false)
        // The title, then cancel and confirm.
        binding.mThirdText.text = getString(R.string.remove_from_community_message, arguments?.getString(ARG_MEMBER_NAME))
        binding.mFirstText.setText(android.R.string.cancel)
        binding.mSecondText.setText(R.string.remove_from_community_confirm)
        // The number picks ProfileDialogClickListener's action: 0 goes with the confirm label, 1
        // with cancel.
        binding.mSecondText.setOnClickListener(ProfileDialogClickListener(this, 0))
        binding.mFirstText.setOnClickListener(ProfileDialogClickListener(this, 1))
        return binding.root
    }

    companion object {
        const val ARG_MEMBER_NAME = "ARG_MEMBER_NAME"
    }
}
