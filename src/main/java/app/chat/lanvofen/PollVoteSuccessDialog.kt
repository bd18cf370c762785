/*
 * Shows a bottom-sheet confirmation after a poll vote, with a footer saying when the results will
 * be announced. getInstance stores the poll expiry text in the fragment arguments. initialize
 * reads it back into expireTime, and setupListeners formats it into the footer and makes the
 * action button dismiss the sheet. Both color callbacks apply one color to the footer text, the
 * button tint and the footer progress bar.
 */
package app.chat.lanvofen

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.databinding.VoteConfirmationBinding
import app.ui.sheet.BaseBottomSheetFragment
import com.dordenia.likemindschat.ChatManager
import com.fenvetra.manmatters.R

class PollVoteSuccessDialog : BaseBottomSheetFragment<VoteConfirmationBinding, ViewModel>() {

  companion object {
    /**
     * The expiry string is kept in the arguments Bundle, not in a field, so the value survives
     * re-creation of the fragment.
     */
    fun getInstance(expireTime: String): PollVoteSuccessDialog {
      val pollVoteSuccessDialog = PollVoteSuccessDialog()
      val bundle = Bundle()
      bundle.putString(ARG_POLL_EXPIRE_TIME, expireTime)
      pollVoteSuccessDialog.arguments = bundle
      return pollVoteSuccessDialog
    }

    const val ARG_POLL_EXPIRE_TIME = "ARG_POLL_EXPIRE_TIME"
  }

  private var expireTime: String? = null

  override fun viewModelClass(): Class<ViewModel>? {
    return null
  }

  override fun onPreAttach() {
    // The view model factory is set only when a chat component exists; otherwise viewModelFactory
    // is left unchanged.
    val client = ChatManager.getInstance().chatComponent
    if (client != null) {
      viewModelFactory = client.viewModelFactory()
    }
  }

  override fun createBinding(): VoteConfirmationBinding {
    return VoteConfirmationBinding.inflate(layoutInflater)
  }

  override fun initialize() {
    arguments?.let {
      expireTime = it.getString(ARG_POLL_EXPIRE_TIME)
    }
  }

  override fun setupListeners() {
    binding.btnAction.setOnClickListener {
      dismiss()
    }

    // The footer reads expireTime, so it shows the stored value only if initialize has already
    // run; a null value is formatted by %s as the text "null".
    binding.tvFooterText.text =
      String.format(getString(R.string.results_will_be_announced_when_voting_ends_on_s), expireTime)
  }

  override fun onBackgroundColor(getColor: Int) {
    binding.tvFooterText.setTextColor(getColor)
    binding.btnAction.backgroundTintList = ColorStateList.valueOf(getColor)
    binding.footerInclude.progressBar.progressTintList =
      ColorStateList.valueOf(getColor)
  }

  /**
   * The width is ignored; only the color is applied, exactly as in onBackgroundColor.
   */
  override fun onDimensionsChanged(width: Int, color: Int) {
    binding.tvFooterText.setTextColor(color)
    binding.btnAction.backgroundTintList = ColorStateList.valueOf(color)
    binding.footerInclude.progressBar.progressTintList =
      ColorStateList.valueOf(color)
  }
}
