/*
 * Builds the home feed through the BaseFragment hooks. injectDependencies fills the factory and
 * preference stores, and readArguments needs that factory for the SdkViewModel; setupViews and
 * observeViewModel need both, so the hooks must run in that order. setupViews starts sign-in, and
 * observeViewModel waits for the result and hands it to onSessionReady, which starts the fetches
 * and either the first-time or the reopen sync. HomeObserver calls showChatrooms once its watched
 * work has finished, and each value of updateCollector goes to HomeAdapterRefreshCoroutine.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkManager
import app.adapter.BindingAdapter
import app.brirato.BriraToAdapter
import app.chatroom.sync.FetchConfig
import app.chatroom.sync.FetchExploreTabCount
import app.chatroom.sync.FetchOnboardingScreens
import app.chatroom.sync.DefaultState
import app.chatroom.sync.HomeFeedViewModel
import app.chatroom.sync.UserInfoFetcher
import app.databinding.ImageBindingAdapters
import app.databinding.ChatItemBaseBinding
import app.databinding.ProfileListBaseBinding
import app.elledor.sync.RealmRepository
import app.inappupdate.Analytics
import app.lanvofen.LanvofenItemBinder
import app.lorsalix.SyncTaskHandler
import app.sdk.SdkViewModel
import app.sync.SyncScheduler
import app.ui.sheet.BaseFragment
import app.ui.sheet.BaseRecyclerAdapter
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity
import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreActivity
import com.dordenia.likemindschat.home.model.ChatViewData
import com.dordenia.likemindschat.home.model.MyHomeExtras
import com.dordenia.likemindschat.onboardingflow.model.OnBoardingFlowExtras
import com.dordenia.likemindschat.onboardingflow.view.OnBoardingActivity
import com.dordenia.likemindschat.sdk.model.GroupChatResponse
import com.elledor.sdk.sdk.model.Screen
import com.elledor.sdk.sdk.model.User
import com.fenvetra.manmatters.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import database.ConversationDatabase
import di.ModuleContext
import errors.emptyExtrasException
import homefeed.HomeFeedListener
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import login.LoginPreferences

/**
 * The group chat's home: the community's followed chatrooms. It signs the host's user in with the
 * extras DordeNia.initiateGroupChat gave it, hands the session to [callback], then syncs the
 * chatrooms and shows them as they land in the database.
 */
