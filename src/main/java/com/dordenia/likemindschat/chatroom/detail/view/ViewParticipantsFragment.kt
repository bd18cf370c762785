/*
 * Shows a chatroom's participants in a paged, searchable list under a themed toolbar.
 * readArguments must run before setupViews, because setupViews reads the extra to send the first
 * participants request through the view model. The view model's two live data sources feed
 * ParticipantsObserver instances created with modes 0 and 1. Paging goes through
 * ParticipantsScrollListener and search through FragmentCallback, while resetParticipants rewinds
 * both the scroll state and the adapter and requests page 1 again. Tapping a member opens that
 * member's profile within the room's community.
 */
package com.dordenia.likemindschat.chatroom.detail.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.sheet.BaseFragment
import app.chat.lanvofen.FragmentCallback
import app.chat.lanvofen.ParticipantsObserver
import app.chat.lanvofen.ParticipantsScrollListener
import com.dordenia.likemindschat.AppFontConfig
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.chatroom.detail.model.ViewParticipantsExtra
import com.dordenia.likemindschat.member.model.MemberViewData
import com.dordenia.likemindschat.profile.model.ProfileExtras
import com.dordenia.likemindschat.profile.view.ProfileActivity
import com.fenvetra.manmatters.R
import app.databinding.BaseSearchToolbarBinding2
import di.ModuleContext
import listener.ParticipantsView
import participants.ParticipantsAdapter
import app.chat.ui.DeferredAction
import errors.emptyExtrasException
import app.chatroom.actions.LanvofenActionViewModel

