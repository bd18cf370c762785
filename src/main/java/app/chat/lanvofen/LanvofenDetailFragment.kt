package app.chat.lanvofen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.diff.LanvofenDetailAdapterListener
import app.chatroom.ChatroomRepository
import app.chatroom.actions.ChatroomDetailViewModel
import app.chatroom.actions.ConversationEvent
import app.chatroom.actions.LanvofenDetailFactory
import app.chatroom.actions.LanvofenDetailLoader
import app.chatroom.actions.createConversation
import app.chat.ui.ReactionHintPrefs
import app.databinding.ChatroomBinding
import app.ui.sheet.BaseFragment
import app.ui.sheet.ListItem
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras
import com.dordenia.likemindschat.chatroom.detail.model.InitialData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenDetailResultExtras
import com.dordenia.likemindschat.chatroom.detail.model.PollResultExtras
import com.dordenia.likemindschat.chatroom.detail.view.PollResultFragment
import com.dordenia.likemindschat.chatroom.detail.view.PollResultsActivity
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity
import com.dordenia.likemindschat.media.model.SingleUriData
import com.elledor.membertagging.MemberTaggingView
import com.elledor.sdk.DordeNiaSdk
import com.fenvetra.manmatters.R
import community.CommunityRepository
import di.ModuleContext
import errors.emptyExtrasException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import listener.ToolbarColorListener
import login.LoginPreferences
import preference.PreferenceStore
import repo.UserRepository
import viewmodel.ChatroomDetailViewModelFactory
import java.util.UUID
import javax.inject.Provider

/**
 * The chatroom screen: the room's messages, newest at the bottom, and the input to send one.
 *
 * The data comes from [ChatroomDetailViewModel]: the loader builds the first page from the local
 * database, [LanvofenDetailCallback] and [LanvofenDetailObserver] apply what the view model
 * publishes, and [LanvofenUpdateSuspendLambda] applies the conversations the database reports
 * afterwards (sent, received, edited).
 */
