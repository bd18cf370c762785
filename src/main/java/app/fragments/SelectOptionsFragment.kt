/*
 * Shows a searchable list of options, lets the member pick one or several, and returns the choice
 * to its activity as a result. readArguments builds view data from the extras before setupViews
 * attaches the adapter, so the lists are filled by the time rows are added. viewDataList holds
 * every option, adapterItems the rows passing the current search, and selectedOptions the picked
 * strings that the chips mirror. Single-select ends at finishWithOption and multi-select at the
 * submit button; both write updated extras back into the arguments bundle and return that bundle.
 */
package app.fragments

import com.dordenia.likemindschat.AppFontConfig

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import app.databinding.ChipBinding
import app.databinding.ChipListBinding as FragmentSelectOptionsBinding
import com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher
import app.ui.sheet.BaseFragment
import app.ui.sheet.ListItem
import chatroom.adapter.ChatroomListAdapter
import chatroom.adapter.SelectOptionsHost
import com.dordenia.likemindschat.editprofile.model.SelectOptionAddNewViewData
import com.dordenia.likemindschat.editprofile.model.SelectOptionExtras
import com.dordenia.likemindschat.editprofile.model.SelectOptionViewData
import com.fenvetra.manmatters.R

class SelectOptionsFragment : BaseFragment<FragmentSelectOptionsBinding, ViewModel>(), SelectOptionsHost, OtherSearchOptionListener {

    /**
     * Every option in its original order; the search filters from here, never from adapterItems.
     */
    val viewDataList: ArrayList<SelectOptionViewData> by lazy { ArrayList() }
    /**
     * The rows passing the current search. It holds the same objects as viewDataList, so a flag
     * set on one shows in the other.
     */
    val adapterItems: ArrayList<ListItem> by lazy { ArrayList() }
    /**
     * Picked option strings, seeded from the extras and then appended to. A toggle from the
     * typed-option sheet removes or adds here, then refreshSelectedChips redraws.
     */
    val selectedOptions: ArrayList<String> by lazy { ArrayList() }
    lateinit var selectOptionsAdapter: ChatroomListAdapter
    @JvmField
    var extras: SelectOptionExtras? = null

    /** The picker's extras, for the Java click listeners that read them by getter. */
    fun getExtras(): SelectOptionExtras? = extras


    override fun injectDependencies() {
        val sdkComponent =
            com.dordenia.likemindschat.ChatManager.getInstance().chatComponent ?: return
        viewModelFactory = sdkComponent.viewModelFactory()
    }

