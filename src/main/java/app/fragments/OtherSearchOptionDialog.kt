/*
 * Runs a bottom sheet where the member types an option of their own for the option picker that
 * opened it. initialize binds the parent fragment as listener and reads the picker's extras from
 * the arguments. setupListeners then fills the title texts from those extras and wires the close
 * icon and send button to OptionClickListener, which reads the typed text from the binding and
 * hands it back to the parent. Send is re-enabled or disabled after each edit, according to
 * whether the field holds non-blank text.
 */
package app.fragments

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModel
import app.databinding.ComposeBinding as DialogOtherSearchOptionBinding
import app.ui.sheet.BaseBottomSheetFragment
import com.dordenia.likemindschat.editprofile.model.SelectOptionExtras
import com.fenvetra.manmatters.R

class OtherSearchOptionDialog : BaseBottomSheetFragment<DialogOtherSearchOptionBinding, ViewModel>() {

    /**
     * Set from parentFragment in initialize. It is null when the sheet has no parent fragment, and
     * then sending only hides the keyboard and dismisses.
     */
    var listener: OtherSearchOptionListener? = null
    var extras: SelectOptionExtras? = null

    /**
     * Takes the view-model factory from the chat component; if there is no component it returns
     * early and leaves the factory unset.
     */
    override fun onPreAttach() {
        val sdkComponent =
            com.dordenia.likemindschat.ChatManager.getInstance().chatComponent ?: return
        viewModelFactory = sdkComponent.viewModelFactory()
    }

    override fun onDimensionsChanged(primaryColor: Int, buttonColor: Int) {
        // State sets are matched in order, so an enabled button gets the button colour and any
        // other state falls to black_14, the disabled look.
        val tintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                buttonColor,
                ContextCompat.getColor(requireContext(), R.color.black_14)
            )
        )
        binding.btnSend.backgroundTintList = tintList
        binding.progressLayout.run {
            progressIndicator.progressTintList = ColorStateList.valueOf(buttonColor)
        }
    }

    override fun onBackgroundColor(buttonColor: Int) {
        val tintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                buttonColor,
                ContextCompat.getColor(requireContext(), R.color.black_14)
            )
        )
        binding.btnSend.backgroundTintList = tintList
        binding.progressLayout.run {
            progressIndicator.progressTintList = ColorStateList.valueOf(buttonColor)
        }
    }

    override fun viewModelClass(): Class<ViewModel>? = null

    override fun createBinding(): DialogOtherSearchOptionBinding {
        return DialogOtherSearchOptionBinding.inflate(layoutInflater)
    }

    /**
     * The cast is to a nullable type, so a missing parent yields null, while a parent of another
     * type fails with a clearer message.
     */
    override fun initialize() {
        try {
            this.listener = parentFragment as OtherSearchOptionListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Calling fragment must implement OtherSearchOptionListener interface")
        }

        arguments?.run {
            extras = getParcelable("ARG_SELECT_OPTION_EXTRAS")
        }
    }

    override fun setupListeners() {
        binding.run {
            tvSubtitle.text = getString(R.string.enter_s)
                .format(extras?.displayHeader)

            tvTitle.text = getString(R.string.other_option_caption_s_s)
                .format(
                    extras?.displayHeader?.lowercase(),
                    extras?.displayHeader?.lowercase()
                )

            // Mode 0 only dismisses; mode 1 hides the keyboard and submits the trimmed text before
            // dismissing.
            ivAttach.setOnClickListener(OptionClickListener(this@OtherSearchOptionDialog, 0))

            btnSend.setOnClickListener(OptionClickListener(this@OtherSearchOptionDialog, 1))
            // Only allow submitting once something has been typed
            editTextName.doAfterTextChanged {
                btnSend.isEnabled = !it.isNullOrBlank()
            }
        }
    }
}
