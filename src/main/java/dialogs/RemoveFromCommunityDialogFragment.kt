package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenvetra.manmatters.R
import profile.viewmodel.ProfileViewModel

/**
 * Asks whether to remove the member named in ARG_MEMBER_NAME from the community; on yes, the
 * opening screen's (a JoinButton's) ProfileViewModel removes the member it shows.
 */
class RemoveFromCommunityDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val memberName = arguments?.getString(ARG_MEMBER_NAME)
        return AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.remove_from_community_message, memberName))
            .setPositiveButton(R.string.remove_from_community_confirm) { _, _ -> confirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun confirm() {
        val host = parentFragment as? JoinButton ?: return
        ViewModelProvider(host as Fragment)[ProfileViewModel::class.java].removeMember()
    }

    companion object {
        const val ARG_MEMBER_NAME = "ARG_MEMBER_NAME"
    }
}