    override fun applyCustomTheme(primaryColor: Int, buttonColor: Int) {
        binding.submitButton.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                buttonColor,
                ContextCompat.getColor(requireContext(), R.color.black_14)
            )
        )
    }

    override fun applyDefaultTheme(buttonColor: Int) {
        binding.submitButton.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                buttonColor,
                ContextCompat.getColor(requireContext(), R.color.black_14)
            )
        )
    }

    override fun getViewModelClass(): Class<ViewModel>? = null

    override fun createBinding(): FragmentSelectOptionsBinding {
        return FragmentSelectOptionsBinding.inflate(layoutInflater)
    }

    override fun readArguments() {
        arguments?.run {
            extras = getParcelable("ARG_SELECT_OPTION_EXTRAS")
            extras?.let {
                // Seeds the selection first so isSelected below can read it. For example, options
                // [A, B] with B selected build A at index 0 unticked and B at index 1 ticked.
                selectedOptions += it.selectedOptions
                if (it.options.isNotEmpty()) {
                    val selectOptionsList = it.options.mapIndexed { index, optionString ->
                        SelectOptionViewData.Builder()
                            .option(optionString)
                            .itemPositionInMainList(index)
                            .isSelected(selectedOptions.contains(optionString))
                            .build()
                    }
                    viewDataList += selectOptionsList
                    adapterItems += selectOptionsList
                }
            }
        }
    }

    override fun setupViews() {
        extras?.run {
            // Chips show only for multi-select, where several picks can be held at once.
            if (isMultipleSelectEnabled) {
                binding.groupView.visibility = View.VISIBLE
                refreshSelectedChips()
            } else {
                binding.groupView.visibility = View.GONE
            }
        }
        // The adapter's second argument takes the multi-select flag, false when extras are
        // missing.
        this.selectOptionsAdapter =
            ChatroomListAdapter(
                this,
                /* showUnread = */ extras?.isMultipleSelectEnabled ?: false
            )
        binding.itemList.run {
            setHasFixedSize(true)
            adapter = selectOptionsAdapter
        }

        // Rewrites the extras in the arguments bundle with the current picks, then copies that
        // whole bundle into the result; requireArguments throws if the fragment has no arguments.
        binding.submitButton.setOnClickListener {
            val intent = Intent()
            arguments?.run {
                putParcelable(
                    "ARG_SELECT_OPTION_EXTRAS",
                    extras?.run {
                        toBuilder()
                            .selectedOptions(this@SelectOptionsFragment.selectedOptions)
                            .build()
                    }
                )
            }
            intent.putExtras(requireArguments())
            activity?.let {
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
            }
        }

        // Rows go in before ensureAddNewItem, so the add-new row lands after them as the last
        // item, which is what it checks for.
        selectOptionsAdapter.addItems(adapterItems)
        ensureAddNewItem()
    }

    fun refreshSelectedChips() {
        // Rebuilds from scratch, one chip per selected option in list order, so calling it again
        // never duplicates chips.
        binding.tagChips.removeAllViews()
        selectedOptions.forEach { option ->
            ChipBinding.inflate(LayoutInflater.from(requireContext()), binding.tagChips, false).apply {
                chip.text = option
                chip.setTextColor(ColorStateList.valueOf(AppFontConfig.instance.getPrimaryColor()))
                chip.setChipStrokeColor(ColorStateList.valueOf(AppFontConfig.instance.getPrimaryColor()))
                chip.setChipBackgroundColor(ColorStateList.valueOf(android.graphics.Color.WHITE))
                chip.closeIconTint = ColorStateList.valueOf(AppFontConfig.instance.getPrimaryColor())
                // The pick goes back and its option is unticked in the list (ClickDispatcher
                // kind 27); the list keeps its "add new" row.
                chip.setOnCloseIconClickListener {
                    ClickDispatcher(this@SelectOptionsFragment, option, 27).onClick(it)
                    // Called after the dispatcher so the add-new row is re-added if it is no
                    // longer the last adapter item.
                    ensureAddNewItem()
                }
                binding.tagChips.addView(chip)
            }
        }
    }

    /** The names the chip's close handler (ClickDispatcher kind 27) reads the selection by. */
    fun getSelectedValues(): MutableList<String> = selectedOptions

    /**
     * The cast returns the live list itself, so callers that change it change viewDataList.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAllOptions(): MutableList<Any> = viewDataList as MutableList<Any>

    /**
     * The same live-list cast, over adapterItems, the rows currently shown.
     */
    @Suppress("UNCHECKED_CAST")
    fun getVisibleOptions(): MutableList<Any> = adapterItems as MutableList<Any>

    fun refreshSelectedOptions() = refreshSelectedChips()

    /** Done can be pressed while at least one option is selected. */
    fun updateDoneButton() {
        binding.submitButton.isEnabled = selectedOptions.isNotEmpty()
    }

    fun ensureAddNewItem() {
        extras?.run {
            // Adds the row only when the extras allow an own option and the last item is not
            // already one, so repeated calls add it once. With no items yet, the check passes and
            // the row is added.
            if (hasOtherOption && selectOptionsAdapter.items?.lastOrNull() !is SelectOptionAddNewViewData) {
                selectOptionsAdapter.addItem(SelectOptionAddNewViewData.Builder().build())
            }
        }
    }

    /**
     * Shows the options whose text holds the search text, ignoring case; each row keeps its index
     * in the full list, so a tap flips both copies.
     */
    override fun onSearchTextChanged(text: String) {
        adapterItems.clear()
        // An empty search text matches every option; for example, "ja" keeps "Java" and "Ninja"
        // since case is ignored.
        adapterItems += viewDataList.filter { it.option.contains(text, ignoreCase = true) }
        selectOptionsAdapter.clearItems()
        selectOptionsAdapter.addItems(adapterItems)
        ensureAddNewItem()
    }

    /** The "add new option" row opens the sheet where the member types an option of their own. */
    override fun onAddNewOptionClicked() {
        // Shown on the child fragment manager so the sheet's parentFragment is this fragment,
        // which the sheet's initialize casts to the listener.
        val dialog = OtherSearchOptionDialog()
        dialog.arguments = Bundle().apply { putParcelable("ARG_SELECT_OPTION_EXTRAS", extras) }
        dialog.show(childFragmentManager, "OtherSearchOptionDialog")
    }

    /**
     * Single-select exit: stores the one option on the extras and returns at once, without going
     * through selectedOptions.
     */
    fun finishWithOption(option: String) {
        val intent = Intent()
        arguments?.run {
            putParcelable(
                "ARG_SELECT_OPTION_EXTRAS",
                extras?.toBuilder()
                    ?.selectedOption(option)
                    ?.build()
            )
        }
        intent.putExtras(requireArguments())
        activity?.run {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        /**
         * Stores extras under the key that readArguments reads back.
         */
        fun newInstance(extras: SelectOptionExtras?): SelectOptionsFragment {
            val fragment = SelectOptionsFragment()
            fragment.arguments = Bundle().apply { putParcelable("ARG_SELECT_OPTION_EXTRAS", extras) }
            return fragment
        }
    }

}
