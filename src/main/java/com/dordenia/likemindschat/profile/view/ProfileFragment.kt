/*
 * Shows one community member's profile: it reads ProfileExtras from the host activity's intent,
 * feeds the view model's live data into the header binding and two lists, and rebuilds the options
 * menu from the member's own menu entries. readArguments must run before any ID getter is read,
 * because the user ID lazily reads the lateinit profileExtras, and setupViews must create both
 * adapters before the list observers deliver data. Edit-profile and route results, plus block and
 * custom-title events, all lead back to refreshProfile, which shows progress and asks the view
 * model to fetch the profile again. Collapsing the app bar fades the member info out and the
 * compact toolbar in.
 */
package com.dordenia.likemindschat.profile.view

import adapter.ParticipantsAdapter
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.ui.sheet.BaseFragment
import app.ui.sheet.ListItem
import callbacks.ProfileHost
import com.google.android.material.appbar.AppBarLayout
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.dordenia.likemindschat.community.model.CommunityViewData
import com.dordenia.likemindschat.editprofile.model.EditMemberProfileExtras
import com.dordenia.likemindschat.editprofile.model.JoinType
import com.dordenia.likemindschat.editprofile.model.QuestionViewData
import com.dordenia.likemindschat.editprofile.view.EditMemberProfileActivity
import com.dordenia.likemindschat.profile.model.ProfileExtras
import com.fenvetra.manmatters.R
import app.databinding.GroupDetailBinding
import dialogs.JoinButton
import dialogs.RemoveFromCommunityDialogFragment
import errors.emptyExtrasException
import extras.ExtrasUtil
import javax.inject.Inject
import movement.ClickableLinkMovementMethod as CustomLinkMovementMethod
import login.LoginPreferences
import linkify.LinkifyHelper as TextViewUtil
import app.ui.ProgressHelper
import app.route.ContentQueries
import app.profile.ui.ProfileClickListener
import app.profile.ui.ProfileExtrasProvider
import profile.viewmodel.ProfileViewModel

/**
 * The fragment is its own app bar offset listener, so onOffsetChanged drives the header fades; its
 * binding and view model come through the createBinding and getViewModelClass overrides.
 */
