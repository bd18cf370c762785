/*
 * Shows a fixed success header and sub-header in a data-bound dialog, filling the header's format
 * with reportedType.
 */
package app.chat.lanvofen

import androidx.databinding.DataBindingUtil
import app.databinding.ReportedDialogBindingBase
import app.ui.sheet.BaseDialogFragment
import com.fenvetra.manmatters.R

/**
 * Tells the member that the report went through; [reportedType] names what was reported
 * ("Message", "Member"). OK closes it.
 */
class ReportSuccessDialog(private val reportedType: String) : BaseDialogFragment<ReportedDialogBindingBase>() {

    override fun createBinding(): ReportedDialogBindingBase =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_report_success, null, false)

    override fun bindViews() {
        // s_reported is a format string; for example, "Message" fills its placeholder.
        binding.headerText.text = getString(R.string.s_reported, reportedType)
        binding.subHeaderText.text = getString(R.string.report_success_sub_header)
        binding.okButton.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * The dialog's layout id, exposed to Java as a static field.
         */
        @JvmField
        val ID = R.layout.dialog_report_success
    }
}
