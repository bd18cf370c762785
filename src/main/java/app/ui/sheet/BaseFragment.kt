/*
 * A base fragment whose hooks do nothing by default and are called at fixed points of the
 * lifecycle. viewModelFactory, viewModel and binding are lateinit. injectDependencies must set the
 * factory before onCreate builds the view model. viewModel stays unset when getViewModelClass
 * returns null. binding is replaced each time the view is recreated.
 */
package app.ui.sheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dordenia.likemindschat.AppFontConfig

/**
 * Base of the chat screens' fragments. The steps run in this order: injectDependencies (sets the
 * view model factory) on attach; the view model, when a class is given, and readArguments on
 * create; createBinding for the view; then the branding colours, setupViews, observeViewModel,
 * applyTitle and refreshContent once the view exists.
 */
abstract class BaseFragment<B : ViewBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: B
    lateinit var viewModel: VM
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun createBinding(): B

    open fun getViewModelClass(): Class<VM>? = null

    /** True when the view model is the host activity's, shared with its other fragments. */
    open fun useSharedViewModel(): Boolean = false

    open fun injectDependencies() {
    }

    open fun readArguments() {
    }

    open fun setupViews() {
    }

    open fun observeViewModel() {
    }

    /** Registers the fragment-result listeners the screen reads; runs on create. */
    open fun setupResultListener() {
    }

    open fun applyCustomTheme(@ColorInt color: Int, @ColorInt accent: Int) {
    }

    open fun applyDefaultTheme(@ColorInt color: Int) {
    }

    /** Whether the screen's host shows a back button over it. */
    open fun shouldShowBackButton(): Boolean = false

    /** Runs before the view goes: the place to let go of what the view holds. */
    open fun beforeDestroyView() {
    }

    override fun onDestroyView() {
        // The hook runs before super, so the view is still in place while beforeDestroyView
        // releases what it holds.
        beforeDestroyView()
        super.onDestroyView()
    }

    /** The screen's title; runs once the view exists, after observeViewModel. */
    open fun applyTitle() {
    }

    /** The screen's content from its arguments; runs after applyTitle. */
    open fun refreshContent() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With useSharedViewModel, the activity is the owner, so fragments of one activity asking
        // for the same class get one instance. Otherwise each fragment gets its own instance,
        // which is kept across configuration changes.
        getViewModelClass()?.let { modelClass ->
            val provider = if (useSharedViewModel()) {
                ViewModelProvider(requireActivity(), viewModelFactory)
            } else {
                ViewModelProvider(this, viewModelFactory)
            }
            viewModel = provider[modelClass]
        }
        // readArguments can already use viewModel here, and setupResultListener runs last in
        // onCreate.
        readArguments()
        setupResultListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each view creation makes a new binding. After onDestroyView, binding still points at the
        // old view until the next onCreateView.
        binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cached = AppFontConfig.cachedColor
        val advanced = AppFontConfig.advancedColors
        // A cached colour takes precedence. The advanced pair is applied only when no colour is
        // cached. With neither, the config's default colour goes to applyDefaultTheme.
        if (cached == null && advanced != null) {
            applyCustomTheme(advanced.first, advanced.second)
        } else {
            applyDefaultTheme(cached ?: AppFontConfig.instance.getDefaultColor())
        }
        // The theme is applied first. setupViews then runs before observeViewModel, so the views
        // exist by the time the first observed values arrive.
        setupViews()
        observeViewModel()
        applyTitle()
        refreshContent()
    }
}
