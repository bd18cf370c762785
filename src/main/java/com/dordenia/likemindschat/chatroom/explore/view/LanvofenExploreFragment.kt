/*
 * Shows the explore list of chatrooms with a sort menu, follow and leave actions and a themed
 * header. Dependencies come from the chatroom component in injectDependencies; observeViewModel
 * ties each view-model stream to an ExploreCallback told apart by its index. setupViews requests
 * page 1, attaches the adapter and a fresh scroll listener, then binds click listeners. Picking a
 * sort order clears the rows, rebuilds the scroll listener, stores the order on the view model and
 * requests page 1 again. Both adapters are created lazily on first access.
 */
package com.dordenia.likemindschat.chatroom.explore.view

import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Build
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.sheet.BaseFragment
import app.chatroom2.FollowChatroomAction
import app.chatroom2.ProviderKey
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.chatroom.explore.model.ExploreViewData
import com.fenvetra.manmatters.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.databinding.ChatroomListBinding
import top.defaults.drawabletoolbox.DrawableBuilder
import explore.ExploreCallback
import app.explore.ExploreErrorLambda
import app.explore.ExploreSuspendLambda
import app.explore.PinClickListener
import factory.ProviderFactory
import factory.createProviderMap
import app.explore.ExploreFactory
import flows.ExploreCollector
import overflowmenu.OverflowMenuAdapterListener as ExploreHooks
import com.dordenia.likemindschat.home.model.OverflowMenuItemViewData
import listing.ExploreAdapter
import listing.ExploreAdapterListener
import app.ui.ProgressHelper
import observer.QueryBuilder
import app.chat.lanvofen.ParticipantsScrollListener
import app.media2.OverflowMenuPopup
import database.ConversationDatabase
import formatting.DurationFormatter

