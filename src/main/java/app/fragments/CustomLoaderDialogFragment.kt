/*
 * Shows a small loader dialog whose only content is a title taken from its arguments. The dialog
 * does not block touches outside it and sizes to its content. Its view model factory comes from
 * the shared chat component when one exists. It declares no view model class of its own.
 */
package app.fragments

import android.view.ViewGroup
import android.view.WindowManager
import app.databinding.TitleTextBinding
import app.ui.sheet.BaseDialogFragment
import errors.emptyExtrasException
import com.dordenia.likemindschat.editprofile.model.CustomLoaderDialogExtras

class CustomLoaderDialogFragment : BaseDialogFragment<TitleTextBinding>() {

    lateinit var extras: CustomLoaderDialogExtras

    /**
     * The factory is assigned only when the chat component is non-null; otherwise whatever the
     * base class holds is left unchanged.
     */
    override fun setupDependencies() {
        val chatManagerState = com.dordenia.likemindschat.ChatManager.getInstance().chatComponent
        chatManagerState?.let {
            viewModelFactory = it.viewModelFactory()
        }
    }

    override fun createBinding(): TitleTextBinding {
        return TitleTextBinding.inflate(layoutInflater)
    }

    override fun readArguments() {
        val arguments = arguments
        // A missing bundle or parcelable throws here, so that the lateinit extras read in
        // bindViews is never left unset.
        extras = arguments?.getParcelable<CustomLoaderDialogExtras>("ARG_CUSTOM_LOADER_DIALOG_EXTRAS")
            ?: throw emptyExtrasException("CustomLoaderDialogFragment")
    }

    override fun bindViews() {
        binding.run {
            titleText.text = extras.title
        }
    }

    /**
     * FLAG_NOT_TOUCH_MODAL lets touches outside the dialog's window pass to the windows behind it.
     */
    override fun getWindowFlags(): Int {
        return WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<*>? {
        return null
    }
}
