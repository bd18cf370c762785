package app.chat.lanvofen

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.ReportedDialogBindingBase
import app.ui.sheet.BaseDialogFragment
import com.fenvetra.manmatters.R

/**
 * Tells the member that the report went through; [reportedType] names what was reported
 * ("Message", "Member"). OK closes it.
 */
class ReportSuccessDialog() : BaseDialogFragment<ReportedDialogBindingBase>() {

    // the type is kept in the arguments, so that a dialog the system re-creates (rotation, restore) names it too
    constructor(reportedType: String) : this() {
        arguments = bundleOf(REPORTED_TYPE to reportedType)
    }

    private val reportedType: String
        get() = requireArguments().getString(REPORTED_TYPE).orEmpty()

    override fun createBinding(): ReportedDialogBindingBase =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_report_success, null, false)

    override fun bindViews() {
        binding.headerText.text = getString(R.string.s_reported, reportedType)
        binding.subHeaderText.text = getString(R.string.report_success_sub_header)
        binding.okButton.setOnClickListener { dismiss() }
    }

    companion object {
        @JvmField
        val ID = R.layout.dialog_report_success

        private const val REPORTED_TYPE = "reportedType"
    }
}
