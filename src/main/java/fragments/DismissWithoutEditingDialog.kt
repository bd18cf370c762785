package fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fenvetra.manmatters.R

/**
 * Asks whether to leave the profile form without saving: the positive button closes the host
 * screen, the negative one keeps editing.
 */
class DismissWithoutEditingDialog(private val host: EditMemberProfileHost? = null) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_dismiss_without_editing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_positive)?.setOnClickListener {
            dismiss()
            // a dialog the system re-created (rotation, restore) has no host: its screen is the activity
            (host as? Activity ?: activity)?.finish()
        }
        view.findViewById<View>(R.id.btn_negative)?.setOnClickListener { dismiss() }
    }
}
