/*
 * Drives a dialog's setup through hooks that do nothing by default. The lateinit viewModelFactory
 * must be set in setupDependencies whenever getViewModelClass returns a class, or onCreate throws.
 * binding exists only from onCreateView onward. readArguments runs after the view model is
 * created, so it can already use it.
 */
package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Base of the chat screens' plain dialogs: setupDependencies, then the view model when a class is
 * given, readArguments, createBinding and bindViews; the window gets the subclass's size and flags
 * when the dialog starts.
 */
abstract class BaseDialogFragment<B : ViewBinding> : DialogFragment() {

    lateinit var binding: B
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var viewModel: ViewModel? = null

    abstract fun createBinding(): B

    open fun getViewModelClass(): Class<*>? = null

    open fun setupDependencies() {
    }

    open fun readArguments() {
    }

    open fun bindViews() {
    }

    open fun getWindowFlags(): Int = 0

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun isFullScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDependencies()
        // The view model is scoped to this dialog fragment, so it is not shared with the host
        // activity and survives configuration changes along with the fragment.
        getViewModelClass()?.let {
            @Suppress("UNCHECKED_CAST")
            viewModel = ViewModelProvider(this, viewModelFactory)[it as Class<ViewModel>]
        }
        readArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, which is why sizing happens in onStart.
        // With no dialog, as when showsDialog is false, nothing is sized.
        dialog?.window?.let { window ->
            if (isFullScreen()) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                window.setLayout(getDialogWidth(), getDialogHeight())
            }
            // The default value of 0 adds no flags.
            window.addFlags(getWindowFlags())
        }
    }
}
