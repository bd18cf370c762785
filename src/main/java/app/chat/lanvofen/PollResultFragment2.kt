/*
 * Lists the members who voted in a poll, or shows a no-response layout when the poll has no votes,
 * and opens a tapped member's profile. readArguments takes the PollResultTabExtra from the
 * fragment arguments and pops the back stack when it is missing. setupViews shows the list and
 * asks the view model for member state only when the extra is set and has votes.
 * PollResultEventObserver instances of kinds 0 and 1 follow the shimmer and header live data, and
 * a kind 0 one also receives the profile activity result.
 */
package app.chat.lanvofen

import participants.ParticipantsAdapter
import androidx.viewbinding.ViewBinding
import app.chat.diff.PollResultListener
import app.chatroom.actions.HomeViewModel
import app.databinding.MemberListBinding
import app.ui.sheet.BaseFragment
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.chatroom.detail.model.PollResultTabExtra
import di.ModuleContext
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as d_2
import login.LoginPreferences
import views.hide
import views.show
import com.dordenia.likemindschat.member.model.MemberViewData
import com.dordenia.likemindschat.profile.model.ProfileExtras
import com.dordenia.likemindschat.profile.view.ProfileActivity

class PollResultFragment2 : BaseFragment<ViewBinding, HomeViewModel>(), PollResultListener {

    lateinit var mAdapter: ParticipantsAdapter

    lateinit var extra: PollResultTabExtra

    /**
     * Registered while the fragment is constructed, as the activity result API requires before the
     * fragment is created; the result reaches a kind 0 PollResultEventObserver through an
     * unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    val resultLauncher =
        registerForActivityResult(d_2(), PollResultEventObserver(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    override fun injectDependencies() {
        val chatroom = ChatManager.getInstance().chatComponent
        // With no chat component, viewModelFactory is left unset.
        chatroom?.let {
            viewModelFactory = it.viewModelFactory()
            val loginPreference =
                (it.moduleContext as ModuleContext).loginPreferencesProvider.get() as LoginPreferences
        }
    }

    override fun createBinding(): ViewBinding {
        val binding = MemberListBinding.inflate(layoutInflater)
        return binding
    }

    override fun observeViewModel() {
        (viewModel as HomeViewModel).getShimmerLiveData().observe(viewLifecycleOwner, PollResultEventObserver(this, 0))
        (viewModel as HomeViewModel).getHeaderLiveData().observe(viewLifecycleOwner, PollResultEventObserver(this, 1))
    }

    override fun readArguments() {
        if (arguments?.containsKey("extra of Poll Result Tab") == true) {
            // The !! throws if the key is present but holds no parcelable.
            extra = requireArguments().getParcelable<PollResultTabExtra>("extra of Poll Result Tab")!!
            return
        }
        // Here extra stays unset, so setupViews checks it before reading it.
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun setupViews() {
        // A null poll or a null vote count counts as zero, so the no-response layout is shown.
        if (::extra.isInitialized && (extra.pollViewData?.noVotes ?: 0) > 0) {
            (binding as MemberListBinding).rvPollUsers.show()
            (binding as MemberListBinding).layoutNoResponse.clLayout.hide()

            (viewModel as HomeViewModel).fetchMemberState()
        } else {
            //no votes found
            (binding as MemberListBinding).rvPollUsers.hide()
            (binding as MemberListBinding).layoutNoResponse.clLayout.show()
        }

        mAdapter = ParticipantsAdapter(this)
        (binding as MemberListBinding).rvPollUsers.adapter = mAdapter
    }

    /** A voter was tapped: the member's profile opens (its result comes back to resultLauncher). */
    override fun onMemberClicked(member: MemberViewData?) {
        // Returns without opening anything when the member or its id is null, and a null community
        // id is sent as an empty string; extra is read here, so readArguments must have set it.
        val extras = ProfileExtras.Builder().userId(member?.id ?: return).communityId(extra.communityId.orEmpty())
            .source("poll_result").build()
        resultLauncher.launch(ProfileActivity.createIntent(requireContext(), extras))
    }

    override fun onMemberMenuClicked(view: android.view.View, member: MemberViewData?) {
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    companion object
}
