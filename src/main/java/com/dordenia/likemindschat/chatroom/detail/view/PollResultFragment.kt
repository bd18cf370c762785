/*
 * Shows a poll's results in a tabbed pager, loading the poll through a HomeViewModel that this
 * fragment builds with its own factory. injectDependencies supplies the factory, readArguments
 * takes the extras from the host activity's intent, and the theme hooks store colors.
 * observeViewModel then attaches two observers and starts a loader coroutine. readArguments must
 * have run before observeViewModel, because observeViewModel reads the ids in extra.
 */
package com.dordenia.likemindschat.chatroom.detail.view

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.diff.PollResultTabAdapter
import app.chat.lanvofen.PollResultObserver
import app.chatroom.ChatroomRepository
import app.chatroom.actions.HomeViewModel
import app.chatroom.actions.LanvofenAnswerLoader
import androidx.lifecycle.MutableLiveData
import app.chatroom.actions.PollInfoLoader
import app.databinding.ViewPagerBaseBinding
import app.ui.sheet.BaseFragment
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData
import com.dordenia.likemindschat.chatroom.detail.model.PollResultExtras
import com.elledor.sdk.DordeNiaSdk
import com.fenvetra.manmatters.R
import errors.emptyExtrasException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preference.PreferenceStore
import ui.click.DispatchClickListener
import viewmodel.HomeViewModelFactory
import javax.inject.Provider

/**
 * The poll's results: one tab per option with the members who voted for it, the chosen option's
 * tab highlighted. The poll is read from the local database through [HomeViewModel].
 */
class PollResultFragment : BaseFragment<ViewPagerBaseBinding, HomeViewModel>() {

    /**
     * Set only by readArguments; reading it before then throws
     * UninitializedPropertyAccessException, as with the other lateinit fields here.
     */
    lateinit var extra: PollResultExtras
    lateinit var pollInfoData: PollInfoData
    lateinit var tabAdapter: PollResultTabAdapter

    /**
     * Stays 0 until a theme hook runs; both theme hooks set this and selectedColor to the same
     * primary color.
     */
    @JvmField
    var highlightColor: Int = 0

    @JvmField
    var selectedColor: Int = 0

    @JvmField
    var observedValue: String? = null

    @JvmField
    var fallbackChatroomId: String? = null

    override fun createBinding(): ViewPagerBaseBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_poll_result, null, false)

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * The factory maps HomeViewModel's class to a provider that builds the model over the SDK
     * singleton, with a repository and a preference store.
     */
    override fun injectDependencies() {
        val sdk = DordeNiaSdk.getInstance()
        viewModelFactory = HomeViewModelFactory(
            mapOf(HomeViewModel::class.java to Provider<ViewModel> {
                HomeViewModel(ChatroomRepository(sdk), PreferenceStore(sdk))
            })
        )
    }

    override fun readArguments() {
        // Read from the activity's intent rather than the fragment's arguments; a missing extra
        // throws, with TAG in the exception.
        extra = requireActivity().intent.getParcelableExtra(ARG_POLL_RESULT_EXTRAS)
            ?: throw emptyExtrasException(TAG)
    }

    override fun applyCustomTheme(color: Int, accent: Int) {
        highlightColor = color
        selectedColor = color
    }

    override fun applyDefaultTheme(color: Int) {
        highlightColor = color
        selectedColor = color
    }

    override fun setupViews() {
        binding.ivBack.setOnClickListener(DispatchClickListener(this, 14))
    }

    /**
     * The poll is read on the main thread and its poll info builds the tabs: a poll message
     * (LanvofenAnswerLoader, which also names its room), else a poll room (PollInfoLoader).
     */
    override fun observeViewModel() {
        // One observer class serves both streams, and the second argument (0 or 1) picks which
        // handler runs. The topic value must already hold a MutableLiveData; a null or another
        // type fails the cast.
        viewModel.getListLiveData().observe(viewLifecycleOwner, PollResultObserver(this, 0))
        (viewModel.topicLiveData.value as MutableLiveData<*>).observe(viewLifecycleOwner, PollResultObserver(this, 1))
        // A conversation id takes precedence over the chatroom id. The chatroom id goes through
        // toIntOrNull, so "42" becomes 42, while "abc" or a null id reaches PollInfoLoader as
        // null.
        val conversationId = extra.conversationId
        // Both loaders are cast to the suspend block type so that either one can be passed to
        // launch unchanged.
        @Suppress("UNCHECKED_CAST")
        val loader = (if (conversationId != null) LanvofenAnswerLoader(viewModel, conversationId, null)
            else PollInfoLoader(viewModel, extra.chatroomId?.toIntOrNull(), null))
            as suspend CoroutineScope.() -> Unit
        // Runs in the ViewModel's scope on the main thread, so it is cancelled when the ViewModel
        // is cleared rather than when the view is destroyed.
        viewModel.viewModelScope.launch(Dispatchers.Main, block = loader)
    }

    companion object {
        const val TAG = "PollResultFragment"
        /**
         * Intent extra key under which the PollResultExtras parcelable is expected.
         */
        const val ARG_POLL_RESULT_EXTRAS = "ARG_POLL_RESULT_EXTRAS"

        @JvmField
        val ID = R.layout.fragment_poll_result

        /**
         * Holds the same layout id as ID.
         */
        @JvmField
        val COMPANION_MARKER = ID
    }
}