class ProfileFragment : BaseFragment<GroupDetailBinding, ProfileViewModel>(),
    AppBarLayout.OnOffsetChangedListener, JoinButton, ProfileHost {

    /**
     * The ProfileExtrasProvider object is cast to a String supplier, which is why the
     * unchecked-cast warning is suppressed; it is called once, on first read, and later reads
     * return the cached value.
     */
    @Suppress("UNCHECKED_CAST")
    private val memberIdLazy: String by lazy(ProfileExtrasProvider(this, 1) as () -> String)

    /**
     * Reading this before readArguments has assigned profileExtras throws, since that field is
     * lateinit; a null userUUID becomes an empty string rather than null.
     */
    private val userIdLazy: String by lazy {
        profileExtras.userUUID.orEmpty()
    }

    /**
     * Built the same way as memberIdLazy but with selector 0, and likewise cached after its first
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    private val communityIdLazy: String by lazy(ProfileExtrasProvider(this, 0) as () -> String)

    @JvmField
    var memberAdapter: ParticipantsAdapter? = null
    /**
     * Created in setupViews and filled by the directoryItems observer; being lateinit, it must
     * exist before that observer fires.
     */
    private lateinit var directoryAdapter: ParticipantsAdapter
    /**
     * Created in setupViews and filled by the questions observer, under the same ordering rule as
     * directoryAdapter.
     */
    private lateinit var otherDetailsAdapter: ParticipantsAdapter

    @Inject
    lateinit var loginPreferences: LoginPreferences
    /**
     * Assigned in readArguments from the activity intent's "bundle" extra; userIdLazy depends on
     * it.
     */
    lateinit var profileExtras: ProfileExtras
    @JvmField
    var listItems: List<ListItem>? = null

    /**
     * Starts false to match the zero-length fade-out that setupViews applies to the compact
     * toolbar.
     */
    private var isToolbarVisible = false
    /**
     * Starts true because the member info is shown while the app bar is expanded; both flags make
     * each fade run only once per threshold crossing.
     */
    private var isMemberInfoVisible = true

    /**
     * Passed to loadMembers as the offset, with pageSize as the page size.
     */
    @JvmField
    var page = 1
    @JvmField
    val pageSize = 1
    @JvmField
    var selectedIndex = -1
    @JvmField
    var previousIndex = -1

    /**
     * Used for routes opened from the options menu's default branch; on RESULT_OK it refetches
     * without marking this activity's result.
     */
    private val removeMemberLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshProfile(false)
            }
        }

    /**
     * RESULT_OK from the edit screen means the profile changed, so refreshProfile(true) also
     * reports OK to this activity's caller.
     */
    private val editProfileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshProfile(true)
            }
        }

    override fun injectDependencies() {
        // loginPreferences is set only when profileComponent() returns non-null, and setupViews
        // reads it.
        ChatManager.getInstance().profileComponent()?.inject(this)
    }

    /**
     * The header color goes to the header and toolbar backgrounds, and the buttons color goes to
     * the progress bar, the button tints and the section titles; ColorStateList.valueOf gives
     * every view state the same color.
     */
    override fun applyCustomTheme(headerColor: Int, buttonsColor: Int) {
        binding.progressBar.progressBar.progressTintList = ColorStateList.valueOf(buttonsColor)
        binding.headerBackground.setBackgroundColor(headerColor)
        binding.joinButton.backgroundTintList = ColorStateList.valueOf(buttonsColor)
        binding.toolbarBackground.setBackgroundColor(headerColor)
        binding.actionButton.backgroundTintList = ColorStateList.valueOf(buttonsColor)
        binding.fabButton.backgroundTintList = ColorStateList.valueOf(buttonsColor)
        binding.actionText.setTextColor(buttonsColor)
        binding.actionText.setTextColor(buttonsColor)
        binding.directoryTitle.setTextColor(buttonsColor)
        binding.otherDetailsTitle.setTextColor(buttonsColor)
        binding.aboutTitle.setTextColor(buttonsColor)
        binding.communitiesTitle.setTextColor(buttonsColor)
        // compound drawable tinting needs API 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.actionText.compoundDrawableTintList = ColorStateList.valueOf(buttonsColor)
            binding.actionText.compoundDrawableTintList = ColorStateList.valueOf(buttonsColor)
        }
    }

    /**
     * Same targets as applyCustomTheme, all painted with the one color.
     */
    override fun applyDefaultTheme(color: Int) {
        binding.progressBar.progressBar.progressTintList = ColorStateList.valueOf(color)
        binding.headerBackground.setBackgroundColor(color)
        binding.joinButton.backgroundTintList = ColorStateList.valueOf(color)
        binding.toolbarBackground.setBackgroundColor(color)
        binding.actionButton.backgroundTintList = ColorStateList.valueOf(color)
        binding.fabButton.backgroundTintList = ColorStateList.valueOf(color)
        binding.actionText.setTextColor(color)
        binding.actionText.setTextColor(color)
        binding.directoryTitle.setTextColor(color)
        binding.otherDetailsTitle.setTextColor(color)
        binding.aboutTitle.setTextColor(color)
        binding.communitiesTitle.setTextColor(color)
        // compound drawable tinting needs API 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.actionText.compoundDrawableTintList = ColorStateList.valueOf(color)
            binding.actionText.compoundDrawableTintList = ColorStateList.valueOf(color)
        }
    }

    override fun createBinding(): GroupDetailBinding {
        return GroupDetailBinding.inflate(layoutInflater)
    }

    override fun observeViewModel() {
        // After binding the member, invalidateOptionsMenu makes onPrepareOptionsMenu rebuild the
        // menu from the new listOfMenu.
        viewModel.memberProfile.observe(viewLifecycleOwner) { member ->
            binding.memberData = member
            requireActivity().invalidateOptionsMenu()
        }
        // Questions are merged with a null second list, so only the last question hides its bottom
        // line.
        viewModel.questions.observe(viewLifecycleOwner) { questions ->
            otherDetailsAdapter.replace(mergeItems(questions, null))
        }
        // The pair is split into main and extra items and merged, so the divider disappears only
        // after the final item across both lists.
        viewModel.directoryItems.observe(viewLifecycleOwner) { (items, moreItems) ->
            directoryAdapter.replace(mergeItems(items, moreItems))
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // Removal ends the screen and reports RESULT_OK to the activity's caller.
        viewModel.memberRemoved.observe(viewLifecycleOwner) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
        // Blocking the member and updating the custom title both refetch and mark the activity
        // result as OK.
        viewModel.memberBlocked.observe(viewLifecycleOwner) {
            refreshProfile(true)
        }
        viewModel.customTitleUpdated.observe(viewLifecycleOwner) {
            refreshProfile(true)
        }
        // Each true value requests members again with the current page and pageSize values.
        viewModel.hasMoreMembers.observe(viewLifecycleOwner) { hasMore ->
            if (hasMore) {
                loadMemberProfile()
            }
        }
        viewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // GONE rather than INVISIBLE, so a hidden progress bar takes no layout space.
        viewModel.progressVisible.observe(viewLifecycleOwner) { visible ->
            binding.progressBar.root.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * If getParcelable returns null, the emptyExtrasException result is thrown, so the screen
     * cannot continue without extras.
     */
    override fun readArguments() {
        profileExtras = ExtrasUtil.getParcelable(
            activity?.intent?.getBundleExtra("bundle"),
            ProfileExtras::class.java
        ) ?: throw emptyExtrasException("ProfileFragment")
    }

    /**
     * The options menu is enabled and the toolbar installed as the support action bar; the cast
     * throws if the host is not an AppCompatActivity.
     */
    override fun setupViews() {
        // Create menu
        setHasOptionsMenu(true)
        // Set title
        binding.toolbar.title = ""
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // The header's back arrow (#iv_back_collapsing_toolbar) and the view over it go back.
        binding.ivCapImage.setOnClickListener(ProfileClickListener(this, 0))
        binding.scrimView.setOnClickListener(ProfileClickListener(this, 1))
        // A zero duration hides the compact toolbar at once, matching isToolbarVisible starting
        // false.
        fadeView(binding.constraintLayoutToolbar, 0, View.INVISIBLE)
        binding.appBar.addOnOffsetChangedListener(this)
        binding.eventsRecycler.setHasFixedSize(true)
        directoryAdapter = ParticipantsAdapter(this)
        binding.eventsRecycler.adapter = directoryAdapter

        binding.mediaRecycler.setHasFixedSize(true)
        otherDetailsAdapter = ParticipantsAdapter(this)
        binding.mediaRecycler.adapter = otherDetailsAdapter

        // The join button and FAB are made visible only when the logged-in member's ID equals this
        // profile's member ID; otherwise they keep whatever visibility the layout gives them.
        if (loginPreferences.getMemberId() == getMemberId()) {
            binding.joinButton.visibility = View.VISIBLE
            binding.fabButton.visibility = View.VISIBLE
        }

        viewModel.apply {
            loadCommunity()
        }
        TextViewUtil.addLinks(binding.descriptionText)
        // Tapped links are resolved through ContentQueries with "profile_page" as the previous
        // screen, and a null intent is ignored.
        binding.descriptionText.movementMethod = CustomLinkMovementMethod { url ->
            val intent = ContentQueries.getRouteIntent(
                requireContext(),
                url,
                previousScreen = "profile_page"
            )
            if (intent != null) {
                startActivity(intent)
            }
        }

        binding.fabButton.setOnClickListener(ProfileClickListener(this, 2))
        binding.joinButton.setOnClickListener(ProfileClickListener(this, 3))
    }

    /**
     * Uses page as the offset, so the request depends on page's value at call time.
     */
    fun loadMemberProfile(){
        viewModel.apply {
            loadMembers(memberId = getMemberId(), pageSize = pageSize, offset = page, userId = getUserId())
        }
    }
    /**
     * With isEdited true the host activity's result is set to OK first, so its caller learns that
     * the data changed even if the later fetch fails.
     */
    fun refreshProfile(isEdited: Boolean) {

        if (isEdited) {
            requireActivity().setResult(Activity.RESULT_OK)
        }

        ProgressHelper.showProgress(binding.progressBar, false)
        viewModel.fetchProfile(getMemberId(), getUserId())
    }

    // open edit profile screen
    fun openEditProfile(isActionEditProfileImage: Boolean) {
        val builder = EditMemberProfileExtras.Builder(getCommunityId(), JoinType.ACTION_EDIT_PROFILE)
        builder.setToolbarTitle(getString(R.string.edit_profile))
        builder.setToolbarSubTitle(getString(R.string.edit_community_profile_for_this_community))
        builder.setEditProfileImage(isActionEditProfileImage)
        val extras = builder.build()

        val intent = EditMemberProfileActivity.getIntent(
            requireContext(),
            extras
        )
        editProfileLauncher.launch(intent)
    }

    /**
     * Turns the offset into a collapse fraction. With a range of 400 and an offset of -220, the
     * fraction is 0.55: the info fades out (at least 0.5) and the toolbar fades in (at least
     * 0.55). At -210 the fraction is 0.525, so the info is hidden while the toolbar stays hidden.
     * With a range of 0 and an offset of 0 the fraction is NaN, every comparison is false, and the
     * info shows while the toolbar hides.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRange = appBarLayout.totalScrollRange
        val absVerticalOffset = kotlin.math.abs(verticalOffset)
        val collapseFraction = absVerticalOffset.toFloat() / scrollRange.toFloat()

        // Handle member info visibility
        if (collapseFraction >= 0.5f) {
            if (isMemberInfoVisible) {
                fadeView(binding.linearLayoutMemberInfo, 200, View.INVISIBLE)
                isMemberInfoVisible = false
            }
        } else {
            if (!isMemberInfoVisible) {
                fadeView(binding.linearLayoutMemberInfo, 200, View.VISIBLE)
                isMemberInfoVisible = true
            }
        }

        // Handle toolbar visibility
        if (collapseFraction >= 0.55f) {
            if (!isToolbarVisible) {
                fadeView(binding.constraintLayoutToolbar, 200, View.VISIBLE)
                isToolbarVisible = true
            }
        } else {
            if (isToolbarVisible) {
                fadeView(binding.constraintLayoutToolbar, 200, View.INVISIBLE)
                isToolbarVisible = false
            }
        }
    }

    /**
     * Copies the items through their builders and sets hideBottomLine so that only the last
     * visible row hides its divider. The type of the first item (from items, or else items2) picks
     * the branch, and every item must share that type or the cast throws. For example, 3 items
     * plus 2 extras give five rows where only the fifth hides its line. If both lists are empty,
     * or the type is unrecognised, items is returned unchanged. The question branch ignores items2
     * entirely, so empty items with non-empty items2 returns an empty list.
     */
    fun mergeItems(items: List<ListItem>, items2: List<ListItem>?): List<ListItem> {
        if (items.isEmpty() && (items2 == null || items2.isEmpty())) return items
        val sample = when {
            items.isNotEmpty() -> items[0]
            items2 != null && items2.isNotEmpty() -> items2[0]
            else -> return items
        }
        val result = mutableListOf<ListItem>()
        if (sample is QuestionViewData) {
            val size = items.size
            items.forEachIndexed { i, item ->
                with(item as QuestionViewData) {
                    result.add(toBuilder().hideBottomLine(i == size - 1).build())
                }
            }
            return result
        }
        if (sample is LanvofenViewData) {
            val hasOther = items2 != null && items2.isNotEmpty()
            val size = items.size
            if (!hasOther) {
                items.forEachIndexed { i, item ->
                    with(item as LanvofenViewData) {
                        result.add(
                            toBuilder().hideBottomLine(i == size - 1).build()
                        )
                    }
                }
            } else {
                items.forEach { item ->
                    with(item as LanvofenViewData) {
                        result.add(
                            toBuilder().hideBottomLine(false).build()
                        )
                    }
                }
                val otherSize = items2?.size ?: 0
                items2?.forEachIndexed { i, item ->
                    with(item as LanvofenViewData) {
                        result.add(
                            toBuilder().hideBottomLine(i == otherSize - 1).build()
                        )
                    }
                }
            }
            return result
        }
        if (sample is CommunityViewData) {
            val hasOther = items2 != null && items2.isNotEmpty()
            val size = items.size
            if (!hasOther) {
                items.forEachIndexed { i, item ->
                    with(item as CommunityViewData) {
                        result.add(
                            toBuilder().hideBottomLine(i == size - 1).build()
                        )
                    }
                }
            } else {
                items.forEach { item ->
                    with(item as CommunityViewData) {
                        result.add(
                            toBuilder().hideBottomLine(false).build()
                        )
                    }
                }
                val otherSize = items2?.size ?: 0
                items2?.forEachIndexed { i, item ->
                    with(item as CommunityViewData) {
                        result.add(
                            toBuilder().hideBottomLine(i == otherSize - 1).build()
                        )
                    }
                }
            }
            return result
        }
        return items
    }

    // fades the view in when visibility is VISIBLE, otherwise fades it out
    private fun fadeView(view: View, duration: Long, visibility: Int) {
        val alpha = if (visibility == View.VISIBLE) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
        alpha.duration = duration.toLong()
        alpha.fillAfter = true
        view.startAnimation(alpha)
    }

    /**
     * Only the static menu is inflated here; member-specific entries are added in
     * onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.member_profile_menu, menu)
    }

    /**
     * Dynamic entries carry only a title, so the route is found by a case-insensitive title match,
     * and duplicate titles resolve to the first entry. Removal shows the confirmation dialog with
     * the member's name and reports the "started" stage. Any other route opens through
     * removeMemberLauncher, whose RESULT_OK triggers a refetch.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // set the click event on action menu click
        val route = binding.memberData?.listOfMenu?.firstOrNull { it.title.equals(item.title.toString(), true, ) }?.route

        when (
            ContentQueries.getRouteHost(route)
        ) {
            "edit_custom_title" -> {
            }

            "block_member" -> {
                ProgressHelper.showProgress(binding.progressBar, false)
            }

            "remove_from_community" -> {
                val dialog = RemoveFromCommunityDialogFragment()
                val memberName = binding.memberData?.name
                dialog.arguments = Bundle().apply {
                    putString("ARG_MEMBER_NAME", memberName)
                }
                dialog.show(childFragmentManager, "RemoveFromCommunityDialogFragment")
                viewModel.reportMemberRemoval(binding.memberData?.id, getCommunityId(), "started")
            }

            else -> {
                route?.let {
                    val intent = ContentQueries.getRouteIntent(
                        requireContext(),
                        it,
                        previousScreen = "profile_page",
                    )

                    intent?.let { removeMemberLauncher.launch(intent) }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The group is cleared first, so repeated invalidations do not stack duplicate entries; items
     * are added with Menu.NONE IDs, which is why selection relies on titles.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.removeGroup(R.id.menuGroup)
        binding.memberData?.listOfMenu?.forEach { member ->
            menu.add(R.id.menuGroup, Menu.NONE, Menu.NONE, member.title)
        }
    }

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    /**
     * Retrieves the community ID from the intent extras.
     */
    fun getCommunityId(): String = communityIdLazy

    /**
     * Retrieves the member ID from the intent extras.
     */
    fun getMemberId(): String = memberIdLazy

    /**
     * Retrieves the user ID from the intent extras.
     */
    fun getUserId(): String = userIdLazy

    /**
     * DEFAULT_PAGE_START holds the same value that page starts at.
     */
    companion object {
        /** The first page of the member's chat rooms. */
        const val DEFAULT_PAGE_START = 1
    }
}
