/*
 * A base bottom-sheet fragment that fixes the lifecycle order for subclasses. `onAttach` calls
 * `onPreAttach`, then `onCreate` applies the sheet style, obtains the view model and calls
 * `initialize`. `onCreateView` creates the binding once per view and reports a cached color or
 * dimensions from `AppFontConfig`. `onViewCreated` clears the parent background, then calls
 * `setupListeners` and `observeData`. Most lifecycle overrides are final, so subclasses hook in
 * only through these open callbacks and the abstract `createBinding` and `viewModelClass`.
 */
package app.ui.sheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.lanvofen.DialogShowListener
import com.dordenia.likemindschat.AppFontConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.fenvetra.manmatters.R

abstract class BaseBottomSheetFragment<B : ViewDataBinding, VM : ViewModel> :
    BottomSheetDialogFragment() {

    var viewBinding: B? = null
    /**
     * `binding` throws outside the view lifetime, that is before `onCreateView` or after
     * `onDestroyView` nulls the field.
     */
    val binding: B
        get() = viewBinding!!
    /**
     * Must be assigned before `onCreate` whenever `viewModelClass()` is non-null; `onPreAttach`
     * runs earlier, in `onAttach`, so it is a place to set it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: VM

    val layoutMode: Int = 4

    open fun onPreAttach() {
        // no-op
    }

    open fun onDimensionsChanged(
        width: Int,
        height: Int
    ) {
        // no-op
    }

    open fun onBackgroundColor(
        color: Int,
    ) {
        // no-op
    }

    open fun initialize() {
    }

    open fun setupListeners() {
    }

    open fun observeData() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onPreAttach()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.BottomSheetStyle)
        // A null class leaves `viewModel` uninitialized, so `requireViewModel()` then throws
        // `UninitializedPropertyAccessException`.
        if (viewModelClass() != null) {
            viewModel = ViewModelProvider(this, viewModelFactory)[viewModelClass()!!]
        }
        initialize()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = BottomSheetDialog(
            /* context = */
            requireContext(),
            /* theme = */
            theme
        )
        d.setOnShowListener(DialogShowListener(d, this, 2))
        return d
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created only when absent; `onDestroyView` clears it, so each new view
        // gets a fresh binding.
        if (viewBinding == null) {
            viewBinding = createBinding()
        }
        // A cached color takes priority. Otherwise the triple's first and second values, which
        // must be `Number`s or the cast throws, are passed on as width and height.
        val backgroundColor = AppFontConfig.cachedColor
        if (backgroundColor != null) {
            onBackgroundColor(backgroundColor)
        } else if (AppFontConfig.advancedColors != null) {
            val width = (AppFontConfig.advancedColors.first as Number).toInt()
            val height = (AppFontConfig.advancedColors!!.second as Number).toInt()
            (AppFontConfig.advancedColors!!.third as Number).toInt()
            onDimensionsChanged(width = width, height = height)
        }
        return viewBinding!!.root
    }

    final override fun onDestroyView() {
        // Cleared before the superclass call so the fragment holds no reference to the destroyed
        // view hierarchy.
        viewBinding = null
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the sheet content has a parent `View`, its background is made transparent. The
        // listener and observer hooks run after that, once the binding is valid.
        val b = view.parent as? View
        b?.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        setupListeners()
        observeData()
    }

    abstract fun createBinding(): B
    fun requireViewModel(): VM {
        return viewModel
    }

    abstract fun viewModelClass(): Class<VM>?

    companion object {
        const val defaultStyle = 0
    }
}
