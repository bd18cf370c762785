/*
 * Runs a bottom sheet where the user writes a poll question, builds between two and ten answer
 * options, picks an expiry time and settings, and then passes everything to CreatePollViewModel
 * through CreatePollContinuation. The option rows live in CollabcardAttachmentAdapter. As each row
 * binds, onItemBound stores that row's binding in the view model's drafts map under its position,
 * and the Post click reads the option text back from those bindings. removeOption keeps the drafts
 * keys in step with the adapter after a row is removed. updateAddOption and the question watcher
 * enable Post only when there are at least two options and the question is not empty. observeData
 * shows view-model messages as toasts and closes the sheet once a chatroom response arrives.
 */
package app.chat.lanvofen

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.actions.CreatePollContinuation
import app.chatroom.actions.CreatePollViewModel
import com.elledor.sdk.lanvofen.model.Poll
import kotlinx.coroutines.launch
import picker.DatePickerFragment
import adapter.CollabcardAttachmentAdapter
import listener.CollabcardPollListener
import app.ui.sheet.BaseBottomSheetFragment
import app.ui.sheet.ListItem as BaseViewType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.dordenia.likemindschat.chatroom.create.model.CreateLanvofenPollViewData
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData
import com.fenvetra.manmatters.R
import database.ConversationDatabase
import app.databinding.PollCreateBinding
import app.databinding.CreatePollBaseBinding as ItemCreateCollabcardPollBinding
import di.ModuleContext
import errors.emptyExtrasException
import extensions.isValidIndex
import login.LoginPreferences
import formatting.DurationFormatter
import views.disable
import views.enable

