/*
 * Shows the active threads of an introductions chatroom. The fragment's lifecycle hooks must call
 * readArguments before refreshContent, because refreshContent reads the lateinit extras.
 * refreshContent uses extras.unreadCount to pick between the empty-state layout and the list, and
 * also to build the header title in LanvofenDetailActivity. It asks the view model to load the
 * community name and the answers. The two LiveData it loads are observed through ChatroomObserver
 * instances, which differ only in their int argument.
 */
package app.chat.lanvofen

import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.diff.LanvofenAnswerListener
import app.chatroom.actions.CommunityNameViewModel
import app.databinding.RecyclerWithEmptyStateBinding
import di.ModuleContext
import login.LoginPreferences
import app.ui.sheet.BaseFragment
import views.ViewUtils.hide
import views.ViewUtils.show
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.chatroom.detail.model.IntroductionsActiveThreadExtras
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity
import com.fenvetra.manmatters.R

/**
 * IntroductionsActiveThreadFragment displays active threads for an introductions lanvofen.
 * When unreadCount > 0, shows threads section. When unreadCount == 0, shows empty state.
 */
class IntroductionsActiveThreadFragment :
    BaseFragment<RecyclerWithEmptyStateBinding, CommunityNameViewModel>(),
    LanvofenAnswerListener {

    companion object {
        /**
         * Key under which the parcelable extras must be stored in the arguments bundle; without
         * it, readArguments leaves the screen.
         */
        const val EXTRA_INTRODUCTIONS_ACTIVE_THREAD = "extra of introduction active thread"
    }

    lateinit var extras: IntroductionsActiveThreadExtras
    private lateinit var loginPreferences: LoginPreferences
    lateinit var mAdapter: ActiveThreadsAdapter
    @JvmField
    var title: String = ""

    /**
     * If chatComponent is null, neither the factory nor loginPreferences is assigned, so the
     * lateinit loginPreferences stays unset for refreshContent.
     */
    override fun injectDependencies() {
        ChatManager.getInstance().chatComponent?.apply {
            viewModelFactory = viewModelFactory()
            loginPreferences = (moduleContext as ModuleContext).loginPreferencesProvider.get()
        }
    }

    /**
     * Only LanvofenDetailActivity hosts get the title; under any other activity the call does
     * nothing.
     */
    override fun applyTitle() {
        when (val activity = activity) {
            is LanvofenDetailActivity -> {
                activity.activityLanvofenDetailBinding.titleText.text = title
            }
        }
    }

    override fun createBinding(): RecyclerWithEmptyStateBinding {
        return RecyclerWithEmptyStateBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<CommunityNameViewModel> {
        return CommunityNameViewModel::class.java
    }

    override fun observeViewModel() {
        with(viewModel) {
            communityName.observe(viewLifecycleOwner, ChatroomObserver(this@IntroductionsActiveThreadFragment, 0))
            pendingLiveData.observe(viewLifecycleOwner, ChatroomObserver(this@IntroductionsActiveThreadFragment, 1))
        }
    }

    override fun readArguments() {
        // A missing bundle or key pops the back stack and returns before extras is assigned.
        if (arguments == null || arguments?.containsKey(EXTRA_INTRODUCTIONS_ACTIVE_THREAD) == false) {
            requireActivity().supportFragmentManager.popBackStack()
            return
        }

        // The non-null assertion throws if the key is present but its value is null.
        extras = requireArguments().getParcelable<IntroductionsActiveThreadExtras>(EXTRA_INTRODUCTIONS_ACTIVE_THREAD)!!
    }

    override fun refreshContent() {
        // Show/hide sections based on unreadCount
        if (extras.unreadCount == 0) {
            with(binding) {
                show(layoutNoThread.clLayout)
                hide(recyclerView)
            }
        } else {
            with(binding) {
                hide(layoutNoThread.clLayout)
                show(recyclerView)
            }
        }

        viewModel.run {
            // The community name needs only chatroomId, while answers are loaded only when both
            // chatroomId and communityId are non-null.
            extras.chatroomId?.let {
                lanvofenCommunityName(it)
            }
            extras.chatroomId?.let { chatroomId ->
                extras.communityId?.let { communityId ->
                    buildDateSeparatedAnswers(chatroomId, communityId)
                }
            }
        }

        when (val activity = activity) {
            is LanvofenDetailActivity -> {
                // For example, unreadCount 4 gives "4 Active Threads", and 0 or a negative count
                // gives "No Active Threads".
                val memberCount = extras.unreadCount;
                with(activity.activityLanvofenDetailBinding) {
                    subtitleText.text = activity.getString(R.string.active_threads)
                    hide(imageViewSecretChatRoom)
                    titleText.text = if (memberCount > 0) memberCount.toString() + " Active Threads" else "No Active Threads" // Set active threads title
                }
            }
        }

        // Each call builds a new adapter that replaces the previous one, with this fragment as its
        // answer listener.
        mAdapter = ActiveThreadsAdapter(loginPreferences, this)

        with(binding) {
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
    }
}