class ViewParticipantsFragment :
    BaseFragment<BaseSearchToolbarBinding2, LanvofenActionViewModel>(),
    ParticipantsView {

  /**
   * Set only in readArguments; because it is lateinit, any read before that throws.
   */
  lateinit var extra: ViewParticipantsExtra
  @JvmField
  var searchQuery: String? = null
  /**
   * Both this and scrollListener are created in setupViews, and resetParticipants uses both, so a
   * reset must not run before setupViews.
   */
  lateinit var adapter: ParticipantsAdapter
  lateinit var scrollListener: ParticipantsScrollListener

  override fun getViewModelClass(): Class<LanvofenActionViewModel> {
    return LanvofenActionViewModel::class.java
  }

  override fun createBinding(): BaseSearchToolbarBinding2 {
    return BaseSearchToolbarBinding2.inflate(layoutInflater)
  }

  override fun injectDependencies() {
    // With no chat component, viewModelFactory is not assigned here.
    val component = ChatManager.getInstance().chatComponent
          component?.let {
            viewModelFactory = it.viewModelFactory()
            val moduleContext = it.moduleContext as ModuleContext
            val loginPreferences = moduleContext.loginPreferencesProvider.get()
          }
  }

  /**
   * Only the toolbar background follows the chatroom color; the text and icons stay white, and
   * textColor is ignored.
   */
  override fun applyCustomTheme(
      @ColorInt chatroomTopicBackgroundColor: Int,
      @ColorInt textColor: Int
  ) {
    binding.apply {
      toolbar.setBackgroundColor(chatroomTopicBackgroundColor)
      titleText.setTextColor(Color.WHITE)
      subtitleText.setTextColor(Color.WHITE)
      buttonBack.imageTintList =
          ColorStateList.valueOf(Color.WHITE)
      toolbar.navigationIcon?.setTint(Color.WHITE)
      toolbar.overflowIcon?.setTint(Color.WHITE)
    }
  }

  /**
   * Mirrors applyCustomTheme with a white background and black text and icons; textColor is
   * ignored.
   */
  override fun applyDefaultTheme(@ColorInt textColor: Int) {
    binding.apply {
      toolbar.setBackgroundColor(Color.WHITE)
      titleText.setTextColor(Color.BLACK)
      subtitleText.setTextColor(Color.BLACK)
      buttonBack.imageTintList =
          ColorStateList.valueOf(Color.BLACK)
      toolbar.navigationIcon?.setTint(Color.BLACK)
      toolbar.overflowIcon?.setTint(Color.BLACK)
    }
  }

  override fun observeViewModel() {
    viewModel.detailLiveDataAlias
        .observe(viewLifecycleOwner, ParticipantsObserver(this, 0))

    viewModel.actionLiveDataAlias
        .observe(viewLifecycleOwner, ParticipantsObserver(this, 1))
  }

  override fun readArguments() {
    // Arguments come from the host activity's intent rather than from fragment arguments, using
    // the keys that ViewParticipantsActivity.getIntent writes.
    val bundle = activity?.intent?.getBundleExtra("bundle")
    // A missing bundle or a missing extra both end in the thrown exception.
    extra =
        bundle?.getParcelable("bundle of view participants activity")
            ?: throw emptyExtrasException("ViewParticipantsFragment")
  }

  /**
   * The page passed is INITIAL_PAGE + 1 = 0 + 1 = 1, the same page that resetParticipants
   * requests.
   */
  override fun setupViews() {
    /*
        Fetch participants list from the chatroom
     */
      viewModel
          .submitMessage(extra.isSecretChatroom,  extra.chatroomId, INITIAL_PAGE + 1, null)
    (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
    binding.apply {
      buttonBack.setOnClickListener {
          activity?.onBackPressedDispatcher?.onBackPressed()
      }
      adapter = ParticipantsAdapter(
        this@ViewParticipantsFragment
      )

      // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not called.
      setHasOptionsMenu(true)
      val layoutManager = LinearLayoutManager(requireContext()).apply {
        orientation = LinearLayoutManager.VERTICAL
      }

      // Kept in a field so that resetParticipants can rewind its counters.
      scrollListener = ParticipantsScrollListener(
          layoutManager,
          this@ViewParticipantsFragment,
          0
      )

      rvList.adapter = adapter
      rvList.layoutManager = layoutManager
      rvList.addOnScrollListener(scrollListener)
      binding.searchBar.searchViewListener = (
        FragmentCallback(this@ViewParticipantsFragment, 0))
      binding.searchBar.observeSearchQuery(true)
    }
  }

  override fun clearSearchView() {
    binding.searchBar.closeSearch()
  }

  /** A member row was tapped: the member's profile opens. */
  fun onMemberClick(memberViewData: MemberViewData) {
    openProfile(memberViewData)
  }

  override fun onMemberClicked(member: MemberViewData?) {
    // A null member is ignored.
    member?.let { onMemberClick(it) }
  }

  /**
   * The per-member menu has no action on this screen.
   */
  override fun onMemberMenuClicked(view: View, member: MemberViewData?) {
  }

  fun openProfile(memberViewData: MemberViewData) {
    // A member without an id gets an empty user id instead of causing a failure.
    val profileExtras =
        ProfileExtras.Builder()
            .communityId(extra.communityId)
            .userId(memberViewData.id ?: "")
            .source("view_participants")
            .build()
    ProfileActivity
        .start(requireContext(), profileExtras)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.add_view_participants_menu, menu)
    // usingFallback selects the icon tint: true gives a black search icon, and false gives white.
    val isDarkMode = AppFontConfig.usingFallback
    val drawable = menu.findItem(R.id.menu_item_search)
    drawable?.icon?.setTint(if (isDarkMode) Color.BLACK else Color.WHITE)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Any other item is reported as handled, returning true without calling the superclass.
    return when (item.itemId) {
      R.id.menu_item_search -> {
        binding.searchBar.visibility = View.VISIBLE
        // Posting runs the action after the current message, once the visibility change has been
        // queued.
        binding.searchBar.post(DeferredAction(this, 1))
        super.onOptionsItemSelected(item)
      }
      else -> true
    }
  }

  companion object {
    const val INITIAL_PAGE = 0

    const val STABILITY = 0

    /** STABILITY under the name DeferredAction reads. */
    const val k = STABILITY

    // Clears the loaded list and fetches the first page again
    @JvmStatic
    fun resetParticipants(it: ViewParticipantsFragment){
      // Rewinds the listener to its first-page state so that its counters agree with the emptied
      // adapter and the page 1 request below.
      it.scrollListener.previousTotalItemCount = 0
      it.scrollListener.loading = true
      it.scrollListener.currentPage = 1
      it.adapter.clearItems()
      // The query is dropped, so the new request carries no search text.
      it.searchQuery = null
        it.viewModel
            .submitMessage(it.extra.isSecretChatroom, it.extra.chatroomId, 1, null)
    }
  }
}
