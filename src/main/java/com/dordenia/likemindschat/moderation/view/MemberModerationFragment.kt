/*
 * Lets a moderator view and toggle the management rights of one member. readArguments loads
 * MemberModerationExtras from the hosting activity's intent. setupViews then builds the
 * ParticipantsAdapter with this fragment as its ManagementRightListener, wires the back and action
 * buttons, and asks the view model for the member's permissions. observeViewModel feeds the
 * returned rights into the adapter, shows or hides the progress bar from the loading state, and
 * shows toast messages. setupViews reads extras, so readArguments has to run before it.
 */
package com.dordenia.likemindschat.moderation.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.databinding.ButtonEditTextBinding
import app.moderation.MemberModerationClickListener
import moderation.ManagementRightListener
import com.dordenia.likemindschat.moderation.model.ManagementRightPermissionViewData
import app.ui.ProgressHelper
import app.ui.sheet.BaseFragment
import errors.emptyExtrasException
import com.dordenia.likemindschat.ChatManager
import participants.ParticipantsAdapter
import com.dordenia.likemindschat.moderation.model.MemberModerationExtras
import com.dordenia.likemindschat.moderation.viewmodel.MemberModerationViewModel
import com.fenvetra.manmatters.R

class MemberModerationFragment :
    app.ui.sheet.BaseFragment<ButtonEditTextBinding, MemberModerationViewModel>(),
    ManagementRightListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in readArguments. Reading it before that throws UninitializedPropertyAccessException,
     * because the property is lateinit.
     */
    lateinit var extras: MemberModerationExtras
    /**
     * Created in setupViews. The LiveData observers and onRightPermissionClicked both use it, so
     * setupViews must run before any emission or tap reaches them.
     */
    lateinit var mAdapter: ParticipantsAdapter

    override fun injectDependencies() {
        // When chatComponent is null, this method leaves viewModelFactory unset.
        ChatManager.getInstance().chatComponent?.let { viewModelFactory = it.viewModelFactory() }
    }

    /** A right's toggle was tapped: the list now holds it the other way round. */
    override fun onRightPermissionClicked(position: Int?, permission: ManagementRightPermissionViewData?) {
        // A tap that arrives without a row index or a permission has nothing to toggle, so it is
        // dropped.
        if (position == null || permission == null) return
        permission.isSelected = !permission.isSelected
        // The adapter redraws only the row at this position, using the flipped value.
        mAdapter.updateItem(position, permission)
    }

    override fun applyCustomTheme(color: Int, accent: Int) {
        binding.run {
            toolbar.setBackgroundColor(color)
            backImage.imageTintList = ColorStateList.valueOf(Color.WHITE)
            hintText.setTextColor(Color.WHITE)

            // The first matching state wins. Enabled buttons take the accent colour. The negated
            // attribute matches "not enabled", so a disabled button shows black_14.
            actionButton.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(
                    accent,
                    ContextCompat.getColor(requireContext(), R.color.black_14)
                )
            )

            counterText.setTextColor(accent)
            viewItemTitle.setTextColor(accent)
        }
    }

    override fun applyDefaultTheme(color: Int) {
        binding.run {
            toolbar.setBackgroundColor(Color.WHITE)
            backImage.imageTintList = ColorStateList.valueOf(Color.BLACK)
            hintText.setTextColor(Color.BLACK)

            // Same two-state tint as in the custom theme, but the enabled colour is the primary
            // colour passed in here.
            actionButton.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(
                    color,
                    ContextCompat.getColor(requireContext(), R.color.black_14)
                )
            )

            counterText.setTextColor(color)
            viewItemTitle.setTextColor(color)
        }

    }

    override fun getViewModelClass(): Class<MemberModerationViewModel> =
        MemberModerationViewModel::class.java

    override fun createBinding(): ButtonEditTextBinding =
        ButtonEditTextBinding.inflate(layoutInflater)

    override fun observeViewModel(): Unit = with(viewModel) {
        // Every emitted rights list is passed whole to replaceItems. Observers bound to
        // viewLifecycleOwner stop when the view is destroyed.
        memberLiveData.observe(viewLifecycleOwner) { memberRights ->
            mAdapter.replaceItems(memberRights)
        }
        stateLiveData.observe(viewLifecycleOwner) { isLoading ->
            ProgressHelper.showProgress(binding.progressBar, isLoading)
        }
        toastLiveData.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun readArguments() {
        // The lookup goes through the intent, then the "bundle" extra, then the
        // "ARG_MEMBER_MODERATION" parcelable. A null at any of these steps falls through to the
        // throw, which names this class.
        extras = requireActivity().intent?.getBundleExtra("bundle")
            ?.getParcelable("ARG_MEMBER_MODERATION")
            ?: throw emptyExtrasException(MemberModerationFragment::class.java.simpleName)
    }

    override fun setupViews() {
        Log.d("DordeNia", "Member Rights -> Edit Permissions opened")
        mAdapter = ParticipantsAdapter(this)

        binding.recyclerView.adapter = mAdapter

        // Both buttons share one listener class. It gets this fragment and an index: 0 for the
        // back image, 1 for the action button.
        binding.backImage.setOnClickListener(MemberModerationClickListener(this, 0))

        binding.actionButton.setOnClickListener(MemberModerationClickListener(this, 1))

        // The progress bar starts hidden. stateLiveData shows it once a load begins.
        ProgressHelper.showProgress(binding.progressBar, false)

        // With no memberId, no permissions are requested.
        val memberId = extras.memberId?.toInt()
        if (memberId != null) {
            viewModel.getAllMemberPermissions(memberId)
        }
    }
}
