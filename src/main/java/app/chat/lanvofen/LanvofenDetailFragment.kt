/*
 * Runs the chatroom screen as one fragment whose state many callback classes, told apart by kind
 * numbers, read and write through its public fields and methods. observeViewModel attaches every
 * LiveData and flow observer, then queues the room's sync and launches the local load.
 * bindChatroomDetail takes the first page, and later pages, scroll targets and highlights pass
 * through the scroll fields. Rows picked by long press collect in selectedItems by position, and
 * that map decides which items the options menu shows and what its actions act on. Sending runs
 * through sendMessageInternal into the view model's scope, while audio plays through a started and
 * bound service whose broadcasts the screen hears only between onStart and onStop.
 */
package app.chat.lanvofen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.os.Handler
import android.net.Uri
import app.chatroom.actions.AddChatroomReactionTask
import app.chatroom.actions.AddConversationReactionTask
import cache.ChatDataMapper
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionViewData
import com.dordenia.likemindschat.media.model.MediaExtras
import com.dordenia.likemindschat.media.model.MediaPickerResult
import com.dordenia.likemindschat.media.view.MediaActivity
import com.vanniktech.emoji.EmojiPopup
import androidx.work.WorkManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dordenia.likemindschat.chatroom.detail.model.ChatReplyData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData
import com.dordenia.likemindschat.media.util.MediaAudioForegroundService
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.content.IntentFilter
import app.chatroom.actions.MuteChatroom2
import app.chatroom.actions.SetTopicContinuation
import app.chatroom.actions.launchFollowChatroom
import android.content.ClipData
import android.content.ClipboardManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.decoration.ReplySwipeCallback
import app.ui.listeners.LayoutChangeDispatcher
import android.view.View
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.widget.PopupMenu
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import app.chat.navigation.ChatNavigator
import app.chat.ui.VoiceNoteController
import app.chat.ui.VoiceNoteInterface
import app.ui.sheet.BindingViewHolder
import com.dordenia.likemindschat.common.model.ReportLinkExtras
import com.dordenia.likemindschat.member.model.MemberViewData
import com.dordenia.likemindschat.profile.view.ProfileActivity
import com.dordenia.likemindschat.profile.model.ProfileExtras
import recorder.VoiceRecorder
import chatcommon.AddPollOptionListener
import chatroom.lanvofen.LanvofenUtilsKt
import mapper.CollabcardMapper
import app.inappupdate.Analytics
import viewutils.snack
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.diff.LanvofenDetailAdapterListener
import app.chatroom.ChatroomRepository
import app.chatroom.actions.ChatroomDetailViewModel
import app.chatroom.actions.ActionFailure
import app.chatroom.actions.CheckAnswerExistsCoroutine
import app.chatroom.actions.LoadAnswersCoroutine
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
import com.dordenia.likemindschat.chatroom.detail.view.PollResultsActivity
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity
import com.dordenia.likemindschat.media.model.SingleUriData
import app.media.getSingleUriDataList
import com.elledor.membertagging.MemberTaggingView
import com.elledor.membertagging.model.MemberTaggingExtras
import androidx.core.content.ContextCompat
import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.media.worker.MediaUploadWorker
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
import app.chat.content.InputContentReceiver
import com.giphy.sdk.ui.views.GiphyDialogFragment
import app.elledor.sync.RealmRepository
import app.lorsalix.SyncTaskHandler
import app.sync.SyncScheduler
import io.realm.Realm
import androidx.core.widget.doAfterTextChanged
import com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher

/**
 * The chatroom screen: the room's messages, newest at the bottom, and the input to send one.
 *
 * The data comes from [ChatroomDetailViewModel]: the loader builds the first page from the local
 * database, [LanvofenDetailCallback] and [LanvofenDetailObserver] apply what the view model
 * publishes, and [LanvofenUpdateSuspendLambda] applies the conversations the database reports
 * afterwards (sent, received, edited).
 */