class CreateConversationPollDialog :
    BaseBottomSheetFragment<PollCreateBinding, CreatePollViewModel>(),
    CollabcardPollListener {

    /**
     * Built in setupListeners from loginPreferences. The question watcher, the spinner setup and
     * removeOption all read it, so they depend on that setup having run first.
     */
    lateinit var lanvofenItemAdapter: CollabcardAttachmentAdapter

    /**
     * The chatroom the poll belongs to. initialize reads it from ARG_CHATROOM, and it is passed
     * unchanged to CreatePollContinuation.
     */
    lateinit var lanvofen: LanvofenViewData

    /**
     * Assigned only in onPreAttach, and only when a chat component exists. Without one, the
     * adapter construction in setupListeners would touch an uninitialised lateinit and throw.
     */
    lateinit var loginPreferences: LoginPreferences

    /**
     * Stays null when onPreAttach finds no chat component.
     */
    var loginData: ConversationDatabase? = null

    /**
     * Both provider results are cast to concrete types, so a provider that returns a different
     * type makes the cast throw ClassCastException.
     */
    override fun onPreAttach() {
        val chatComponent = ChatManager.getInstance().chatComponent
        // inject dependencies from the chat component, if it is available
        chatComponent?.let { component ->
            viewModelFactory = component.viewModelFactory()
            loginPreferences =
                (component.moduleContext as ModuleContext).loginPreferencesProvider.get() as LoginPreferences
            loginData =
                (component.moduleContext as ModuleContext).sdkPreferencesProvider.get() as ConversationDatabase
        }
    }

    /**
     * Applies one accent colour to the section titles, to the add-option icon tint and to the
     * enabled Post button.
     */
    override fun onDimensionsChanged(modifyWidth: Int, characterCountColor: Int) {
        binding.apply {
            tvAnswerOptionsTitle.setTextColor(characterCountColor)
            tvPollExpireTime.setTextColor(characterCountColor)
            tvPollQuestionTitle.setTextColor(characterCountColor)
            tvAddOptions.setTextColor(characterCountColor)
            tvPollExpiresTitle.setTextColor(characterCountColor)
            // compoundDrawableTintList exists only from API 23, so older devices keep the default
            // icon colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvAddOptions.compoundDrawableTintList = ColorStateList.valueOf(characterCountColor)
            }
            // The first matching state wins: an enabled button takes the accent colour, and a
            // disabled one falls back to R.color.black_14.
            btnPost.backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
                intArrayOf(characterCountColor, ContextCompat.getColor(requireContext(), R.color.black_14))
            )

            DurationFormatter.theme(switchAddOptions)
            DurationFormatter.theme(switchAnonymous)
            DurationFormatter.theme(switchLiveResults)
        }
    }

    /**
     * Applies the same colouring as onDimensionsChanged, using the given background colour.
     */
    override fun onBackgroundColor(color: Int) {
        binding.apply {
            tvAnswerOptionsTitle.setTextColor(color)
            tvPollExpireTime.setTextColor(color)
            tvPollQuestionTitle.setTextColor(color)
            tvAddOptions.setTextColor(color)
            tvPollExpiresTitle.setTextColor(color)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvAddOptions.compoundDrawableTintList = ColorStateList.valueOf(color)
            }
            btnPost.backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
                intArrayOf(color, ContextCompat.getColor(requireContext(), R.color.black_14))
            )

            DurationFormatter.theme(switchAddOptions)
            DurationFormatter.theme(switchAnonymous)
            DurationFormatter.theme(switchLiveResults)
        }
    }

    override fun showLoader() {
    }

    override fun hideLoader() {
    }

    override fun onPollSelected(context: Context, data: PollViewData) {
    }

    /**
     * Only hides the loader, so after a failure the sheet stays open with all its inputs kept.
     */
    override fun onError() {
        hideLoader()
    }

    override fun createBinding(): PollCreateBinding {
        return PollCreateBinding.inflate(layoutInflater)
    }

    /**
     * Messages go through showToast, which drops null and empty strings.
     */
    override fun observeData() {
        requireViewModel().answersLiveData.observe(viewLifecycleOwner, ::showToast)
        // The poll was created and stored: the sheet closes.
        requireViewModel().chatroomLiveData.observe(viewLifecycleOwner) { response -> if (response != null) dismiss() }
    }

    override fun initialize() {
        // Without the ARG_CHATROOM parcelable, emptyExtrasException labelled with TAG is thrown
        // and the sheet cannot start.
        lanvofen = arguments?.getParcelable<LanvofenViewData>(ARG_CHATROOM) ?: throw emptyExtrasException(TAG)
        // The extras are only checked for presence and the value is discarded. A missing value
        // throws, and requireArguments throws IllegalStateException when there is no argument
        // bundle at all.
        requireArguments().getParcelable<ChatroomDetailExtras>(ARG_CHATROOM_EXTRAS) ?: throw emptyExtrasException(TAG)
    }

    override fun setupListeners() {
        // Looks up the sheet's container through the Material design_bottom_sheet id. The callback
        // attached to it reacts to no state change or slide.
        dialog?.findViewById<View>(com.fenvetra.manmatters.R.id.design_bottom_sheet)?.let {
            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

        }

        // Uses the same rule as updateAddOption. With two option rows, typing a question enables
        // Post and clearing it disables Post. This check counts adapter items, whereas
        // updateAddOption counts drafts.
        binding.etPollQuestion.addTextChangedListener { editable ->
            binding.btnPost.isEnabled =
                lanvofenItemAdapter.items.size >= 2 &&
                        !editable.isNullOrEmpty()
        }

        binding.tvAnswerOptionsTitle.setOnClickListener {
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.btnPost.setOnClickListener {
            val viewModel = requireViewModel()
            val expiryTime = viewModel.expiryTime
            // The expiry must already be chosen and must lie after the current clock time.
            // Otherwise a toast is shown and nothing is sent.
            if (expiryTime == null || expiryTime <= System.currentTimeMillis()) {
                showExpireTimeError()
                return@setOnClickListener
            }
            // Makes one Poll per stored row binding, carrying the text of that row's etQuestion
            // field, in the iteration order of drafts.values.
            val polls = ArrayList(viewModel.drafts.values.map { Poll.Builder().text(it.etQuestion.text.toString()).build() })
            // "Select option" (0) leaves the number of picks, and with it their rule, unset.
            val multipleSelectNo = binding.spinnerMultipleValue.selectedItemPosition.takeIf { it > 0 }?.toString()
            // Example: value spinner at position 3 with the rule spinner on "Exactly" gives
            // multipleSelectNo "3" and multipleSelectState "Exactly". At position 0 both are null.
            val multipleSelectState = multipleSelectNo?.let { binding.spinnerMultipleOption.selectedItem as String? }
            val createPoll = CreatePollContinuation(
                multipleSelectState, binding.switchLiveResults.isChecked, lanvofen, binding.etPollQuestion.text?.toString(),
                polls, viewModel, binding.switchAnonymous.isChecked, binding.switchAddOptions.isChecked, multipleSelectNo
            )
            // Runs in the view model's scope. The outcome comes back through the LiveData observed
            // in observeData, which dismisses the sheet or shows a message.
            viewModel.viewModelScope.launch { createPoll.invoke() }
        }

        binding.rvPollOptions.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        lanvofenItemAdapter = CollabcardAttachmentAdapter(loginPreferences, this)
        binding.rvPollOptions.adapter = lanvofenItemAdapter

        // Seeds the adapter with two default rows before any add-option click can arrive.
        initPoll()

        binding.tvAddOptions.setOnClickListener {
            // After a new default row is added, the view cache and the pick-count spinner are
            // resized to the new option count.
            lanvofenItemAdapter.addItem(requireViewModel().createDefaultPoll())
            updateItemCacheSize()
            setupOptionSpinner()
        }

        // Caching as many item views as there are options lets rows that scroll off screen be kept
        // rather than rebound at other positions.
        updateItemCacheSize()

        binding.tvPollExpireTimeStr.setOnClickListener {
            // The date, then the time (DateSetListener, TimeSetListener), from today on.
            DatePickerFragment(DateSetListener(this), System.currentTimeMillis())
                .show(requireActivity().supportFragmentManager, "DatePickerFragment")
        }

        requireContext().let { context ->
            val multipleOption = requireViewModel()
            // The label chosen here is sent as multipleSelectState, but only when a pick count
            // other than "Select option" is chosen.
            val items = arrayListOf("At max", "Exactly", "At least")
            val adapter = ArrayAdapter(context, R.layout.item_spinner_dropdown, items)
            adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
            binding.spinnerMultipleOption.adapter = adapter
            binding.spinnerMultipleOption.setSelection(0)
        }

        setupOptionSpinner()
    }

    /**
     * Rebuilds the pick-count spinner with "Select option" plus one entry per current option, then
     * resets it to 0. For example, with three options subList(0, 4) offers "Select option" up to
     * "3 options". The list reaches 10, the count at which updateAddOption disables adding.
     */
    fun setupOptionSpinner() {
        requireContext().let { context ->
            val multipleOption = requireViewModel()
            val allItems = arrayListOf(
                "Select option",
                "1 option",
                "2 options",
                "3 options",
                "4 options",
                "5 options",
                "6 options",
                "7 options",
                "8 options",
                "9 options",
                "10 options"
            )
            val filteredItems = allItems.subList(0, lanvofenItemAdapter.itemCount + 1)
            val adapter = ArrayAdapter(context, R.layout.item_spinner_dropdown, filteredItems)
            adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
            binding.spinnerMultipleValue.adapter = adapter
            binding.spinnerMultipleValue.setSelection(0)
        }
    }

    /**
     * Acts only when isValidIndex accepts the position that indexOf found for the item.
     */
    override fun removeOption(data: CreateLanvofenPollViewData) {
        val index = lanvofenItemAdapter.items.indexOf(data)
        if (index.isValidIndex()) {
            lanvofenItemAdapter.removeItem(index)

            val multipleSelectNo = requireViewModel()
            // drop the entry of the removed option
            multipleSelectNo.drafts.remove(index)
            // Afterwards drafts holds one entry fewer, so the Post and Add states and the
            // pick-count spinner are recalculated from the new count.
            updateDraftItemIndex(multipleSelectNo, index)
            updateAddOption(multipleSelectNo.drafts.size)
            setupOptionSpinner()
        }
    }

    /**
     * Each key greater than index is removed, and its binding is stored again under that key minus
     * one. Keys are visited in the map's own iteration order.
     */
    private fun updateDraftItemIndex(multipleSelectNo: CreatePollViewModel, index: Int) {
        // shift the remaining entries down by one
        val keysSortedDescending = multipleSelectNo.drafts.keys
            .filter { it > index }

        for (i in keysSortedDescending) {
            multipleSelectNo.drafts.remove(i)?.let { item ->
                multipleSelectNo.drafts[i - 1] = item
            }
        }
    }

    /**
     * Called as each option row binds. It stores the row's binding under its position, replacing
     * any binding stored there before, then refreshes the Post and Add states from the drafts
     * count.
     */
    override fun onItemBound(
        position: Int,
        itemCreateLanvofenPollBinding: ItemCreateCollabcardPollBinding
    ) {
        val with = requireViewModel()
        with.drafts[position] = itemCreateLanvofenPollBinding
        updateAddOption(with.drafts.size)
    }

    /**
     * Null or empty messages are ignored, so only real texts reach the user.
     */
    fun showToast(message: String?) {
        val context = requireContext()
        if (message.isNullOrEmpty().not()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun initPoll() {
        val with = requireViewModel()
        // clear last data if present
        with.drafts.clear()
        val pollOptions =
            // add minimum options
            arrayListOf<BaseViewType>(with.createDefaultPoll(), with.createDefaultPoll())
        // setItems replaces the whole list. The rows' bindings reach the cleared drafts map again
        // through onItemBound.
        lanvofenItemAdapter.setItems(pollOptions)
    }

    fun updateItemCacheSize() {
        binding.rvPollOptions.setItemViewCacheSize(lanvofenItemAdapter.items.size)
    }

    /**
     * At 10 drafts the Add control is disabled. When the count drops, for example to 9 after
     * removeOption, it is enabled again.
     */
    fun updateAddOption(size: Int) {
        binding.btnPost.isEnabled = size >= 2 &&
                (binding.etPollQuestion.text?.isNotEmpty() == true)
        if (size == 10) {
            binding.tvAddOptions.disable()
        } else {
            binding.tvAddOptions.enable()
        }
    }

    /**
     * Shown when the Post check finds no expiry time or one that is not in the future.
     */
    fun showExpireTimeError() {
        showToast("Please select future date as poll expire time")
    }

    override fun viewModelClass(): Class<CreatePollViewModel> {
        return CreatePollViewModel::class.java
    }

    /**
     * TAG labels the missing-extras exception. The two ARG keys name the argument entries that
     * initialize reads.
     */
    companion object {
        const val TAG = "CreateConversationPollDialog"
        const val ARG_CHATROOM = "ARG_CHATROOM"
        const val ARG_CHATROOM_EXTRAS = "ARG_CHATROOM_EXTRAS"
    }
}
