/*
 * A search screen fragment that wires the custom search bar, a results list and a view model
 * together. Typed queries reach the view model through ChatSearchListener, and results come back
 * through three LiveData observers. loadNextPage adds one placeholder row before fetching more.
 * injectDependencies must run before setupViews, since only it sets loginPreferences, which the
 * adapter needs.
 */
package com.dordenia.likemindschat.search.view

import adapters.SearchAdapter
import android.content.Intent
import android.os.Bundle
import app.ui.sheet.BaseFragment
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.home.model.ChatroomListShimmerViewData
import com.dordenia.likemindschat.search.model.SingleShimmerViewData
import app.databinding.BaseSearchListBinding
import di.ModuleContext
import factory.ProviderFactory as ViewModelFactory
import factory.viewModelProviders
import search.SearchChatroomListener as FragmentLifecycleHooks
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity
import com.dordenia.likemindschat.search.model.SearchChatroomHeaderViewData
import login.LoginPreferences
import app.search2.ChatSearchListener
import app.search2.SearchResultsObserver
import app.search2.SearchScrollListener
import utils.isValidIndex
import no.ResourceKey

class SearchFragment :
    BaseFragment<BaseSearchListBinding, ResourceKey>(),
    FragmentLifecycleHooks {
    lateinit var loginPreferences: LoginPreferences
    lateinit var mAdapter: SearchAdapter
    /**
     * Built with the fragment at construction and attached to the list in setupViews.
     */
    val scrollListener = SearchScrollListener(this)

    override fun getViewModelClass(): Class<ResourceKey> = ResourceKey::class.java

    override fun injectDependencies() {
        // Returns early when there is no chat component; loginPreferences then stays unset, and
        // setupViews reads it.
        val moduleData = ChatManager.getInstance().getChatComponent() ?: return
        val ownerKey = moduleData.viewModelProviders()
        viewModelFactory = ViewModelFactory(ownerKey, 8)

        loginPreferences = (moduleData.moduleContext as ModuleContext).loginPreferencesProvider.get() as LoginPreferences
    }

    override fun createBinding(): BaseSearchListBinding =
        BaseSearchListBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        // All three streams are tied to the view lifecycle, so their observers stop with the view
        // rather than with the fragment.
        viewModel.searchResults.observe(
            viewLifecycleOwner,
            SearchResultsObserver(this, 0),
        )
        viewModel.chatrooms.observe(
            viewLifecycleOwner,
            SearchResultsObserver(this, 1),
        )

        viewModel.groupData.observe(
            viewLifecycleOwner,
            SearchResultsObserver(this, 2),
        )
    }

    override fun setupViews() {
        binding.apply {
            // openSearch is posted, so it runs after this setup pass; its reveal is sized from
            // rootLayout, which measures 0 before layout.
            with(searchBar) {
                // show search bar and open it
                post { openSearch() }

                // Set before observeSearchQuery, so the first delivered query already has a
                // listener.
                searchViewListener = ChatSearchListener(this, this@SearchFragment)
                // Passing true turns on the 500 ms debounce.
                observeSearchQuery(true)
            }
        }

        // initializing adapter
        mAdapter = SearchAdapter(this, loginPreferences)

        // setting up recycler view
        binding.recyclerView.run {
            adapter = mAdapter
            setHasFixedSize(true)

            addOnScrollListener(scrollListener)
        }
    }

    fun removeFirstShimmer() {
        // Either placeholder type counts. Only the first one is removed, and indexOfFirst gives -1
        // when none is present.
        val idx = mAdapter.items().indexOfFirst { it is ChatroomListShimmerViewData || it is SingleShimmerViewData }
        if (idx.isValidIndex()) mAdapter.removeItem(idx)
    }

    fun addShimmerIfMissing() {
        // Keeps at most one added placeholder, so repeated page requests while one is loading add
        // no more.
        if (mAdapter.items().none { it is ChatroomListShimmerViewData || it is SingleShimmerViewData }) {
            mAdapter.addItem(SingleShimmerViewData())
        }
    }

    /**
     * The next page, of this category or of the next one once a category came to its end; a
     * placeholder row shows until it lands.
     */
    fun loadNextPage() {
        addShimmerIfMissing()
        viewModel.fetch(false)
    }

    /** A chatroom row: the search is noted and the chatroom opens. */
    override fun onChatroomClicked(chatroom: SearchChatroomHeaderViewData) {
        // Logged before the detail screen opens, with the chatroom's id and community id.
        viewModel.logChatroomSearch(chatroom.chatroom.id(), chatroom.chatroom.communityId())
        val extras = ChatroomDetailExtras.Builder()
            .lanvofenViewData(chatroom.chatroom)
            .chatroomId(chatroom.chatroom.id())
            .communityId(chatroom.chatroom.communityId())
            .source("home_feed")
            .isFromSearchChatroom(true)
            .build()
        val intent = Intent(requireContext(), LanvofenDetailActivity::class.java)
        // The extras travel as a Parcelable under LANVOFEN_DETAIL_EXTRAS, inside a bundle keyed
        // "bundle", so the detail activity must read both keys.
        intent.putExtra("bundle", Bundle().apply { putParcelable("LANVOFEN_DETAIL_EXTRAS", extras) })
        startActivity(intent)
    }

    companion object {
        const val NO_FLAGS: Int = 0

        /** NO_FLAGS under the name DeferredAction reads. */
        const val j = NO_FLAGS
    }
}