class LanvofenDetailFragment : BaseFragment<ChatroomBinding, ChatroomDetailViewModel>(),
    LanvofenDetailAdapterListener, VoiceNoteInterface, ChatroomCallbacks, DialogListener, AddPollOptionListener,
    ConversationDeleteListener, ReactionListener {

    /**
     * Read from the arguments in readArguments. Every id getter goes through it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var chatroomDetailExtras: ChatroomDetailExtras
    /**
     * Created once in setupViews, whose isInitialized check keeps later calls from replacing the
     * adapter and its items.
     */
    lateinit var lanvofenDetailAdapter: LanvofenDetailAdapter
    /**
     * Built alongside the adapter with the same layout manager. loadNewestAnswers and the page
     * loaders use its bottomPageLoadable flag and its loadAnswersPage.
     */
    lateinit var chatroomScrollListener: LanvofenScrollListener
    /**
     * Taken from ModuleContext in injectDependencies. The menu compares message authors with its
     * user id, and insertEmoji falls back to its member.
     */
    lateinit var loginPreferences: LoginPreferences

    /** The chatroom as last bound; null until the first page arrives. */
    var lanvofenData: LanvofenViewData? = null

    /** Scroll targets from the extras: a conversation, a replied conversation, or the room. */
    @JvmField
    var conversationId: String = ""
    /**
     * Set by replyToAnswer, replyToLanvofen and navigateToReply, so it may hold a message id or,
     * after replyToLanvofen, a room id.
     */
    @JvmField
    var replyConversationId: String = ""
    /**
     * Raised by fetchChatroom just before it reloads the room from the extras.
     */
    @JvmField
    var scrollToChatroom: Boolean = false
    @JvmField
    var scrolledConversation: LanvofenViewData? = null

    /**
     * Set by the highlight methods. onPageLoaded rebinds this item's row once a page arrives, so
     * the highlight appears on the new layout.
     */
    var highlightedItem: ListItem? = null
    /**
     * Starts true and is changed by showAnswerState, where state 14 turns it off. The input bar,
     * attachments, reactions, editing and the restriction checks all read it.
     */
    var isChatroomEnabled: Boolean = true
    /** The answer whose voice note plays, whose row a list update keeps playing or paused. */
    val targetAnswerId: String?
        get() = playingConversationId
    /**
     * Cleared by prepareCameraCapture before the camera opens; onActivityResult ignores the
     * camera's result while this is still null.
     */
    var capturedImagePath: String? = null
    /**
     * Reset to zero, together with newMessageIds, when updateNewMessageIndicator is asked to hide
     * the indicator.
     */
    @JvmField
    var newMessageCount: Int = 0
    @JvmField
    val newMessageIds: ArrayList<String> = ArrayList()
    @JvmField
    var isToolbarLoaded: Boolean = false

    /** What the screen hands back when it closes; set by the leave and report flows. */
    @JvmField
    var resultExtras: LanvofenDetailResultExtras? = null

    /** The conversation the member reported, to act on when the screen closes. */
    @JvmField
    var reportedConversationId: String? = null

    /**
     * Private, and set only by deliverResult after a non-null resultExtras has been handed on.
     */
    private var resultDelivered = false

    /** The room's options menu, once the toolbar has made it. */
    var chatroomMenu: Menu? = null

    /**
     * A getter rather than a stored view, so each read goes through the current binding.
     */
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
        // The SDK instance backs every repository that the providers below build.
        val sdk = DordeNiaSdk.getInstance()
        val moduleContext = ModuleContext()
        // The login preferences are read once here for the fragment's own use, while the factory
        // keeps the provider itself.
        loginPreferences = moduleContext.loginPreferencesProvider.get()
        // One provider fills both community-repository parameters, and each get on it builds a new
        // repository.
        val communityRepository = Provider { CommunityRepository(sdk) }
        // Nothing is built yet: the Provider lambdas run only when the factory asks for them.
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
        // The unchecked cast lets the LanvofenDetailFactory sit as a Provider<ViewModel> in the
        // map keyed by the class that getViewModelClass returns.
        @Suppress("UNCHECKED_CAST")
        viewModelFactory = ChatroomDetailViewModelFactory(
            mapOf(ChatroomDetailViewModel::class.java to chatroomViewModel as Provider<ViewModel>)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the framework doesn't invoke this fragment's onCreateOptionsMenu,
        // onPrepareOptionsMenu or onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    /** The audio service's broadcasts while the room shows: a played file's end, and its progress. */
    private val audioCompleteReceiver = AudioPlaybackReceiver(this, 0)
    private val audioProgressReceiver = AudioPlaybackReceiver(this, 1)

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so playback broadcasts arrive only while
        // the screen is started. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app
        // and the system.
        requireContext().registerReceiver(audioCompleteReceiver,
            IntentFilter(MediaAudioForegroundService.ACTION_COMPLETE), Context.RECEIVER_NOT_EXPORTED)
        requireContext().registerReceiver(audioProgressReceiver,
            IntentFilter(MediaAudioForegroundService.ACTION_PROGRESS), Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onStop() {
        // Unregistering a receiver that isn't registered throws, so this pairing relies on onStart
        // having registered both. The receivers are removed before super.onStop.
        requireContext().unregisterReceiver(audioCompleteReceiver)
        requireContext().unregisterReceiver(audioProgressReceiver)
        super.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Both resources inflate into one menu; onPrepareOptionsMenu then sets every item's
        // visibility from the current selection and room.
        inflater.inflate(R.menu.chat_room_menu, menu)
        inflater.inflate(R.menu.chatroom_menu, menu)
        // Kept so hideMenu and openChatroomOptions can switch all items at once through the
        // isMenuVisible extension.
        chatroomMenu = menu
    }

    // The room's menu: on the picked messages (reply, copy, edit, delete) or on the room (leave).

    /** The picked messages, in list order. */
    fun selectedAnswers(): List<LanvofenAnswerViewData> =
        selectedItems.toSortedMap().values.filterIsInstance<LanvofenAnswerViewData>()

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val selected = selectedAnswers()
        // own is false for an empty selection and true only when every picked message has the
        // signed-in member's id. Two own messages plus one from someone else give false.
        val own = selected.isNotEmpty() && selected.all { it.memberViewData()?.id == loginPreferences.getUserId() }
        // Reply and edit act on selected.first(), so they show only for exactly one pick; copy
        // shows for any non-empty selection.
        menu.findItem(R.id.menu_item_reply)?.isVisible = selected.size == 1
        menu.findItem(R.id.menu_item_copy)?.isVisible = selected.isNotEmpty()
        menu.findItem(R.id.menu_item_edit)?.isVisible = selected.size == 1 && own
        // Delete needs every picked message to be the member's own, which also means at least one
        // is picked.
        menu.findItem(R.id.menu_item_delete)?.isVisible = own
        // Leave belongs to the room rather than to messages, so it shows only while nothing is
        // picked. A null room counts as not secret.
        menu.findItem(R.id.menu_item_leave)?.isVisible = selected.isEmpty() && currentLanvofen()?.isSecret() == true
        // The room's follow, mute and topic items are decided last, from the room's state rather
        // than from the selection alone.
        prepareRoomMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val selected = selectedAnswers()
        when (item.itemId) {
            // Reply and edit take the first pick; onPrepareOptionsMenu shows these items only when
            // exactly one message is picked.
            R.id.menu_item_reply -> replyToAnswer(selected.first(), "menu")
            R.id.menu_item_copy -> copyAnswers(selected)
            R.id.menu_item_edit -> editAnswer(selected.first())
            // The dialog gets the picked messages and, separately, the one among them that is the
            // room's current topic, or null when none is.
            R.id.menu_item_delete -> DeleteMessagesDialog(this, selected, selected.firstOrNull { it.id() == currentLanvofen()?.topic()?.id() })
                .show(childFragmentManager, DeleteMessagesDialog::class.java.simpleName)
            R.id.menu_item_leave -> LeaveSecretChatroomDialog(this).show(childFragmentManager, LeaveSecretChatroomDialog::class.java.simpleName)
            else -> return onRoomMenuItemSelected(item) || super.onOptionsItemSelected(item)
        }
        // Every handled message action ends picking at once, before any dialog it opened is
        // answered.
        clearSelection()
        return true
    }

    /** No message is picked any more; the menu goes back to the room's. */
    fun clearSelection() {
        // The positions are copied first, so the rows can still be rebound after the map is empty.
        val positions = selectedItems.keys.toList()
        selectedItems.clear()
        positions.forEach { lanvofenDetailAdapter.notifyItemChanged(it) }
        // Rebuilding the menu runs onPrepareOptionsMenu again, which, with no picks, hides the
        // message items and shows the room's items.
        activity?.invalidateOptionsMenu()
    }

    /** The messages' texts, one a line, go to the clipboard. */
    fun copyAnswers(answers: List<LanvofenAnswerViewData>) {
        // Null texts are skipped rather than copied as blank lines: the texts 'hi', null and 'ok'
        // copy as two lines, 'hi' and 'ok'.
        val text = answers.mapNotNull { it.answer() }.joinToString("\n")
        requireContext().getSystemService(ClipboardManager::class.java)
            ?.setPrimaryClip(ClipData.newPlainText("message", text))
        binding.root.snack(getString(R.string.chat_message_copied))
    }

    /** The input takes the message's text, and the send button edits it (ChatroomActionListener 3). */
    fun editAnswer(answer: LanvofenAnswerViewData) {
        // The reply view keeps the answer and type 2, the same fields replyToAnswer sets; only
        // isEditMessage on the reply data marks this as an edit.
        binding.inputBox.viewReply.conversation = answer
        binding.inputBox.viewReply.replyType = 2
        updateReplyLayout(2, ChatReplyData.builder().answer(answer.answer()).attachmentType(LanvofenUtilsKt.getAttachmentSummary(answer))
            .memberName(answer.memberViewData()?.name).isEditMessage(true).build())
        binding.inputBox.etAnswer.setText(answer.answer())
    }

    /** A message's reaction bar over its row; a picked reaction goes to onReactionClicked. */
    fun showReactionPopup(answer: LanvofenAnswerViewData, position: Int) {
        // At most one reaction bar stays open: a bar left from an earlier long press is dismissed
        // first.
        popupWindow?.dismiss()
        popupWindow = MessageReactionPopup(binding, requireActivity()).also {
            it.reactionListener = this
            it.firstReaction = answer.id()
            it.contentView = null
            it.showAtItem(position)
        }
    }

    /** The reactions on [answer], one tab per reaction; one's own can be taken back there. */
    fun showReactionsSheet(answer: LanvofenAnswerViewData) {
        ReactionsBottomSheet().also {
            it.sheetListener = this
            // A message without reactions gets an empty list, never null.
            it.reactions = answer.messageReactions().orEmpty()
        }.show(childFragmentManager, ReactionsBottomSheet::class.java.simpleName)
    }

    /** The extras changed (e.g. loading after a sync): the chatroom is read again with them. */
    fun onExtrasChanged() {
        loadChatroom()
    }

    /** Hands [resultExtras] to the host as its result, once. */
    fun deliverResult() {
        // With no result extras nothing is set and resultDelivered stays false, so
        // isResultDelivered still answers false.
        val extras = resultExtras ?: return
        // The host gets RESULT_OK with the extras under RESULT_EXTRAS. A fragment without an
        // activity sets no result, yet the flag below is still raised.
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
                .putExtra("ARG_POLL_RESULT_EXTRAS", extras)
        )
    }

    // The room's options (R.menu.chatroom_menu): follow or unfollow it (FollowChatroom), mute or
    // unmute it (MuteChatroom2), and make the one picked message its current topic
    // (SetTopicContinuation, whose answer the topic observer, kind 10, shows).

    fun prepareRoomMenu(menu: Menu) {
        // The view model's room is preferred; the bound copy is used while the view model has
        // none.
        val chatroom = viewModel.getChatroomOrNull() ?: currentLanvofen()
        // A missing room and a null follow status both read as not followed.
        val following = chatroom?.followStatus() == true
        // The mute state as the room is stored: MuteChatroom2 stores it once the server takes it.
        val muted = Realm.getDefaultInstance().use {
            // The Elvis operator binds tighter than ==, so the stored muteStatus is used when the
            // database has the room, and the view data's flag otherwise. Only a true value counts
            // as muted, so nulls from both read as unmuted. use closes the Realm instance after
            // the lookup.
            RealmRepository.INSTANCE.findLanvofen(it, getChatroomId().toInt())?.muteStatus
        } ?: chatroom?.muteStatus() == true
        // singleOrNull gives null for zero or several picks, so Set topic shows only when exactly
        // one row is picked and that row is a message.
        menu.findItem(R.id.menu_set_topic)?.isVisible = selectedItems.values.singleOrNull() is LanvofenAnswerViewData
        // Follow and mute also need a known room, while unfollow and unmute show from the flags
        // alone; a null room hides all four.
        menu.findItem(R.id.menu_follow)?.isVisible = chatroom != null && !following
        menu.findItem(R.id.menu_unfollow)?.isVisible = following
        menu.findItem(R.id.menu_mute)?.isVisible = chatroom != null && !muted
        menu.findItem(R.id.menu_unmute)?.isVisible = muted
    }

    fun onRoomMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // One call covers both items. Its boolean is true for follow and false for unfollow,
            // with chatroom_menu given as the source.
            R.id.menu_follow, R.id.menu_unfollow ->
                viewModel.launchFollowChatroom(chatroomDetailExtras, item.itemId == R.id.menu_follow, "chatroom_menu")
            R.id.menu_mute, R.id.menu_unmute -> {
                val mute = item.itemId == R.id.menu_mute
                // The mute runs in the view model's scope rather than the view's, so it isn't tied
                // to the view's lifetime.
                viewModel.viewModelScope.launch {
                    MuteChatroom2(getChatroomId(), mute, viewModel).muteChatroom2()
                    // The menu is rebuilt only after the mute call returns, so prepareRoomMenu
                    // reads the state that MuteChatroom2 stored.
                    activity?.invalidateOptionsMenu()
                }
                // Tracking happens at once, outside the coroutine, before the mute call has
                // finished.
                viewModel.trackChatroomMuted(mute)
            }
            R.id.menu_set_topic -> {
                // If the picks changed since the menu showed and no single message is picked now,
                // the tap is consumed without doing anything.
                val answer = selectedItems.values.singleOrNull() as? LanvofenAnswerViewData ?: return true
                // Picking ends before the topic call starts; the answer was already taken from the
                // map.
                clearSelection()
                // The topic's notice names the member setting it (the topic observer, kind 10):
                // one who hasn't written in the room yet is made its member first, as a reaction does.
                viewModel.pendingMember = viewModel.pendingMember ?: viewModel.getOrCreateMember()
                // Launched in the view model's scope. SetTopicContinuation gets the room id, the
                // picked answer and the view model.
                viewModel.viewModelScope.launch { SetTopicContinuation(getChatroomId(), answer, viewModel).invoke() }
            }
            else -> return false
        }
        return true
    }

    fun hideMenu() {
        // Hides every item through the isMenuVisible extension; before the menu exists, nothing
        // happens.
        chatroomMenu?.isMenuVisible = false
    }

    /** Shows or hides the follow prompt of the room; [source] names what asked for it. */
    fun showTelescope(show: Boolean, source: String) {
        // With no room known nothing changes. Otherwise a copy with the flag set is bound, which
        // also refreshes the toolbar.
        val chatroom = currentLanvofen() ?: return
        bindLanvofen(chatroom.toBuilder().showFollowTelescope(show).build())
    }

    override fun readArguments() {
        // Missing extras throw the exception that emptyExtrasException builds, tagged with TAG, so
        // the screen can't go on without a room.
        chatroomDetailExtras = arguments?.getParcelable(LanvofenDetailActivity.LANVOFEN_DETAIL_EXTRAS)
            ?: throw emptyExtrasException(TAG)
        // A null conversation id is kept as the empty string.
        conversationId = chatroomDetailExtras.getConversationId().orEmpty()
    }

    /**
     * The list and the input. Runs once the view exists, and again from the initial data handler
     * once the chatroom is known; the list is only set up the first time.
     */
    override fun setupViews() {
        // Second and later calls stop here, so the adapter, scroll listener, swipe helper and
        // input listeners are attached only once.
        if (::lanvofenDetailAdapter.isInitialized) return
        voiceRecorder = VoiceRecorder(requireContext())
        val layoutManager = LinearLayoutManager(requireContext())
        // Row events come back to this fragment as the adapter's LanvofenDetailAdapterListener,
        // and the reaction hint preferences come from the view model.
        lanvofenDetailAdapter = LanvofenDetailAdapter(loginPreferences, viewModel.messageReactionsPreferences, this)
        // The scroll listener gets the same layout manager that the list uses.
        chatroomScrollListener = LanvofenScrollListener(this, layoutManager)
        binding.messageList.layoutManager = layoutManager
        binding.messageList.adapter = lanvofenDetailAdapter
        binding.messageList.addOnScrollListener(chatroomScrollListener)
        // A swipe reports through LanvofenDetailCallback kind 0, the same kind through which the
        // emoji popup reports picks.
        ItemTouchHelper(ReplySwipeCallback(requireContext(), LanvofenDetailCallback(this, 0)))
            .attachToRecyclerView(binding.messageList)
        // The input's member tagging, whose suggestions back closes first (LanvofenDetailActivity).
        memberTagging.initialize(MemberTaggingExtras.Builder().editText(binding.inputBox.etAnswer)
            .color(ContextCompat.getColor(requireContext(), R.color.pure_blue)).build())
        // An "@" typed asks the room's members (FragmentCallback kind 0); they come back to kind 4.
        memberTagging.listener = FragmentCallback(this, 0)
        binding.inputBox.etAnswer.onFocusChangeListener = FocusChangeDispatcher(this, 0)
        // A GIF or image the keyboard commits goes to MediaPickListener; the GIF button opens the GIF picker.
        binding.inputBox.etAnswer.commitContentListener = InputContentReceiver(MediaPickListener(this))
        // One GiphyDialogFragment is created here and handed to ClickDispatcher kind 19 for the
        // GIF button.
        binding.inputBox.tvGifs.setOnClickListener(ClickDispatcher(this, GiphyDialogFragment(), 19))
        // Typed text brings back the send button that a sent message swaps for the mic
        // (VoiceNoteController's "recording send").
        binding.inputBox.etAnswer.doAfterTextChanged { text ->
            if (!text.isNullOrBlank()) {
                // Only non-blank text swaps the buttons; emptying the input doesn't swap them back
                // here.
                binding.fabMic.hide()
                binding.closeButton.show()
            }
        }
        binding.root.addOnLayoutChangeListener(LayoutChangeDispatcher(this, 2))
    }

    /**
     * The send button (#fab_send, as VoiceNoteController shows and hides it) sends what was typed
     * (ChatroomActionListener action 3); the input's clip (#iv_attachment) opens the attachments (5).
     */
    fun setupListeners() {
        // Every control gets its own ChatroomActionListener kind, and the number alone picks the
        // action. The fourteen kinds 0 to 13 below are each used once.
        binding.closeButton.setOnClickListener(ChatroomActionListener(this, 3))
        binding.inputBox.imageOne.setOnClickListener(ChatroomActionListener(this, 5))
        binding.baAttachments.pollIcon.setOnClickListener(ChatroomActionListener(this, 12))
        binding.baAttachments.galleryIcon.setOnClickListener(ChatroomActionListener(this, 8))
        binding.baAttachments.documentIcon.setOnClickListener(ChatroomActionListener(this, 9))
        binding.baAttachments.audioIcon.setOnClickListener(ChatroomActionListener(this, 10))
        // The camera (11) and a tap on the panel beside its items (13); the reply's close
        // (#imageViewClose, 4), the notice's (#iv_cancel_toast, 6) and the scroll-down button
        // (#fab_scroll_bottom, 7).
        binding.baAttachments.cameraIcon.setOnClickListener(ChatroomActionListener(this, 11))
        binding.baAttachments.root.setOnClickListener(ChatroomActionListener(this, 13))
        binding.inputBox.viewReply.ivMenu.setOnClickListener(ChatroomActionListener(this, 4))
        binding.quotedMessageBinding.image.setOnClickListener(ChatroomActionListener(this, 6))
        binding.galleryButton.setOnClickListener(ChatroomActionListener(this, 7))
        // The mic records while held; a locked note is stopped, a note dropped or played (0, 1, 2).
        binding.fabMic.setOnTouchListener(VoiceNoteTouchListener(this, 0))
        binding.inputBox.ivStopVoice.setOnClickListener(ChatroomActionListener(this, 0))
        binding.inputBox.ivCancelVoice.setOnClickListener(ChatroomActionListener(this, 1))
        binding.inputBox.ivPlayRecording.setOnClickListener(ChatroomActionListener(this, 2))
    }

    /** The camera's photo (LanvofenDetailObserver.openCamera, request 5004) goes to the media editor as a picked one does. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = capturedImagePath
        // Another request code, a result other than RESULT_OK, or no stored path ends here.
        // Request 5004 with RESULT_CANCELED does nothing.
        if (requestCode != 5004 || resultCode != Activity.RESULT_OK || path == null) return
        val photo = java.io.File(path)
        val uri = Uri.fromFile(photo)
        // The uri, type, name and byte size all come from the file the camera wrote.
        val builder = SingleUriData.builder().uri(uri).fileType("image").mediaName(photo.name).size(photo.length())
        // Width and height are added only when imageSize returns them; otherwise the item goes
        // without them.
        media.MediaRepository.imageSize(requireContext(), uri)?.let { builder.width(it.first).height(it.second) }
        // A one-item list sends the photo through the same editor as picked images and videos.
        openMediaEditor(listOf(builder.build()))
    }

    /** Opens [data] in the media editor (crop, caption, trim), which hands them back to send. */
    private fun openMediaEditor(data: List<SingleUriData>) {
        // The room id comes from the view model's room and is null before it has one.
        val extras = MediaExtras.Builder().mediaScreenType(MediaActivity.MEDIA_EDIT_SCREEN)
            .chatroomId(getChatroom()?.id()).mediaUris(ArrayList(data)).build()
        // The editor's answer comes back through mediaLauncher to LanvofenDetailCallback kind 19.
        mediaLauncher.launch(MediaActivity.getIntent(requireContext(), extras, null))
    }

    override fun observeViewModel() {
        // Each LiveData has its own LanvofenDetailCallback kind and is tied to viewLifecycleOwner,
        // so the observers end with the view, not with the fragment.
        viewModel.pinnedLiveData.observe(viewLifecycleOwner, LanvofenDetailCallback(this, 3))
        ChatroomDetailViewModel.getPaginationLiveData(viewModel)
            .observe(viewLifecycleOwner, LanvofenDetailCallback(this, 8))
        ChatroomDetailViewModel.getScrollStateLiveData(viewModel)
            .observe(viewLifecycleOwner, LanvofenDetailCallback(this, 5))
        viewModel.getOptionalResultLiveData().observe(viewLifecycleOwner, LanvofenDetailCallback(this, 12))
        viewModel.dateLiveData.observe(viewLifecycleOwner, LanvofenDetailCallback(this, 9))
        viewModel.memberLiveData.observe(viewLifecycleOwner, LanvofenDetailCallback(this, 26))
        viewModel.attachmentLiveData.observe(viewLifecycleOwner, LanvofenDetailCallback(this, 10))
        // The leave's outcome (LeaveSecretChatroomTask): the screen closes.
        viewModel.chatroomLiveData.observe(viewLifecycleOwner, LanvofenDetailCallback(this, 2))
        // The deleted messages' count (DeleteConversations): "Message deleted" or "Messages deleted".
        viewModel.subtitleLiveData.observe(viewLifecycleOwner, LanvofenDetailCallback(this, 17))
        viewModel.eventsLiveData.observe(viewLifecycleOwner, LanvofenDetailCallback(this, 4))
        // LanvofenUpdateSuspendLambda is cast to a suspend function so that collect can call it,
        // applying events one after another in this coroutine.
        @Suppress("UNCHECKED_CAST")
        val applyEvent = LanvofenUpdateSuspendLambda(this, null) as suspend (ConversationEvent) -> Unit
        // Collected in the view lifecycle's scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { event -> applyEvent(event as ConversationEvent) }
        }
        // A failed action (follow, mute, reaction, delete, ...) shows its toast.
        @Suppress("UNCHECKED_CAST")
        val showFailure = ErrorToastSuspendLambda(this, null) as suspend (ActionFailure) -> Unit
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messageFlow.collect { failure -> showFailure(failure as ActionFailure) }
        }
        // Sync and load start only after every observer and collector above is attached, so their
        // first outputs find them in place.
        syncChatroom()
        loadChatroom()
    }

    /**
     * The room's own sync: its conversations since the member last saw it, then the database
     * sync; on success SyncTaskHandler reloads a page still waiting for them and, when the room's
     * conversations were never stored, runs the room's first-time sync.
     */
    private fun syncChatroom() {
        // A chatroom id that isn't a number skips the sync.
        val chatroomId = getChatroomId().toIntOrNull() ?: return
        val firstTime = Realm.getDefaultInstance().use {
            // A room missing from the database counts as never stored, as does one whose flag
            // isn't true.
            RealmRepository.INSTANCE.findLanvofen(it, chatroomId)?.isConversationStored != true
        }
        // The queued work's LiveData is observed for the view's lifetime, with SyncTaskHandler
        // given the first-time flag worked out above.
        SyncScheduler.INSTANCE.enqueueReopenConversationSync(requireContext(), chatroomId, null)
            .observe(viewLifecycleOwner, SyncTaskHandler(this, firstTime))
    }

    /** Builds the first page from the local database; the loader publishes it. */
    private fun loadChatroom() {
        // The loader is cast to a suspend block over CoroutineScope and launched in the view
        // model's scope, so a load outlives a configuration change. observeViewModel,
        // onExtrasChanged, refreshConversations and fetchChatroom all come here.
        @Suppress("UNCHECKED_CAST")
        val loader = LanvofenDetailLoader(chatroomDetailExtras, viewModel, requireContext(), null)
            as suspend CoroutineScope.() -> Unit
        viewModel.viewModelScope.launch(block = loader)
    }

    // The chatroom as the screen holds it.

    fun getChatroomId(): String = chatroomDetailExtras.getChatroomId()

    fun getLanvofenId(): String = getChatroomId()

    /**
     * The view model's community id is preferred; the extras' id is used when the view model has
     * none.
     */
    fun getCommunityId(): String? = viewModel.getCommunityId() ?: chatroomDetailExtras.getCommunityId()

    fun getChatroom(): LanvofenViewData? = viewModel.getChatroomOrNull()

    /**
     * The bound copy wins over the view model's room because it carries local changes from
     * showTelescope and from the room attachment update.
     */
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
        // A missing chatroom keeps the copy already bound.
        initialData.chatRoom?.let { bindLanvofen(it) }
        // The page is copied into a new ArrayList before the adapter takes it.
        lanvofenDetailAdapter.setItems(ArrayList<ListItem>(initialData.data))
        // Posting to the list runs InitialDataRunnable kind 0 later on the main thread, after the
        // adapter has taken the new items.
        binding.messageList.post(InitialDataRunnable(this, initialData, 0))
    }

    /** Shows the first answers; scrolled to the top when asked, else to the newest. */
    fun showInitialAnswers(data: List<ListItem>, fromTop: Boolean) {
        // -1 lands on the last row through scrollToPosition's range check.
        if (fromTop) scrollToPosition(0) else scrollToPosition(-1)
    }

    fun setToolbarLoaded(loaded: Boolean) {
        isToolbarLoaded = loaded
    }

    /**
     * The chatroom's title in the host's toolbar (#tv_community_name, the field subtitleText, where
     * setHeaderInfo puts it), as the view model last stored the room; announcement and
     * introduction rooms show their community's name there.
     */
    fun refreshToolbar() {
        // Announcement and introduction rooms return here, so their community name stays in the
        // title.
        if (viewModel.isAnnouncementRoom() || viewModel.isIntroductionRoom()) return
        // With no room known yet, the title stays as it is.
        val chatroom = getChatroom() ?: currentLanvofen() ?: return
        (activity as? LanvofenDetailActivity)?.activityLanvofenDetailBinding?.subtitleText?.text = chatroom.header()
    }

    /** The input shows only while the member may send in this chatroom. */
    fun refreshBottomBar() {
        binding.inputBox.root.visibility = if (isChatroomEnabled) View.VISIBLE else View.GONE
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
        // An empty list has no row to reach, so nothing scrolls.
        if (count == 0) return
        // Any position outside the list means the last row: with five items, -1 and 7 both scroll
        // to 4.
        val target = if (position < 0 || position >= count) count - 1 else position
        binding.messageList.scrollToPosition(target)
    }

    fun scrollToBottom() {
        scrollToPosition(-1)
    }

    /**
     * The scroll-down button: newer answers not shown yet come in (LoadAnswersCoroutine: the page
     * after the last one shown, or the newest answers when many are missing).
     */
    fun loadNewestAnswers() {
        // With no answer shown, there's no page to load after it.
        val last = getLastAnswer() ?: return
        if (!chatroomScrollListener.bottomPageLoadable) return
        // The flag is lowered before launching, so further taps start no load until it's raised
        // again.
        chatroomScrollListener.bottomPageLoadable = false
        @Suppress("UNCHECKED_CAST")
        val load = LoadAnswersCoroutine(viewModel, last, lanvofenDetailAdapter.items(), null) as suspend CoroutineScope.() -> Unit
        viewModel.viewModelScope.launch(block = load)
    }

    /**
     * Gives null instead of -1 when the room's own card isn't among the items.
     */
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
        // A conversation missing from the list, or a null one, scrolls to the last row instead.
        scrollToPosition(if (index >= 0) index else -1)
    }

    fun onNewConversationsReceived() {
        // Follows new messages down only if the list was already at its end, so a member reading
        // older messages stays where they are.
        if (isAtBottom()) scrollToBottom()
    }

    /**
     * canScrollVertically(1) is false when nothing more lies below.
     */
    fun isAtBottom(): Boolean = !binding.messageList.canScrollVertically(1)

    fun updateNewMessageIndicator(show: Boolean) {
        // Asking to show changes nothing here; hiding resets the count and clears the ids.
        if (!show) {
            newMessageCount = 0
            newMessageIds.clear()
        }
    }

    fun updateHeader(chatroom: LanvofenViewData?) {
        // A null room leaves the bound copy and the toolbar as they are.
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
        // A tagged member goes as its route (the input's spans), as an edit's text does.
        val message = (if (text is Editable) memberTagging.serializeText(text) else text?.toString())?.trim()
        // An empty trimmed text with no attachments sends nothing. Spaces alone are dropped, while
        // spaces with one image send the image.
        if (message.isNullOrEmpty() && attachments.isNullOrEmpty()) return
        // The application context is taken, so the launched send doesn't keep this screen's
        // context.
        val context = requireContext().applicationContext
        // A snapshot of the answers now in the list goes with the send as previousAnswers.
        val answers = lanvofenDetailAdapter.items().filterIsInstance<LanvofenAnswerViewData>()
        // A reply shown over the input goes with the message (reply type 2: a message, 1: the room).
        val reply = binding.inputBox.viewReply.takeIf { isReplyLayoutVisible() }
        // Launched in the view model's scope rather than the view's, so the send isn't tied to the
        // view's lifetime.
        viewModel.viewModelScope.launch {
            viewModel.createConversation(
                context = context,
                attachments = attachments,
                text = message,
                repliedConversationId = reply?.conversation?.id()?.takeIf { reply.replyType == 2 },
                repliedChatroomId = reply?.chatroom?.id()?.takeIf { reply.replyType == 1 },
                link = linkOGTags,
                previousAnswers = answers,
                replyData = reply?.chatReplyData,
            )
        }
        // The input clears at once, without waiting for the send.
        clearInput()
        // The preview closes only if a reply was shown; state 1 hides it.
        if (reply != null) updateReplyLayout(1, null)
    }

    fun clearInput() {
        binding.pickerBinding.messageEditText.setText("")
    }

    fun hideKeyboard() {
        val manager = requireContext().getSystemService(InputMethodManager::class.java)
        // The root's window token hides the keyboard whichever view in the window has focus.
        manager?.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    // What the room's observers and result callbacks call (LanvofenDetailCallback,
    // LanvofenDetailObserver).

    /** The conversation a picked emoji reacts to; empty when the emoji keyboard isn't for one. */
    var emojiQuery: String = ""

    /** True while the emoji keyboard picks a reaction to the room itself. */
    var emojiForTopic: Boolean = false

    /** The emoji keyboard; set where it is opened over the input. */
    lateinit var emojiPopup: EmojiPopup

    /** The attachment whose audio plays, and the service playing it (none until one plays). */
    var playingAttachmentIndex: Int = -1
    /**
     * Set and cleared by audioConnection; null until the first bind connects.
     */
    @JvmField
    var audioService: MediaAudioForegroundService? = null

    /** The room card's row while the room's own post uploads (LanvofenDetailCallback 27). */
    var uploadingPosition: Int? = null

    /** The last unread count shown as the toolbar's badge. */
    var lastBadgeCount: Int = 0

    /** The file types the community lets members download; null allows every type. */
    var downloadableContentTypes: List<String>? = null

    /** The link preview over the input: 1 hidden, 2 dismissed by the member, 3 shown. */
    var linkPreviewState: Int = 1

    /** Where the list scrolls once a page is laid out, and the replied row to keep in view. */
    var scrollPosition: Int? = null
    /**
     * Cleared together with scrollPosition by clearScrollState.
     */
    @JvmField
    var repliedPosition: Int? = null
    @JvmField
    var isRepliedVisible: Boolean = false

    fun setDownloadableContentType(contentTypes: List<String>?) {
        downloadableContentTypes = contentTypes
    }

    fun setLinkPreviewState(state: Int, link: String?) {
        linkPreviewState = state
        // Only state 3 shows the preview. States 1 and 2 both hide it, and 2 also makes
        // isLinkPreviewDismissed true.
        binding.inputBox.viewLink.clLink.visibility = if (state == 3) View.VISIBLE else View.GONE
    }

    fun isLinkPreviewDismissed(): Boolean = linkPreviewState == 2

    /** The member left the room (or it was deleted): the host screen closes. */
    fun onLeaveStateChanged() {
        activity?.finish()
    }

    /** True when the member follows the room now, so a vote tells them it was added. */
    fun isAddedToFollowedRooms(): Boolean = currentLanvofen()?.followStatus() == true

    fun applyLanvofen(chatroom: LanvofenViewData) {
        bindLanvofen(chatroom)
    }

    /** Reacts with [emoji] to the conversation [id], or to the room when [isConversation] is false. */
    fun insertEmoji(emoji: String, id: String, isConversation: Boolean) {
        // The reacting member is the pending one, or else one the view model makes for the room,
        // or else the signed-in member mapped from the login preferences.
        val reaction = MessageReactionViewData.builder().reaction(emoji)
            .memberViewData(viewModel.pendingMember ?: viewModel.getOrCreateMember() ?: CollabcardMapper.toMemberViewData(
                loginPreferences.member?.let { ChatDataMapper.lanvofenConverter.toCommunityMemberRO(it, getCommunityId()) }))
            .chatroomId(if (isConversation) null else getChatroomId())
            .conversationId(if (isConversation) id else null).build()
        // Exactly one of chatroomId and conversationId is set on the reaction, and the matching
        // task adds it.
        viewModel.viewModelScope.launch {
            if (isConversation) AddConversationReactionTask(viewModel, id, reaction).invoke()
            else AddChatroomReactionTask(viewModel, reaction, getChatroomId()).invoke()
        }
    }

    /** A reaction picked in the reaction popup: [emoji] on the conversation or room [id]. */
    fun onReactionClicked(emoji: String, id: String, isConversation: Boolean) {
        insertEmoji(emoji, id, isConversation)
        // Once the reaction is on its way, the bar closes and picking ends.
        popupWindow?.dismiss()
        clearSelection()
    }

    /** "More reactions": the emoji keyboard opens to react to the conversation or room [id]. */
    fun onMoreReactionsClicked(id: String, isConversation: Boolean) {
        // A conversation sets emojiQuery to its id and clears emojiForTopic; the room leaves
        // emojiQuery empty and raises the flag.
        emojiQuery = if (isConversation) id else ""
        emojiForTopic = !isConversation
        // The popup is built on first use against the input and then kept; LanvofenDetailCallback
        // kind 0 then takes the picked emoji.
        if (!::emojiPopup.isInitialized) {
            emojiPopup = EmojiPopup.Builder.fromRootView(binding.root)
                .setOnEmojiClickListener(LanvofenDetailCallback(this, 0)).build(binding.inputBox.input)
        }
        emojiPopup.show()
    }

    /** The uploads whose progress the rows follow already. */
    private val observedUploads = HashSet<UUID>()

    /**
     * Shows the upload's (work [uuid]) progress on [answer]'s row, once per upload, whatever the
     * row's rebinds. (LanvofenDetailCallback 27 follows the room's own post, lanvofenData.)
     */
    fun observeMediaUpload(uuid: UUID, answer: LanvofenAnswerViewData) {
        // add returns false for a UUID already in the set, which is the once-per-upload check. The
        // set lives on the fragment, not on the view.
        if (!observedUploads.add(uuid)) return
        // The observer is tied to the view's lifecycle, so progress stops arriving when the view
        // goes.
        WorkManager.getInstance(requireContext()).getWorkInfoByIdLiveData(uuid).observe(viewLifecycleOwner) { info ->
            val progress = info?.let { MediaUploadWorker.parseProgress(it) } ?: return@observe
            val position = lanvofenDetailAdapter.items().indexOfFirst {
                it is LanvofenAnswerViewData && (it.id() == answer.id() || it.temporaryId() == answer.id())
            }
            // A row no longer in the list gives index -1, getItem turns that into null, and the
            // update is skipped.
            val row = lanvofenDetailAdapter.getItem(position) as? LanvofenAnswerViewData ?: return@observe
            // The row is replaced by a copy with the new progress rather than changed in place.
            lanvofenDetailAdapter.updateItem(position, row.toBuilder().attachmentUploadProgress(progress).build())
        }
    }

    // The voice note gesture on the mic button (VoiceNoteTouchListener, VoiceNoteRunnable).

    /** Where the press started and last moved, and how far it must slide to cancel or lock. */
    var recordStartX: Float = 0f
    var recordStartY: Float = 0f
    var lastTouchX: Float = 0f
    var lastTouchY: Float = 0f
    var cancelThreshold: Float = 0f
    var lockThreshold: Float = 0f

    /** "user none", "user canceling" or "user locking", as the slide goes. */
    var userBehaviour: String = "user none"
    var isShortTap: Boolean = false
    /**
     * Set by startVoiceRecording and cleared by endRecordingGesture.
     */
    var isRecordingStarted: Boolean = false
    var isRecordingLocked: Boolean = false
    var isRecordingGestureHandled: Boolean = false
    var isRecordingDisabled: Boolean = false

    /** The pending start of a recording after a hold, and the handler of other queued voice work. */
    var recordHandler: Handler? = null
    var handler: Handler? = null
    var recordingAudioHold: Boolean = false
    var recordingAudioCancel: Boolean = false
    var recordingAudioCompleted: Boolean = false
    var startRecordingAudio: Boolean = false

    /** The voice note to play: an answer's ([selectedAnswerId]) or the room's own. */
    var isAnswerMode: Boolean = false
    @JvmField
    var selectedAnswerId: String? = null
    var firstAttachmentIndex: Int = 0

    /** The member may not record here now (the same restriction as sending). */
    val isInputRestricted: Boolean
        get() = isActionRestricted()

    fun showInputRestrictedMessage() {
        binding.root.snack(getString(R.string.chatroom_restricted_message))
    }

    /** The press on the mic ended: the pending start is dropped and the button goes back. */
    fun endRecordingGesture() {
        // Removing every callback and message drops a recording start that is still waiting out
        // the hold time.
        recordHandler?.removeCallbacksAndMessages(null)
        recordHandler = null
        isRecordingStarted = false
        userBehaviour = "user none"
        // The record button goes back to where the slide began.
        binding.voiceRecordButton.translationX = 0f
        binding.voiceRecordButton.translationY = 0f
    }

    /** Held long enough: the recording starts (VoiceNoteRunnable kind 0). */
    fun startVoiceRecording() {
        isShortTap = false
        isRecordingGestureHandled = false
        isRecordingStarted = true
        // The runnable is run directly on the calling thread, not posted.
        VoiceNoteRunnable(this, 0).run()
    }

    /** No voice note plays any more. */
    fun resetPlayingIndex(index: Int) {
        // The index is stored as given, for example -1 from stopPlayback.
        playingAttachmentIndex = index
        // Emptying the id also empties targetAnswerId, so list updates keep no row playing.
        playingConversationId = ""
    }

    /** The recorded voice note, before it is sent (VoiceNoteController keeps it as voiceNoteData). */
    var recordedVoiceNote: SingleUriData?
        get() = voiceNoteData
        set(value) { voiceNoteData = value }
    var isVoiceNoteLocked: Boolean
        get() = isRecordingLocked
        set(value) { isRecordingLocked = value }
    var isVoiceNotePlaying: Boolean
        get() = voiceNotePlaying
        set(value) { voiceNotePlaying = value }

    /** The audio service under the name the input's actions use. */
    val mediaAudioService: MediaAudioForegroundService?
        get() = audioService

    val mediaService: MediaAudioForegroundService?
        get() = audioService

    fun currentLanvofenViewData(): LanvofenViewData? = currentLanvofen()

    /** Closes what floats over the list: the emoji keyboard and the attachments panel. */
    fun hideAllPopups() {
        // The emoji popup exists only after a reaction picker has first opened, hence the check
        // before dismissing.
        if (::emojiPopup.isInitialized) emojiPopup.dismiss()
        // GONE also frees the panel's space in the layout.
        setAttachmentLayoutVisibility(View.GONE)
    }

    /** Puts [attachment] back as attachment [index] of the conversation [conversationId]'s row. */
    fun updateAttachment(attachment: LanvofenAttachmentViewData, conversationId: String, index: Int) {
        val position = lanvofenDetailAdapter.items().indexOfFirst {
            it is LanvofenAnswerViewData && it.id() == conversationId
        }
        // An unknown conversation returns here. A row without attachments, or an index out of
        // range, returns below, so the list stays unchanged.
        if (position < 0) return
        val answer = lanvofenDetailAdapter.items()[position] as LanvofenAnswerViewData
        val attachments = answer.attachments()?.toMutableList() ?: return
        if (index !in attachments.indices) return
        attachments[index] = attachment
        // A rebuilt copy replaces the row, so the adapter gets a new item.
        lanvofenDetailAdapter.updateItem(position, answer.toBuilder().attachments(attachments).build())
    }

    /** Set while a send is handled, so a second tap doesn't send twice. */
    var isProcessing: Boolean = false

    /** The media screen hands back what the member chose and captioned: it is sent. */
    fun onMediaExtrasReceived(mediaExtras: MediaExtras) {
        // The caption becomes the message text and the media become its attachments.
        sendMessageInternal(mediaExtras.conversation, mediaExtras.mediaUris)
    }

    /** The picker hands back the picked media: each is sent as an attachment of one message. */
    fun onMediaPickerResult(result: MediaPickerResult?) {
        // A null result, or one without media, sends nothing.
        val medias = result?.medias ?: return
        // With each file's name, size and length as the picker read them.
        val data = getSingleUriDataList(requireContext(), medias).toTypedArray()
        // Images and videos open in the media editor (crop, caption, trim), which hands them back to send.
        if (data.all { it.fileType() == "image" || it.fileType() == "video" }) {
            // A mixed pick, such as two images and a pdf, skips the editor and is sent below.
            openMediaEditor(data.toList())
            return
        }
        // Only a pick made entirely of audio is sent as it is. Anything else goes through
        // uploadImages, which resolves the uris first.
        if (data.all { it.fileType() == "audio" }) uploadAudios(*data) else uploadImages(*data)
    }

    /** The attachment panel's pickers; what they pick comes back through onMediaPickerResult. */
    @Suppress("UNCHECKED_CAST")
    val imageVideoPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LanvofenDetailCallback(this, 22) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Like its siblings, this launcher is registered while the fragment is constructed, because
     * registerForActivityResult must be called before the fragment starts. Kinds 22, 23 and 24
     * tell the three pickers apart.
     */
    @Suppress("UNCHECKED_CAST")
    val documentPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LanvofenDetailCallback(this, 23) as ActivityResultCallback<ActivityResult>
    )

    @Suppress("UNCHECKED_CAST")
    val audioPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LanvofenDetailCallback(this, 24) as ActivityResultCallback<ActivityResult>
    )

    /** The conversation whose voice note plays; empty when none does. */
    var playingConversationId: String = ""

    /** The attachments panel over the input. */
    fun setAttachmentLayoutVisibility(visibility: Int) {
        binding.baAttachments.root.visibility = visibility
    }

    /** Attachments may be sent while the member may send in this room. */
    fun canShowAttachments(type: String?): Boolean = isChatroomEnabled

    /**
     * Only VISIBLE counts as shown; both INVISIBLE and GONE count as hidden.
     */
    fun isReplyLayoutVisible(): Boolean = binding.inputBox.viewReply.root.visibility == View.VISIBLE

    /** State 1 closes the reply (or edit) preview over the input; any other shows it for [data]. */
    fun updateReplyLayout(state: Int, data: ChatReplyData?) {
        // Any state other than 1 shows the preview, for example 2 from replyToAnswer and
        // editAnswer.
        binding.inputBox.viewReply.root.visibility = if (state == 1) View.GONE else View.VISIBLE
        // With null data and a state other than 1, the preview shows whatever it bound last.
        if (data != null) binding.inputBox.viewReply.bindChatReply(data)
        // The binding shows the member's name; the quoted text is set here.
        if (data != null) binding.inputBox.viewReply.tvMessage.text = data.answer()
    }

    fun createSingleUriData(uri: Uri, type: String): SingleUriData =
        SingleUriData.builder().uri(uri).fileType(type).build()

    /** Sends shared or picked media, copied where the upload reads it, with [sharedText] as caption. */
    fun uploadImages(vararg data: SingleUriData, isThirdPartyShare: Boolean = false, sharedText: String? = null) {
        // resolveMediaUris runs on the picked items before sending; uploadAudios skips this step.
        sendMessageInternal(sharedText, ChatDataMapper.decoderFactory.resolveMediaUris(requireContext(), *data))
    }

    fun uploadPdfs(vararg data: SingleUriData, isThirdPartyShare: Boolean = false, sharedText: String? = null) {
        // Documents take the same path as images.
        uploadImages(*data, isThirdPartyShare = isThirdPartyShare, sharedText = sharedText)
    }

    fun uploadAudios(vararg data: SingleUriData, sharedText: String? = null) {
        sendMessageInternal(sharedText, data.toList())
    }

    /** A page was added: the answers' states show, and the list goes where the page asked. */
    fun loadAnswers(data: List<ListItem>, fromTop: Boolean) {
        // A pending scroll target is used once and then dropped, so the next page doesn't jump
        // back to it.
        scrollPosition?.let { scrollToPosition(it) }
        scrollPosition = null
    }

    fun setScrollPosition(position: Int) {
        scrollPosition = position
    }

    fun setRepliedPosition(position: Int?) {
        repliedPosition = position
    }

    fun setRepliedVisible(visible: Boolean) {
        isRepliedVisible = visible
    }

    /**
     * True when the id is among the list's room items, whether or not its row is on screen.
     */
    fun isRepliedConversationVisible(conversationId: String?): Boolean =
        conversationId != null && findChatroomConversation(conversationId) != null

    /** Loads the page before the first answer shown. */
    fun loadTopPage() {
        chatroomScrollListener.loadAnswersPage(0)
    }

    /** Loads the page after the last answer shown. */
    fun loadBottomPage() {
        chatroomScrollListener.loadAnswersPage(-1)
    }

    fun scrollToRepliedChatroom(chatroomId: String?) {
        val index = lanvofenDetailAdapter.items().indexOfFirst { it is LanvofenViewData && it.id() == chatroomId }
        // A room not in the list leaves the scroll as it is, unlike scrollToConversation, which
        // goes to the end.
        if (index >= 0) scrollToPosition(index)
    }

    /** The last answer's state (13, 14) shows on [answer]'s row, or on the input when null. */
    fun showAnswerState(answer: LanvofenAnswerViewData?, state: Int) {
        // Every state other than 14 enables the input again, so state 13 shows it.
        isChatroomEnabled = state != 14
        refreshBottomBar()
    }

    /** Shows or hides the voice-note recording controls of the input. */
    fun setRecordingVisibility(visibility: Int) {
        binding.inputBox.ivStopVoice.visibility = visibility
        binding.inputBox.ivCancelVoice.visibility = visibility
        binding.inputBox.textRecTime.visibility = visibility
    }

    /** Before the camera opens: the keyboard goes and any earlier capture path is dropped. */
    fun prepareCameraCapture() {
        hideKeyboard()
        // Dropping the old path makes onActivityResult ignore a capture that comes back without a
        // new one.
        capturedImagePath = null
    }

    // What the rows report back.

    override fun updateItem(item: LanvofenAnswerViewData, position: Int) {
        lanvofenDetailAdapter.updateItem(position, item)
    }

    /** A long press: the message is picked for the room's menu, and its reaction bar shows. */
    override fun showAnswerOptions(answer: LanvofenAnswerViewData?, position: Int, source: String) {
        answer ?: return
        // reactable needs nothing picked yet, because isReactionsEnabled checks that before
        // selectAnswer runs.
        val reactable = isReactionsEnabled() && answer.deletedBy() == null
        selectAnswer(answer, position, source)
        // isSelectMode is read after the pick, so the bar shows only when this press made the
        // first pick.
        if (reactable && isSelectMode()) showReactionPopup(answer, position)
    }

    /** A long press on a failed message opens its menu (resend, delete), as ChatRoomLongClickListener does. */
    override fun onAnswerLongClicked(answer: LanvofenAnswerViewData, position: Int) {
        if (answer.isFailed) retryFailedAnswer(answer, position) else showAnswerOptions(answer, position, "long press")
    }

    override fun onReactionClicked(answer: LanvofenAnswerViewData, position: Int) {
        showReactionPicker(answer, position, "reaction button")
    }

    override fun onAddReactionClicked(answer: LanvofenAnswerViewData, position: Int) {
        onReactionClicked(answer, position)
    }

    override fun isReplyPending(): Boolean = false

    override fun resumeUpload(uuid: UUID, answer: LanvofenAnswerViewData) {
    }

    override fun retryUpload() {
    }

    // What the rows, the input and the list's listeners call (app/chat/conversation, app/chat/ui,
    // the kind classes, the scroll listener and the voice-note controller).

    /** The rows picked by long press, by position; the room's menu acts on them. */
    val selectedItems = LinkedHashMap<Int, ListItem>()

    /**
     * Picking mode is simply a non-empty selection; the names below all ask the same question.
     */
    fun isSelectMode(): Boolean = selectedItems.isNotEmpty()

    fun isInSelectionMode(): Boolean = isSelectMode()

    fun isLongPressEnabled(): Boolean = isSelectMode()

    // The names app/adapter/LanvofenAdapter2's rows call these by.
    fun isSelectionMode(): Boolean = isSelectMode()

    fun onConversationSelected(answer: LanvofenAnswerViewData, position: Int, source: String) =
        selectAnswer(answer, position, source)

    fun observeUploadWork(uuid: UUID, answer: LanvofenAnswerViewData) = observeMediaUpload(uuid, answer)

    fun onDoubleTapHintShown() = onDoubleTapHint()

    /** The room's type (LanvofenType), once it is loaded. */
    fun getLanvofenType(): Int? = viewModel.getChatroomOrNull()?.type()

    /** A preview's action leaves the room: the keyboard goes first. */
    fun onPreviewActionClicked() = hideKeyboard()

    /** Picks or unpicks the row at [position]. */
    fun selectAnswer(answer: LanvofenAnswerViewData, position: Int, source: String) {
        // remove returns the old entry, so a picked row is unpicked and an unpicked one is picked:
        // a toggle by position.
        if (selectedItems.remove(position) == null) selectedItems[position] = answer
        lanvofenDetailAdapter.notifyItemChanged(position)
        // Rebuilding the menu lets its message items follow the new picks.
        activity?.invalidateOptionsMenu()
    }

    fun selectLanvofen(lanvofen: LanvofenViewData, position: Int) {
        // Toggles as selectAnswer does, but leaves the menu as it is.
        if (selectedItems.remove(position) == null) selectedItems[position] = lanvofen
        lanvofenDetailAdapter.notifyItemChanged(position)
    }

    /** A span of the row at [position] was selected or unselected: the row follows it. */
    fun onSelectionChanged(position: Int, selected: Boolean) {
        val item = lanvofenDetailAdapter.getItem(position) ?: return
        // Sets the given state directly and, unlike the toggles, neither rebinds the row nor
        // rebuilds the menu.
        if (selected) selectedItems[position] = item else selectedItems.remove(position)
    }

    /** A long press or the reaction button on a message: it is picked, or its options open. */
    fun onAnswerAction(answer: LanvofenAnswerViewData, position: Int, source: String) {
        // While picking, a press toggles the message. Otherwise showAnswerOptions picks it and may
        // open the reaction bar.
        if (isSelectMode()) selectAnswer(answer, position, source) else showAnswerOptions(answer, position, source)
    }

    /** The label (1) or the hint (2) of a message's info row was tapped. */
    fun onAnswerAction(answer: LanvofenAnswerViewData, action: Int) {
        // indexOf gives -1 for a message not in the list, which scrollToPosition takes as the last
        // row.
        val position = lanvofenDetailAdapter.items().indexOf(answer)
        if (action == 1) scrollToPosition(position) else showAnswerOptions(answer, position, "info row")
    }

    fun onLanvofenAction(lanvofen: LanvofenViewData, action: Int) {
        val position = lanvofenDetailAdapter.items().indexOf(lanvofen)
        // Action 1 scrolls to the card; any other action opens the room's options menu.
        if (action == 1) scrollToPosition(position) else openChatroomOptions(lanvofen, 2)
    }

    fun onMessageLongPress(answer: LanvofenAnswerViewData, position: Int, source: String) {
        onAnswerAction(answer, position, source)
    }

    fun showConversationMenu(answer: LanvofenAnswerViewData, position: Int, source: String) {
        onAnswerAction(answer, position, source)
    }

    fun onAnswerClick(answer: LanvofenAnswerViewData, position: Int) {
        // Outside picking mode, a plain click does nothing here.
        if (isSelectMode()) selectAnswer(answer, position, "click")
    }

    /** A card row was tapped: it is picked while picking, else the list goes to it. */
    fun onCardClick(lanvofen: LanvofenViewData, position: Int) {
        if (isSelectMode()) selectLanvofen(lanvofen, position) else scrollToPosition(position)
    }

    fun isInteractive(): Boolean = isAdded && !isSelectMode()

    /** The options of a message ([source] 3: its menu button). */
    fun openAnswerOptions(answer: LanvofenAnswerViewData, source: Int) {
        showAnswerOptions(answer, lanvofenDetailAdapter.items().indexOf(answer), "menu $source")
    }

    fun openChatroomOptions(lanvofen: LanvofenViewData, source: Int) {
        // All items are made visible before the menu opens; onPrepareOptionsMenu then runs and
        // sets each one again.
        chatroomMenu?.isMenuVisible = true
        requireActivity().openOptionsMenu()
    }

    /** The reaction picker over a message (the emoji keyboard when the popup isn't shown). */
    fun showReactionPicker(answer: LanvofenAnswerViewData, position: Int, source: String) {
        // With reactions off, as while a message is picked, the tap does nothing.
        if (isReactionsEnabled()) onMoreReactionsClicked(answer.id(), true)
    }

    fun onReactionButtonClick(answer: LanvofenAnswerViewData, position: Int, source: String) {
        showReactionPicker(answer, position, source)
    }

    fun openReactionSheet(answer: LanvofenAnswerViewData, userId: String?, position: Int) {
        showReactionPicker(answer, position, "reaction button")
    }

    /**
     * Reactions need the member to be able to act and no message to be picked.
     */
    fun isReactionsEnabled(): Boolean = isChatroomEnabled && !isSelectMode()

    /** The double-tap hint under a message was shown once more. */
    fun onDoubleTapHint() {
        val prefs = viewModel.messageReactionsPreferences
        // The count comes from getShownHintCount and is written back one higher under
        // NO_OF_TIMES_HINT_SHOWN, so 2 becomes 3.
        prefs.putInt("NO_OF_TIMES_HINT_SHOWN", prefs.getShownHintCount() + 1)
    }

    fun showDoubleTapHint() {
        onDoubleTapHint()
    }

    fun onMediaOpened() {
        hideKeyboard()
        // Opening media closes the keyboard, the emoji popup and the attachments panel together.
        hideAllPopups()
    }

    fun showMediaMenu() {
        setAttachmentLayoutVisibility(View.VISIBLE)
    }

    /** A failed message: swiped or tapped, its menu sends it again or deletes it. */
    fun handleFailedAnswer(answer: LanvofenAnswerViewData, position: Int) {
        retryFailedAnswer(answer, position)
    }

    fun retryFailedAnswer(answer: LanvofenAnswerViewData, position: Int) {
        // The menu anchors to the row's view when the row is on screen, and to the list itself
        // otherwise.
        val anchor = binding.messageList.findViewHolderForAdapterPosition(position)?.itemView ?: binding.messageList
        PopupMenu(requireContext(), anchor).apply {
            inflate(R.menu.failed_message_menu)
            // MessageOptionsMenuListener gets the answer and its position, to act on the chosen
            // item.
            setOnMenuItemClickListener(MessageOptionsMenuListener(this@LanvofenDetailFragment, answer, position))
        }.show()
    }

    /** The input's reply state: 1 closes the preview, others open it with [data]. */
    fun changeInputState(state: Int?, data: ChatReplyData?) {
        // A null state closes the preview.
        updateReplyLayout(state ?: 1, data)
    }

    fun replyToAnswer(answer: LanvofenAnswerViewData, source: String) {
        // The id, reply type 2 and the preview are set here. sendMessageInternal later reads type
        // 2 to send this answer's id as the replied conversation.
        replyConversationId = answer.id()
        binding.inputBox.viewReply.conversation = answer
        binding.inputBox.viewReply.replyType = 2
        updateReplyLayout(2, ChatReplyData.builder().answer(answer.answer()).attachmentType(LanvofenUtilsKt.getAttachmentSummary(answer))
            .memberName(answer.memberViewData()?.name).repliedMemberId(answer.memberViewData()?.id).build())
    }

    fun replyToLanvofen(lanvofen: LanvofenViewData, source: String) {
        // Type 1 makes sendMessageInternal send the room id as the replied chatroom. The preview
        // quotes the room's title with no attachment summary.
        replyConversationId = lanvofen.id()
        binding.inputBox.viewReply.chatroom = lanvofen
        binding.inputBox.viewReply.replyType = 1
        updateReplyLayout(2, ChatReplyData.builder().answer(lanvofen.title()).attachmentType("")
            .memberName(lanvofen.memberViewData()?.name).build())
    }

    fun getChatAdapter(): LanvofenDetailAdapter = lanvofenDetailAdapter

    fun dismissKeyboard() {
        hideKeyboard()
    }

    /**
     * Judged by the input's focus, so a focused input whose keyboard was dismissed still reads as
     * shown.
     */
    fun isKeyboardShown(): Boolean = binding.inputBox.etAnswer.hasFocus()

    fun showKeyboard(view: View) {
        // SHOW_IMPLICIT makes this a request that the system may decline.
        requireContext().getSystemService(InputMethodManager::class.java)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Runs [action] once the input is laid out. */
    fun postAction(action: () -> Unit) {
        // The action runs later on the main thread, from the root view's queue, rather than at
        // once.
        binding.root.post { action() }
    }

    fun getCanEdit(): Boolean = isChatroomEnabled

    fun getIsAdminFlag(): Boolean = viewModel.isCurrentMemberAdmin()

    /** The preview the screen was opened for (10: a room seen before joining); null for none. */
    var previewKind: Int? = null

    fun scrollToLatest() {
        scrollToBottom()
    }

    fun findViewHolder(conversationId: String?): BindingViewHolder? {
        // An id not in the list gives -1, for which no holder is found, so the result is null,
        // just as it is for a row off screen.
        val index = lanvofenDetailAdapter.items().indexOfFirst { it is LanvofenAnswerViewData && it.id() == conversationId }
        return binding.messageList.findViewHolderForAdapterPosition(index) as? BindingViewHolder
    }

    /** A vote is on its way; a second tap only says so. */
    @JvmField
    var isPollSubmitting: Boolean = false

    fun showSubmitInProgress() {
        binding.root.snack(getString(R.string.chatroom_poll_submitting))
    }

    /** The poll rows are bound again (their votes and time left). */
    fun refreshPollItems() {
        // Only rows with poll data rebind: in ten rows with polls at positions 2 and 7, two rows
        // change.
        lanvofenDetailAdapter.items().forEachIndexed { index, item ->
            if (item is LanvofenAnswerViewData && item.pollInfoData() != null) lanvofenDetailAdapter.notifyItemChanged(index)
        }
    }

    fun refreshConversations() {
        loadChatroom()
    }

    fun onUploadStarted(uuid: UUID, answer: LanvofenAnswerViewData) {
        observeMediaUpload(uuid, answer)
    }

    fun onUploadRetry(uuid: UUID, answer: LanvofenAnswerViewData) {
        // A retry under the same UUID adds no second observer.
        observeMediaUpload(uuid, answer)
    }

    fun openMemberProfile(member: MemberViewData) {
        // A missing community id is sent as the empty string.
        val extras = ProfileExtras.Builder().userId(member.id).communityId(getCommunityId().orEmpty())
            .source("chatroom").build()
        ProfileActivity.start(requireContext(), extras)
    }

    fun closeMemberSheet() {
        clearSearch()
    }

    /**
     * Goes to the message [id] that [answer] replied to; when it isn't shown, the page up to it is
     * loaded, or a page around it when it is far (CheckAnswerExistsCoroutine).
     */
    fun navigateToReply(answer: LanvofenAnswerViewData, id: String) {
        val index = lanvofenDetailAdapter.items().indexOfFirst { it is LanvofenAnswerViewData && it.id() == id }
        if (index >= 0) {
            scrollToPosition(index)
        } else {
            // The target id is stored before the load starts.
            replyConversationId = id
            @Suppress("UNCHECKED_CAST")
            val load = CheckAnswerExistsCoroutine(viewModel, answer, id, lanvofenDetailAdapter.items(), null)
                as suspend CoroutineScope.() -> Unit
            viewModel.viewModelScope.launch(block = load)
        }
    }

    /** True when the room [id] is in the list; the list goes to it. */
    fun isChatroomLoaded(id: String): Boolean {
        // Finding the room also scrolls to it, a side effect that comes with the answer.
        val loaded = findChatroomConversation(id) != null
        if (loaded) scrollToRepliedChatroom(id)
        return loaded
    }

    fun highlightRepliedConversation(id: String?) {
        val index = lanvofenDetailAdapter.items().indexOfFirst { it is LanvofenAnswerViewData && it.id() == id }
        // An id not in the list keeps the earlier highlight, whereas highlightRepliedChatroom
        // below clears it.
        if (index >= 0) highlightedItem = lanvofenDetailAdapter.getItem(index)
    }

    fun highlightRepliedChatroom(id: String?) {
        highlightedItem = id?.let { findChatroomConversation(it) }
    }

    /** The list was scrolled to a page's place: no target is pending any more. */
    fun clearScrollState() {
        scrollPosition = null
        // With both targets gone, loadAnswers finds no scrollPosition to use.
        repliedPosition = null
    }

    @JvmField
    var isScrolledToBottom: Boolean = false

    fun setScrolledToBottom(scrolled: Boolean) {
        isScrolledToBottom = scrolled
    }

    fun onPageLoaded() {
        highlightedItem?.let { lanvofenDetailAdapter.notifyItemChanged(lanvofenDetailAdapter.items().indexOf(it)) }
    }

    fun loadMoreAnswers() {
        // "More" means older here: the page before the first answer.
        loadTopPage()
    }

    fun fetchChatroom(chatroomId: String) {
        scrollToChatroom = true
        loadChatroom()
    }

    /** The new messages not yet scrolled to, and the last row seen. */
    @JvmField
    val unseenAnswerIds: MutableList<String> = ArrayList()

    @JvmField
    var unseenCount: Int = 0

    @JvmField
    var lastVisiblePosition: Int = -1

    /** The count on the scroll-down button; null hides it. */
    @JvmField
    var unseenBadge: String? = null

    fun setUnseenBadge(count: String?) {
        unseenBadge = count
    }

    /** The reaction popup over the list, closed when the list scrolls. */
    @JvmField
    var popupWindow: PopupWindow? = null

    /** The saved position (where the member left off) came into view or went out of it. */
    fun onSavedPositionShown() {
        // The new-message indicator is hidden while the saved position shows, and may return once
        // it scrolls away.
        updateNewMessageIndicator(false)
    }

    fun onSavedPositionHidden() {
        updateNewMessageIndicator(true)
    }

    /** The alert the screen shows (leave, delete); its buttons take the room's colours. */
    @JvmField
    var dialog: AlertDialog? = null

    /** The member may not send here now (a secret room not joined, or a restricted member). */
    fun isActionRestricted(): Boolean = !isChatroomEnabled

    /**
     * Sending counts as blocked only while isProcessing is set.
     */
    val isSendBlocked: Boolean
        get() = isProcessing

    fun onSendBlocked() {
        binding.root.snack(getString(R.string.chatroom_please_wait))
    }

    fun showRestrictionDialog(onDismiss: () -> Unit) {
        // The dialog is kept in the field; pressing OK runs onDismiss through
        // DismissDialogClickListener.
        dialog = AlertDialog.Builder(requireContext()).setMessage(R.string.chatroom_restricted_message)
            .setPositiveButton(android.R.string.ok, DismissDialogClickListener(this, onDismiss)).create()
        // Set before show, so the listener fires on the first display.
        dialog?.setOnShowListener(DialogButtonColorListener(this))
        dialog?.show()
    }

    // Voice notes: the recorder, its controller, and the notes played in the list.

    lateinit var voiceRecorder: VoiceRecorder

    /** The controller of the input's recording gesture and timer. */
    val voiceNoteUtils: VoiceNoteController by lazy { VoiceNoteController(requireContext(), this) }

    fun voiceNoteController(): VoiceNoteController = voiceNoteUtils

    @JvmField
    var micReset: Boolean = false

    @JvmField
    var recordingCancelled: Boolean = false

    @JvmField
    var recordingActive: Boolean = false

    @JvmField
    var isVoiceInputActive: Boolean = false

    @JvmField
    var voiceNoteDisabled: Boolean = false

    @JvmField
    var voiceNotePlaying: Boolean = false

    /**
     * Backs recordedVoiceNote, so both names read and write the same note; voiceNotePlaying backs
     * isVoiceNotePlaying in the same way.
     */
    @JvmField
    var voiceNoteData: SingleUriData? = null

    /** The recorded note being previewed in the input. */
    var voiceNotePreview: Uri? = null

    /** The playing attachment of an answer or of the room, and what the player reported. */
    @JvmField
    var attachmentIndex: Int = 0

    @JvmField
    var audioComplete: Boolean = false

    @JvmField
    var isAttachmentPlaying: Boolean = false

    @JvmField
    var isPlayerVisible: Boolean = false

    @JvmField
    var selectedMedia: SingleUriData? = null

    /** Holds the audio service while the screen is bound to it (pause, resume and stop go to it). */
    private val audioConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A binder of any other type leaves audioService null.
            audioService = (binder as? MediaAudioForegroundService.LocalBinder)?.service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Cleared when the service goes away, so the next playAudio binds again.
            audioService = null
        }
    }

    /** Plays [uri] from [progress] (ms) in the audio service. */
    private fun playAudio(uri: Uri?, progress: Int) {
        uri ?: return
        val intent = Intent(requireContext(), MediaAudioForegroundService::class.java)
        // The service is started with a copy of the intent carrying the uri and the start
        // position, which leaves the plain intent for binding.
        requireContext().startService(Intent(intent).setData(uri).putExtra("progress", progress))
        // Binding happens only while no service is held; BIND_AUTO_CREATE creates the service if
        // it isn't running.
        if (audioService == null) requireContext().bindService(intent, audioConnection, Context.BIND_AUTO_CREATE)
    }

    fun playVoiceNotePreview(uri: Uri, progress: Int) {
        voiceNotePreview = uri
        // The flag is raised before playback is requested, so it is true even before the service
        // is bound.
        isVoiceNotePlaying = true
        playAudio(uri, progress)
    }

    fun stopVoiceNotePreview() {
        isVoiceNotePlaying = false
        // Without a bound service there's nothing to stop, and only the flag changes.
        audioService?.stopMedia()
    }

    fun stopPlayback() {
        isAttachmentPlaying = false
        // Stopping reaches the service only when one is bound; the playing state resets either
        // way.
        audioService?.stopMedia()
        resetPlayingIndex(-1)
    }

    /** Plays attachment [index] of the answer [answerId] from [progress]. */
    fun playVoiceNote(attachment: LanvofenAttachmentViewData, answerId: String, index: Int, progress: Int) {
        // A tap on the attachment that is already playing pauses it instead: same answer, same
        // index, and the service reports it playing.
        if (playingConversationId == answerId && attachmentIndex == index && audioService?.isPlaying() == true) {
            audioService?.pauseMedia()
            // The row shows pause; a later tap finds the service not playing and starts again from
            // the progress that tap passes.
            updateAttachment(attachment.toBuilder().mediaState("pause").build(), answerId, index)
            return
        }
        isAnswerMode = true
        selectedAnswerId = answerId
        attachmentIndex = index
        playingAttachmentIndex = index
        // targetAnswerId reads playingConversationId, so list updates keep this row playing.
        playingConversationId = answerId
        playAudio(attachment.uri(), progress)
        updateAttachment(attachment.toBuilder().mediaState("play").build(), answerId, index)
    }

    fun playAnswerAttachment(attachment: LanvofenAttachmentViewData, answerId: String?, index: Int, progress: Int) {
        // A null answer id becomes the empty string, so updateAttachment finds no row unless some
        // row has an empty id.
        playVoiceNote(attachment, answerId.orEmpty(), index, progress)
    }

    fun playChatroomAttachment(attachment: LanvofenAttachmentViewData, index: Int, progress: Int) {
        // Room attachments leave playingConversationId and the answer rows as they are.
        isAnswerMode = false
        isAttachmentPlaying = true
        attachmentIndex = index
        playAudio(attachment.uri(), progress)
    }

    fun onVoiceNotePlayClicked(attachment: LanvofenAttachmentViewData, position: Int) {
        // A position that isn't an answer row does nothing.
        val answer = lanvofenDetailAdapter.items().getOrNull(position) as? LanvofenAnswerViewData ?: return
        // A row without attachments plays index 0. An attachment missing from the list gives -1,
        // and updateAttachment then leaves the row unchanged. Progress starts at 0 when the
        // attachment has none.
        playVoiceNote(attachment, answer.id(), answer.attachments()?.indexOf(attachment) ?: 0, attachment.progress() ?: 0)
    }

    /** The member moved the seek bar of a voice note: it plays from there. */
    fun onVoiceNoteSeek(progress: Int, attachment: LanvofenAttachmentViewData, conversationId: String, index: Int) {
        // A seek on the attachment that is playing pauses it instead, because playVoiceNote checks
        // the same answer, index and playing state first.
        playVoiceNote(attachment, conversationId, index, progress)
    }

    /** Puts [attachment] back as attachment [index] of the room's own card. */
    fun updateAttachment(attachment: LanvofenAttachmentViewData, index: Int) {
        // Same rules as the answer version, but the room's bound copy is rebuilt and bound again
        // instead of a list row.
        val chatroom = currentLanvofen() ?: return
        val attachments = chatroom.attachments()?.toMutableList() ?: return
        if (index !in attachments.indices) return
        attachments[index] = attachment
        bindLanvofen(chatroom.toBuilder().attachments(attachments).build())
    }

    fun updateAnswerAttachment(attachment: LanvofenAttachmentViewData, answerId: String?, index: Int) {
        // A null answer id updates nothing.
        updateAttachment(attachment, answerId ?: return, index)
    }

    /** The mini player was closed, or went to or from full screen. */
    fun onYoutubePlayerClosed() {
        isPlayerVisible = false
    }

    fun onYoutubeFullScreenChanged(fullScreen: Boolean) {
        setPlayerFullscreen(fullScreen)
    }

    /** Opens the media screen for the picked media; what it returns is sent. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val mediaLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LanvofenDetailCallback(this, 19) as ActivityResultCallback<ActivityResult>
    )

    /** Sends the picked or shared media. */
    fun sendMediaUris(data: Array<SingleUriData>, isThirdPartyShare: Boolean, isDocument: Boolean, sharedText: String?) {
        if (isDocument) uploadPdfs(*data, isThirdPartyShare = isThirdPartyShare, sharedText = sharedText)
        else uploadImages(*data, isThirdPartyShare = isThirdPartyShare, sharedText = sharedText)
    }

    fun getLanvofen(): LanvofenViewData? = currentLanvofen()

    fun getLanvofenViewData(): LanvofenViewData? = currentLanvofen()

    /** Reports [url] in the message [answerId]: handed back to the host when the screen closes. */
    fun reportLink(answerId: String?, url: String, extras: ReportLinkExtras?) {
        reportedConversationId = answerId
        // The url is written into the given extras object itself; with null extras, only the
        // conversation id is kept.
        reportedLink = extras?.also { it.link = url }
    }

    var reportedLink: ReportLinkExtras? = null

    // What the reactions sheet, the reaction button, the GIF picker and link previews call
    // (realtimeui ClickDispatcher kinds 11, 14, 19, 20, 21).

    /** The member's own reaction on the message [conversationId] is now [reaction] (null: removed). */
    fun updateConversationReaction(reaction: String?, conversationId: String) {
        val index = lanvofenDetailAdapter.items().indexOfFirst { it is LanvofenAnswerViewData && it.id() == conversationId }
        // Rebinds the message's row; a message not in the list changes nothing.
        if (index >= 0) lanvofenDetailAdapter.notifyItemChanged(index)
    }

    fun updateChatroomReaction(reaction: String?) {
        val index = lanvofenDetailAdapter.items().indexOfFirst { it is LanvofenViewData && it.id() == getChatroomId() }
        // The room's own card is found by the chatroom id and rebound.
        if (index >= 0) lanvofenDetailAdapter.notifyItemChanged(index)
    }

    fun trackReactionRemoved(conversationId: String, chatroomId: String, communityId: String?) {
        Analytics.logger.track(
            "Reaction removed",
            Pair("conversation_id", conversationId), Pair("chatroom_id", chatroomId), Pair("community_id", communityId)
        )
    }

    fun onReactionClicked(answer: LanvofenAnswerViewData, position: Int, source: String) {
        showReactionPicker(answer, position, source)
    }

    /** Whether the member may act here now; [item] names what for (null: in general). */
    fun isActionAllowed(item: Any?): Boolean = !isActionRestricted()

    /** Opens [url] of a link preview ([answer]'s, when it is in a message). */
    fun openLink(answer: LanvofenAnswerViewData?, url: String, source: String?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Goes to the message [id] ([answer]), loading around it when it isn't in the list. */
    fun scrollToAnswer(answer: LanvofenAnswerViewData, id: String) {
        navigateToReply(answer, id)
    }

    fun prepareReport() {
        hideKeyboard()
        hideAllPopups()
    }

    companion object Statics {
        /** The chat screens' navigator, under the names the Java callers read. */
        @JvmField
        val Companion = ChatNavigator()

        /**
         * navigator and chatNavigator name the same instance as Companion.
         */
        @JvmField
        val navigator = Companion

        @JvmField
        val chatNavigator = Companion

        /** Shows picked media (or documents) for sending; the flags are those of sendMediaUris. */
        @JvmStatic
        fun showMediaPreview(fragment: LanvofenDetailFragment, data: Array<SingleUriData>, isThirdPartyShare: Boolean,
                             isDocument: Boolean, sharedText: String?, mask: Int) {
            // Sends straight away with the given document flag; there is no separate preview step.
            fragment.sendMediaUris(data, isThirdPartyShare, isDocument, sharedText)
        }

        @JvmStatic
        fun showDocumentPreview(fragment: LanvofenDetailFragment, data: Array<SingleUriData>, isThirdPartyShare: Boolean,
                                isDocument: Boolean, sharedText: String?, mask: Int) {
            // Takes the document path whatever isDocument says.
            fragment.sendMediaUris(data, isThirdPartyShare, true, sharedText)
        }

        const val TAG = "LanvofenDetailFragment"

        /** The result intent's key for [LanvofenDetailResultExtras]. */
        const val RESULT_EXTRAS = "LANVOFEN_DETAIL_RESULT_EXTRAS"

        /** The host activity, which colours its toolbar for the room. */
        @JvmField
        var lanvofenDetailListener: ToolbarColorListener? = null

        /**
         * toolbarListener reads and writes the one static field; detailListener only reads it.
         */
        var toolbarListener: ToolbarColorListener?
            get() = lanvofenDetailListener
            set(value) {
                lanvofenDetailListener = value
            }

        val detailListener: ToolbarColorListener?
            get() = lanvofenDetailListener

        /**
         * bindingOf and getBinding, like viewModelOf and getViewModel, are the same read under two
         * names for Java callers.
         */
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
        // Setting walks every item by index, while reading is true when any item is visible, so
        // after setting false it reads false.
        for (i in 0 until size()) getItem(i).isVisible = visible
    }