class LanvofenExploreFragment : BaseFragment<ChatroomListBinding, ProviderKey>(), ExploreHooks,
    ExploreAdapterListener {

    /**
     * The unchecked cast only checks that the factory is a function; a wrong return type shows up
     * as a ClassCastException on first access.
     */
    @Suppress("UNCHECKED_CAST")
    val adapter: ExploreAdapter by lazy(ExploreFactory(this, 0) as () -> ExploreAdapter)
    @Suppress("UNCHECKED_CAST")
    val secondaryAdapter: OverflowMenuPopup by lazy(ExploreFactory(this, 1) as () -> OverflowMenuPopup)
    /**
     * Set in setupRecyclerView, which checks isInitialized before removing the old one.
     */
    lateinit var scrollListener: ParticipantsScrollListener

    /**
     * Set only when the chatroom component exists; onFollowChatroom reads it, so without a
     * component following throws.
     */
    lateinit var sdkPreferences: ConversationDatabase


    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started.
     */
    val activityLauncher =
        registerForActivityResult(StartActivityForResult(), ExploreCallback(this, 0))

    override fun injectDependencies() {
        val chatroomComponent = ChatManager.componentHolder().chatroomComponent()

        if (chatroomComponent != null) {
            viewModelFactory = ProviderFactory(
                chatroomComponent.createProviderMap(), 2
            )
            val module = chatroomComponent.first
            val loginPreferences = module.loginPreferencesProvider.get()
            sdkPreferences = module.sdkPreferencesProvider.get()
        }
    }

    /**
     * Tints the count text's background, text and drawables with tertiaryTextColor and gives the
     * subtitle a rounded background. The radius is 22 dp in pixels from the system display
     * density, e.g. 44 px at density 2.0.
     */
    override fun applyCustomTheme(chatroomTopic: Int, tertiaryTextColor: Int) {
        binding.countText.backgroundTintList = ColorStateList.valueOf(tertiaryTextColor)
        binding.countText.setTextColor(tertiaryTextColor)
        // Compound drawable tinting is applied only on API 23 and up; below that the drawables
        // keep their own colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TextViewCompat.setCompoundDrawableTintList(binding.countText, ColorStateList.valueOf(tertiaryTextColor))
        }

        binding.subtitleText.background =
            DrawableBuilder().apply {
                properties.a = 0
                properties.z = tertiaryTextColor
                cornerRadius((22 * Resources.getSystem().displayMetrics.density).toInt())
            }.build()
    }

    /**
     * Same steps as applyCustomTheme with accentColor; keep the two in step when changing either.
     */
    override fun applyDefaultTheme(accentColor: Int) {
        binding.countText.backgroundTintList = ColorStateList.valueOf(accentColor)
        binding.countText.setTextColor(accentColor)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TextViewCompat.setCompoundDrawableTintList(binding.countText, ColorStateList.valueOf(accentColor))
        }

        binding.subtitleText.background =
            DrawableBuilder().apply {
                properties.a = 0
                properties.z = accentColor
                cornerRadius((22 * Resources.getSystem().displayMetrics.density).toInt())
            }.build()
    }

    override fun createBinding(): ChatroomListBinding {
        return ChatroomListBinding.inflate(layoutInflater)
    }

    /**
     * Observing with viewLifecycleOwner removes the observers when the view is destroyed, so a
     * recreated view does not receive each update twice.
     */
    override fun observeViewModel() {
        viewModel.exploreFeed.observe(
            viewLifecycleOwner,
            ExploreCallback(this, 1)
        )

        viewModel.followUpdate
            .observe(
                viewLifecycleOwner,
                ExploreCallback(this, 2)
            )
        viewModel.dataUpdate.observe(viewLifecycleOwner, ExploreCallback(this, 3))

        viewModel.pinUpdate.observe(viewLifecycleOwner, ExploreCallback(this, 4))
        viewModel.errorMessage.observe(viewLifecycleOwner, ExploreCallback(this, 5))

        QueryBuilder(
            viewLifecycleOwner,
            ExploreCollector(
                viewModel.errorEventFlow,
                ExploreErrorLambda(this@LanvofenExploreFragment, null)
            ),
            ExploreSuspendLambda(null)
        )
    }

    /**
     * hideProgress requests page 1 before the adapter is attached; initClickListeners needs
     * viewModel.sortMenu to be filled.
     */
    override fun setupViews() {
        hideProgress()
        setupRecyclerView()
        initClickListeners()
    }

    private fun initClickListeners() {
        // The sort menu the title opens lists the orders the feed can be read in.
        secondaryAdapter.adapter.replaceItems(viewModel.sortMenu)
        // The menu title names the order the feed is read in.
        binding.titleText.text = viewModel.sortOrder.value ?: viewModel.sortMenu.first().title
        binding.titleText.setOnClickListener(PinClickListener(this, 0))
        binding.avatarImage.setOnClickListener(PinClickListener(this, 1))
        binding.countText.setOnClickListener(PinClickListener(this, 2))
    }

    /**
     * Passes false to ProgressHelper for binding.avatar, which throws if that view is null, then
     * requests page 1 with true when showPinned is set and null otherwise.
     */
    fun hideProgress() {
        ProgressHelper.showProgress(binding.avatar!!, false)

        val exploreViewModel = viewModel
        if (exploreViewModel.showPinned) {
            exploreViewModel.loadExplorePage(1, true)
        } else {
            exploreViewModel.loadExplorePage(1, null)
        }
    }

    fun setupRecyclerView() {
        // A new layout manager is built on each call, so refreshList also resets the scroll
        // position to the top.
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@LanvofenExploreFragment.adapter
            // The scroll listener is rebuilt on every call, so refreshList pages from the start
            // again; the earlier one is removed first.
            if (::scrollListener.isInitialized) removeOnScrollListener(scrollListener)
            scrollListener = ParticipantsScrollListener(
                layoutManager, this@LanvofenExploreFragment, 1
            )
            addOnScrollListener(scrollListener)
        }
    }

    /**
     * Guests get the login callback and the activity closes. A creator asking to leave
     * (isFollowing false, isCreator true) only sees a snackbar. Anything else runs
     * FollowChatroomAction.
     */
    fun onFollowChatroom(
        isFollowing: Boolean,
        position: Int,
        exploreViewData: ExploreViewData
    ) {
        if (sdkPreferences.getIsGuest()) {
            ChatManager.callback
                ?.loginRequiredCallback()
            activity?.finish()
        } else {
            if (!isFollowing && exploreViewData.isCreator) {
                DurationFormatter.showSnackbar(
                    binding.root,
                    getString(R.string.creator_cant_leave_message)
                )
                return
            }

            val exploreViewModel = viewModel
            // viewModelScope keeps the action running across view recreation until the view model
            // is cleared.
            exploreViewModel.viewModelScope.launch {
                FollowChatroomAction(
                    exploreViewData,
                    exploreViewModel,
                    isFollowing,
                    position
                )()
            }
        }
    }

    fun refreshList() {
        setupRecyclerView()
        // Redraws every row against the newly attached adapter and listener.
        adapter.notifyDataSetChanged()
    }

    /** The sort menu (the popup under the menu title). */
    fun getSortDialog(): OverflowMenuPopup = secondaryAdapter

    /** The rows go; the next load starts the feed again. */
    fun resetFeed() {
        // The rows are cleared before refreshList so the rebuilt scroll listener starts from an
        // empty list.
        adapter.clearItems()
        refreshList()
    }

    fun loadFeed() {
        hideProgress()
    }

    /** A sort order was picked from the menu: the feed again, in that order. */
    override fun onOverflowMenuItemClicked(item: OverflowMenuItemViewData?) {
        // The menu is dismissed and the rows cleared before the new order is stored and page 1 is
        // requested.
        getSortDialog().dismiss()
        resetFeed()
        // A null item stores null, so the next initClickListeners falls back to the first menu
        // title.
        viewModel.sortOrder.value = item?.title
        binding.titleText.text = item?.title
        loadFeed()
    }

    override fun getViewModelClass(): Class<ProviderKey> {
       return ProviderKey::class.java
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Exposed as a static method for Java callers that need the fragment's view model.
         */
        @JvmStatic
        fun viewModelOf(fragment: LanvofenExploreFragment): ProviderKey = fragment.viewModel
    }
}