class LanvofenDetailFragment : BaseFragment<ChatroomBinding, ChatroomDetailViewModel>(),
    LanvofenDetailAdapterListener {

    lateinit var chatroomDetailExtras: ChatroomDetailExtras
    lateinit var lanvofenDetailAdapter: LanvofenDetailAdapter
    lateinit var chatroomScrollListener: LanvofenScrollListener
    lateinit var loginPreferences: LoginPreferences

    /** The chatroom as last bound; null until the first page arrives. */
    var lanvofenData: LanvofenViewData? = null

    /** Scroll targets from the extras: a conversation, a replied conversation, or the room. */
    var conversationId: String = ""
    var replyConversationId: String = ""
    var scrollToChatroom: Boolean = false
    var scrolledConversation: LanvofenViewData? = null

    var highlightedItem: ListItem? = null
    var isChatroomEnabled: Boolean = true
    var targetAnswerId: String? = null
    var capturedImagePath: String? = null
    var newMessageCount: Int = 0
    val newMessageIds: MutableList<String> = ArrayList()
    var isToolbarLoaded: Boolean = false

    /** What the screen hands back when it closes; set by the leave and report flows. */
    @JvmField
    var resultExtras: LanvofenDetailResultExtras? = null

    /** The conversation the member reported, to act on when the screen closes. */
    @JvmField
    var reportedConversationId: String? = null

    private var resultDelivered = false

    /** The room's options menu, once the toolbar has made it. */
    var chatroomMenu: Menu? = null

    val memberTagging: MemberTaggingView
        get() = binding.taggingView

    override fun createBinding(): ChatroomBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_lanvofen_detail, null, false)

    override fun getViewModelClass(): Class<ChatroomDetailViewModel> = ChatroomDetailViewModel::class.java

    /**
     * The view model is built by the chatroom's provider (kind 0) from the SDK's services, the way
     * the SDK's component hands them out.
     */
    override fun injectDependencies() {
        val sdk = DordeNiaSdk.getInstance()
        val moduleContext = ModuleContext()
        loginPreferences = moduleContext.loginPreferencesProvider.get()
        val communityRepository = Provider { CommunityRepository(sdk) }
        val chatroomViewModel = LanvofenDetailFactory(
            Provider { ChatroomRepository(sdk) },
            communityRepository,
            communityRepository,
            moduleContext.loginPreferencesProvider,
            Provider { PreferenceStore(sdk) },
            Provider { UserRepository(sdk) },
            Provider { ReactionHintPrefs(sdk.getApplication()) },
            moduleContext.sdkPreferencesProvider,
            0
        )
        @Suppress("UNCHECKED_CAST")
        viewModelFactory = ChatroomDetailViewModelFactory(
            mapOf(ChatroomDetailViewModel::class.java to chatroomViewModel as Provider<ViewModel>)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        chatroomMenu = menu
    }

    /** The extras changed (e.g. loading after a sync): the chatroom is read again with them. */
    fun onExtrasChanged() {
        loadChatroom()
    }

    /** Hands [resultExtras] to the host as its result, once. */
    fun deliverResult() {
        val extras = resultExtras ?: return
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_EXTRAS, extras))
        resultDelivered = true
    }

    fun sendResult() {
        deliverResult()
    }

    fun isResultDelivered(): Boolean = resultDelivered

    /** Opens the poll's results screen. */
    fun openPollResults(extras: PollResultExtras) {
        startActivity(
            Intent(requireContext(), PollResultsActivity::class.java)
                .putExtra(PollResultFragment.ARG_POLL_RESULT_EXTRAS, extras)
        )
    }

    fun hideMenu() {
        chatroomMenu?.isMenuVisible = false
    }

    /** Shows or hides the follow prompt of the room; [source] names what asked for it. */
    fun showTelescope(show: Boolean, source: String) {
        val chatroom = currentLanvofen() ?: return
        bindLanvofen(chatroom.toBuilder().showFollowTelescope(show).build())
    }

    override fun readArguments() {
        chatroomDetailExtras = arguments?.getParcelable(LanvofenDetailActivity.LANVOFEN_DETAIL_EXTRAS)
            ?: throw emptyExtrasException(TAG)
        conversationId = chatroomDetailExtras.getConversationId().orEmpty()
    }

    /**
     * The list and the input. Runs once the view exists, and again from the initial data handler
     * once the chatroom is known; the list is only set up the first time.
     */
    override fun setupViews() {
        if (::lanvofenDetailAdapter.isInitialized) return
        val layoutManager = LinearLayoutManager(requireContext())
        lanvofenDetailAdapter = LanvofenDetailAdapter(loginPreferences, viewModel.messageReactionsPreferences, this)
        chatroomScrollListener = LanvofenScrollListener(this, layoutManager)
        binding.messageList.layoutManager = layoutManager
        binding.messageList.adapter = lanvofenDetailAdapter
        binding.messageList.addOnScrollListener(chatroomScrollListener)
    }

    /** The send button sends what was typed (ChatroomActionListener action 3). */
    fun setupListeners() {
        binding.sendIcon.setOnClickListener(ChatroomActionListener(this, 3))
    }

    override fun observeViewModel() {
        viewModel.pinnedLiveData.observe(viewLifecycleOwner, LanvofenDetailCallback(this, 3))
        ChatroomDetailViewModel.getPaginationLiveData(viewModel)
            .observe(viewLifecycleOwner, LanvofenDetailCallback(this, 8))
        ChatroomDetailViewModel.getScrollStateLiveData(viewModel)
            .observe(viewLifecycleOwner, LanvofenDetailCallback(this, 5))
        viewModel.getOptionalResultLiveData().observe(viewLifecycleOwner, LanvofenDetailCallback(this, 12))
        @Suppress("UNCHECKED_CAST")
        val applyEvent = LanvofenUpdateSuspendLambda(this, null) as suspend (ConversationEvent) -> Unit
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { event -> applyEvent(event as ConversationEvent) }
        }
        loadChatroom()
    }

    /** Builds the first page from the local database; the loader publishes it. */
    private fun loadChatroom() {
        @Suppress("UNCHECKED_CAST")
        val loader = LanvofenDetailLoader(chatroomDetailExtras, viewModel, requireContext(), null)
            as suspend CoroutineScope.() -> Unit
        viewModel.viewModelScope.launch(block = loader)
    }

    // The chatroom as the screen holds it.

    fun getChatroomId(): String = chatroomDetailExtras.getChatroomId()

    fun getLanvofenId(): String = getChatroomId()

    fun getCommunityId(): String? = viewModel.getCommunityId() ?: chatroomDetailExtras.getCommunityId()

    fun getChatroom(): LanvofenViewData? = viewModel.getChatroomOrNull()

    fun currentLanvofen(): LanvofenViewData? = lanvofenData ?: getChatroom()

    fun getCurrentLanvofen(): LanvofenViewData? = currentLanvofen()

    fun setChatroom(chatroom: LanvofenViewData) {
        bindLanvofen(chatroom)
    }

    fun bindLanvofen(chatroom: LanvofenViewData) {
        lanvofenData = chatroom
        refreshToolbar()
    }

    /** Binds the chatroom of the initial data, then lays out its first page. */
    fun bindChatroomDetail(initialData: InitialData) {
        initialData.chatRoom?.let { bindLanvofen(it) }
        lanvofenDetailAdapter.setItems(ArrayList<ListItem>(initialData.data))
        binding.messageList.post(InitialDataRunnable(this, initialData, 0))
    }

    /** Shows the first answers; scrolled to the top when asked, else to the newest. */
    fun showInitialAnswers(data: List<ListItem>, fromTop: Boolean) {
        if (fromTop) scrollToPosition(0) else scrollToPosition(-1)
    }

    fun setToolbarLoaded(loaded: Boolean) {
        isToolbarLoaded = loaded
    }

    /** The chatroom's title in the host's toolbar. */
    fun refreshToolbar() {
        val chatroom = currentLanvofen() ?: return
        (activity as? LanvofenDetailActivity)?.activityLanvofenDetailBinding?.titleText?.text = chatroom.header()
    }

    /** The input shows only while the member may send in this chatroom. */
    fun refreshBottomBar() {
        binding.inputLayout.visibility = if (isChatroomEnabled) View.VISIBLE else View.GONE
    }

    fun getIsReadOnly(): Boolean = !isChatroomEnabled

    fun getMemberTaggingView(): MemberTaggingView = memberTagging

    fun setHeaderVisibility(visibility: Int) {
        binding.headerBinding.root.visibility = visibility
    }

    fun clearSearch() {
        memberTagging.resetSuggestions()
    }

    fun getMiniPlayerPopup(): MiniYoutubePlayerPopup? = null

    fun minimizeMiniPlayer() {
    }

    fun setPlayerFullscreen(fullscreen: Boolean) {
    }

    // Positions in the list.

    fun scrollToPosition(position: Int) {
        val count = lanvofenDetailAdapter.itemCount
        if (count == 0) return
        val target = if (position < 0 || position >= count) count - 1 else position
        binding.messageList.scrollToPosition(target)
    }

    fun scrollToBottom() {
        scrollToPosition(-1)
    }

    fun getPendingIndex(): Int? = lanvofenDetailAdapter.items().indexOfFirst {
        it is LanvofenViewData && it.id() == getChatroomId()
    }.takeIf { it >= 0 }

    /** Where new answers go: after the last item. */
    fun getAnswerPosition(): Int = lanvofenDetailAdapter.itemCount

    fun getInsertIndex(): Int = getAnswerPosition()

    fun getFirstAnswer(): LanvofenAnswerViewData? =
        lanvofenDetailAdapter.items().firstOrNull { it is LanvofenAnswerViewData } as LanvofenAnswerViewData?

    fun getLastAnswer(): LanvofenAnswerViewData? =
        lanvofenDetailAdapter.items().lastOrNull { it is LanvofenAnswerViewData } as LanvofenAnswerViewData?

    fun getAdapter(): LanvofenDetailAdapter = lanvofenDetailAdapter

    fun findConversation(id: String): LanvofenViewData? = findChatroomConversation(id)

    fun findChatroomConversation(id: String): LanvofenViewData? =
        lanvofenDetailAdapter.items().firstOrNull { it is LanvofenViewData && it.id() == id } as LanvofenViewData?

    fun scrollToConversation(conversation: LanvofenViewData?) {
        val index = lanvofenDetailAdapter.items().indexOf(conversation as ListItem?)
        scrollToPosition(if (index >= 0) index else -1)
    }

    fun setHighlightedItem(item: ListItem?) {
        highlightedItem = item
    }

    fun onNewConversationsReceived() {
        if (isAtBottom()) scrollToBottom()
    }

    fun isAtBottom(): Boolean = !binding.messageList.canScrollVertically(1)

    fun updateNewMessageIndicator(show: Boolean) {
        if (!show) {
            newMessageCount = 0
            newMessageIds.clear()
        }
    }

    fun updateHeader(chatroom: LanvofenViewData?) {
        chatroom?.let { bindLanvofen(it) }
    }

    // Sending.

    /**
     * Sends the typed text, with the recorded voice note when there is one, and clears the input;
     * the view model stores it locally first, so it shows at once.
     */
    fun sendMessageInternal(
        text: CharSequence?,
        attachments: List<SingleUriData>? = null,
        linkOGTags: String? = null,
    ) {
        val message = text?.toString()?.trim()
        if (message.isNullOrEmpty() && attachments.isNullOrEmpty()) return
        val context = requireContext().applicationContext
        val answers = lanvofenDetailAdapter.items().filterIsInstance<LanvofenAnswerViewData>()
        viewModel.viewModelScope.launch {
            viewModel.createConversation(
                context = context,
                attachments = attachments,
                text = message,
                link = linkOGTags,
                previousAnswers = answers,
            )
        }
        clearInput()
    }

    fun clearInput() {
        binding.pickerBinding.messageEditText.setText("")
    }

    fun hideKeyboard() {
        val manager = requireContext().getSystemService(InputMethodManager::class.java)
        manager?.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    // What the rows report back.

    override fun updateItem(item: LanvofenAnswerViewData, position: Int) {
        lanvofenDetailAdapter.updateItem(position, item)
    }

    override fun showAnswerOptions(answer: LanvofenAnswerViewData?, position: Int, source: String) {
    }

    override fun onAnswerLongClicked(answer: LanvofenAnswerViewData, position: Int) {
        showAnswerOptions(answer, position, "long press")
    }

    override fun onReactionClicked(answer: LanvofenAnswerViewData, position: Int) {
    }

    override fun onAddReactionClicked(answer: LanvofenAnswerViewData, position: Int) {
        onReactionClicked(answer, position)
    }

    override fun isReplyPending(): Boolean = false

    override fun resumeUpload(uuid: UUID, answer: LanvofenAnswerViewData) {
    }

    override fun retryUpload() {
    }

    companion object {
        const val TAG = "LanvofenDetailFragment"

        /** The result intent's key for [LanvofenDetailResultExtras]. */
        const val RESULT_EXTRAS = "LANVOFEN_DETAIL_RESULT_EXTRAS"

        /** The host activity, which colours its toolbar for the room. */
        @JvmField
        var toolbarListener: ToolbarColorListener? = null

        val detailListener: ToolbarColorListener?
            get() = toolbarListener

        @JvmField
        val navigator = this

        @JvmStatic
        fun bindingOf(fragment: LanvofenDetailFragment): ChatroomBinding = fragment.binding

        @JvmStatic
        fun viewModelOf(fragment: LanvofenDetailFragment): ChatroomDetailViewModel = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: LanvofenDetailFragment): ChatroomBinding = fragment.binding

        @JvmStatic
        fun getViewModel(fragment: LanvofenDetailFragment): ChatroomDetailViewModel = fragment.viewModel

        @JvmStatic
        fun hasConversation(fragment: LanvofenDetailFragment, id: String?): Boolean =
            fragment.lanvofenDetailAdapter.items().any { it is LanvofenAnswerViewData && it.id() == id }

        @JvmStatic
        fun onNewConversationsReceived(fragment: LanvofenDetailFragment) {
            fragment.onNewConversationsReceived()
        }
    }
}

/** Shows or hides every item of a menu. */
var Menu.isMenuVisible: Boolean
    get() = hasVisibleItems()
    set(visible) {
        for (i in 0 until size()) getItem(i).isVisible = visible
    }