class HomeFragment : BaseFragment<ProfileListBaseBinding, HomeFeedViewModel>(),
    HomeAdapterListener, HomeFeedListener {

    @JvmField
    var homeAdapter: BaseRecyclerAdapter? = null

    /**
     * Null until onSessionReady runs; onResume checks it to skip the count fetch before a session
     * exists.
     */
    @JvmField
    var communityId: String? = null

    /**
     * Used for the toolbar title and for the feed click event, which sends an empty string while
     * it is null.
     */
    @JvmField
    var communityName: String? = null

    /**
     * These are set by injectDependencies only when ChatManager has a chatComponent; without one,
     * the first read throws UninitializedPropertyAccessException.
     */
    lateinit var sdkPreferences: ConversationDatabase
    lateinit var loginPreferences: LoginPreferences
    lateinit var sdkViewModel: SdkViewModel
    lateinit var extras: MyHomeExtras

    /** The profile opened from the toolbar image; the feed is shown again as it was. */
    @JvmField
    val locationLauncher = registerForActivityResult(StartActivityForResult()) { }

    override fun getViewModelClass(): Class<HomeFeedViewModel> = HomeFeedViewModel::class.java

    override fun createBinding(): ProfileListBaseBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_home, null, false)

    override fun injectDependencies() {
        // A null chatComponent skips the whole block, so nothing here is assigned.
        ChatManager.getInstance().chatComponent?.let {
            viewModelFactory = it.viewModelFactory()
            // The cast requires the component's moduleContext to be a ModuleContext; each
            // provider's get is called once and its instance is kept.
            val moduleContext = it.moduleContext as ModuleContext
            sdkPreferences = moduleContext.sdkPreferencesProvider.get()
            loginPreferences = moduleContext.loginPreferencesProvider.get()
        }
    }

    override fun readArguments() {
        // The extras are required: a missing bundle or key throws what emptyExtrasException
        // builds, before setupViews can read extras.
        extras = arguments?.getParcelable("bundle of home fragment")
            ?: throw emptyExtrasException("HomeFragment")
        // Scoped to this fragment and built with the injected factory, so injectDependencies must
        // have run first.
        sdkViewModel = ViewModelProvider(this, viewModelFactory)[SdkViewModel::class.java]
    }

    override fun setupViews() {
        val adapter = object : BaseRecyclerAdapter() {
            // BindingAdapter and BriraToAdapter get this fragment as their listener, and each
            // LanvofenItemBinder is given a different number; registerBinders reads this list.
            override fun createViewBinders() = listOf(
                BindingAdapter(this@HomeFragment as HomeFeedListener),
                LanvofenItemBinder(12),
                LanvofenItemBinder(8),
                LanvofenItemBinder(11),
                BriraToAdapter(loginPreferences, sdkPreferences, this@HomeFragment),
                LanvofenItemBinder(9),
                LanvofenItemBinder(10)
            )
        }
        // Registers the binders from createViewBinders; SmallMediaAdapter does the same in its
        // init.
        adapter.registerBinders()
        homeAdapter = adapter
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        // The first rows come from buildHomeFeedItems before any session exists, so they are what
        // the list shows while sign-in and sync run.
        adapter.items.addAll(viewModel.buildHomeFeedItems(requireContext()))
        // The kind (0 for the profile image, 1 for the icon) is the only thing that tells the two
        // HomeClickListener instances apart.
        binding.circleImageView.setOnClickListener(HomeClickListener(this, 0))
        binding.icon.setOnClickListener(HomeClickListener(this, 1))

        // Sign-in uses the host's guest flag, id and name. The trailing lambda is empty, so the
        // result is picked up from mutableUserResult in observeViewModel.
        sdkViewModel.initiateUser(
            requireContext(), extras.isGuest, extras.userId, extras.userName, null, null
        ) { }
    }

    override fun observeViewModel() {
        // All three sources are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed and start again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each update is handed to a new HomeAdapterRefreshCoroutine for this fragment.
            viewModel.updateCollector.collect { HomeAdapterRefreshCoroutine(this@HomeFragment, null).invoke(it, null) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull drops null values, so onSessionReady runs once per non-null result; a
            // second result runs it again, callback and syncs included.
            sdkViewModel.mutableUserResult.filterNotNull().collect { onSessionReady(it) }
        }
        viewModel.shimmerStateLiveData.observe(viewLifecycleOwner) { user ->
            ImageBindingAdapters.loadImage(binding.circleImageView, (user as? User)?.imageUrl, null, true, null, null)
        }
        viewModel.feedState.observe(viewLifecycleOwner) { screens ->
            @Suppress("UNCHECKED_CAST")
            openOnBoarding(screens as List<Screen>?)
        }
    }

    /**
     * The user is signed in to a community: report it to the host, then start the feed, the user's
     * details, the config and counts, and the sync that fills the database.
     */
    private fun onSessionReady(response: GroupChatResponse) {
        // The host hears of the session before any fetch or sync starts; a null callback is
        // skipped.
        callback?.invoke(response)
        // A response without a community leaves both fields null, and setting a null text leaves
        // the title empty.
        communityId = response.community?.id
        communityName = response.community?.name
        binding.textView.text = communityName
        viewModel.initialize()
        // The device's push token, registered for a member (not a guest) once Firebase hands it over.
        @Suppress("UNCHECKED_CAST")
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(SyncTaskHandler(sdkPreferences.getIsGuest(), viewModel) as OnCompleteListener<String>)
        // The user info and the three fetches run in this order in viewModelScope, so they keep
        // going after this view is destroyed.
        viewModel.viewModelScope.launch {
            UserInfoFetcher(viewModel, null).invoke(this, null)
            viewModel.FetchConfig()
            viewModel.FetchExploreTabCount()
            viewModel.FetchOnboardingScreens()
        }
        // If the initial sync is still pending, the first-time chatroom sync goes to WorkManager
        // and its work info is watched; otherwise the reopen sync path runs.
        if (RealmRepository.INSTANCE.isInitialSyncPending()) {
            // The request is only built here; the enqueue below starts it, and its id is what the
            // watcher follows.
            val request = SyncScheduler.INSTANCE.enqueueFirstTimeChatroomSync(false)
            val workManager = WorkManager.getInstance(requireContext())
            workManager.enqueue(request)
            // Watches that work's info through the LiveData for the request's id.
            ObserveTimestampCoroutine(
                workManager.getWorkInfoByIdLiveData(request.id), this, null, null
            ).invoke(null, null)
        } else {
            ReopenSyncCoroutine(this, null).invoke(null, null)
        }
    }

    /** Shown again (back from Explore, a room…): the explore count, which a join may have changed. */
    override fun onResume() {
        super.onResume()
        // Skips the fetch on a resume before onSessionReady has set communityId.
        if (communityId != null) viewModel.viewModelScope.launch { viewModel.FetchExploreTabCount() }
    }

    /** Shows the synced chatrooms in place of the loading rows. */
    fun showChatrooms() {
        viewModel.setShimmerVisible(true)
        // Sent from viewModelScope because send can suspend until the channel takes the value.
        viewModel.viewModelScope.launch { viewModel.updateChannel.send(DefaultState.INSTANCE) }
    }

    private fun openOnBoarding(screens: List<Screen>?) {
        // Nothing opens when there are no screens or once IS_ONBOARDING_DONE is true; until that
        // flag is set, each new screens value opens the activity again.
        if (screens.isNullOrEmpty() || sdkPreferences.getBoolean("IS_ONBOARDING_DONE", false)) return
        val intent = Intent(requireContext(), OnBoardingActivity::class.java)
        intent.putExtra("bundle", Bundle().apply {
            putParcelable("extra of onboarding flow", OnBoardingFlowExtras(screens))
        })
        startActivity(intent)
    }

    override fun onChatClicked(binding: ChatItemBaseBinding, chatViewData: ChatViewData) {
        val chatroom = chatViewData.chatroom()
        // Only these fields are filled in, with source "home_feed" recording where the room was
        // opened from.
        val chatroomDetailExtras = ChatroomDetailExtras.Builder()
            .lanvofenViewData(chatroom)
            .chatroomId(chatroom.id())
            .communityId(chatroom.communityId())
            .source("home_feed")
            .build()
        val intent = Intent(requireContext(), LanvofenDetailActivity::class.java)
        // The extras travel in a nested Bundle under "bundle", the same shape openOnBoarding uses.
        intent.putExtra("bundle", Bundle().apply {
            putParcelable("LANVOFEN_DETAIL_EXTRAS", chatroomDetailExtras)
        })
        startActivity(intent)
    }

    override fun onHomeFeedClicked() {
        startActivity(Intent(requireContext(), LanvofenExploreActivity::class.java))
        // The event is sent after Explore has been started; a null id or name is sent as an empty
        // string.
        Analytics.track(
            "Community feed clicked",
            Pair("community_name", communityName ?: ""),
            Pair("community_id", communityId ?: "")
        )
    }

    /**
     * Being static, callback is shared by every HomeFragment and stays set until the host replaces
     * it.
     */
    companion object {
        /** Told of the signed-in user and community once the home feed has a session. */
        var callback: ((GroupChatResponse) -> Unit)? = null
    }
}
