/*
 * Lets the user pick a tag and submit a report about a member or a message. readArguments loads
 * ReportExtras from the intent. setupViews lays tags out in wrapping rows, requests the tags for
 * extras.type, sets the headings, fires a tracking event for that type, and wires the close and
 * submit buttons. Each tag tap stores the chosen tag, and submit sends the type together with that
 * tag. The observers fill the adapter, enable or disable submit, and close the activity once a
 * submit result arrives.
 */
package com.dordenia.likemindschat.moderation.view

import android.content.res.ColorStateList
import android.util.Log
import app.databinding.ChatInputBaseBinding
import moderation.ReportTagListener
import app.ui.sheet.BaseFragment
import errors.emptyExtrasException
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dordenia.likemindschat.ChatManager
import participants.ParticipantsAdapter
import com.dordenia.likemindschat.moderation.model.ReportExtras
import com.dordenia.likemindschat.moderation.model.ReportTagViewData
import com.dordenia.likemindschat.moderation.viewmodel.ReportViewModel
import com.fenvetra.manmatters.R

class ReportFragment : app.ui.sheet.BaseFragment<ChatInputBaseBinding, ReportViewModel>(), ReportTagListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Filled by readArguments and read by setupViews and the submit click, so readArguments has to
     * run first.
     */
    private lateinit var extras: ReportExtras
    lateinit var mAdapter: ParticipantsAdapter
    /**
     * The tag picked last (onReportTagClicked); submit passes it.
     */
    private var tagViewData: ReportTagViewData? = null

    override fun injectDependencies() {
        ChatManager.getInstance().chatComponent?.let { viewModelFactory = it.viewModelFactory() }
    }

    /**
     * Every tap overwrites the earlier choice. A null tag clears it.
     */
    override fun onReportTagClicked(reportTag: ReportTagViewData?) {
        tagViewData = reportTag
    }

    override fun applyCustomTheme(color: Int, accent: Int) {
        binding.run {
            // Theming here only tints the input field.
            inputField.backgroundTintList = ColorStateList.valueOf(accent)
        }
    }

    override fun applyDefaultTheme(color: Int) {
        binding.run {
            inputField.backgroundTintList = ColorStateList.valueOf(color)
        }
    }


    override fun getViewModelClass(): Class<ReportViewModel> =
        ReportViewModel::class.java

    override fun createBinding(): ChatInputBaseBinding =
        ChatInputBaseBinding.inflate(layoutInflater)

    override fun observeViewModel(): Unit = with(viewModel) {
        tagsLiveData.observe(viewLifecycleOwner) { tags ->
            mAdapter.replaceItems(tags)
        }
        // true enables the submit button and false disables it.
        stateLiveData.observe(viewLifecycleOwner) { isEnabled ->
            binding.submitButton.isEnabled = isEnabled
        }
        // Any emission closes the screen. The emitted value is not read.
        submitLiveData.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    override fun readArguments() {
        extras = requireActivity().intent?.getBundleExtra("bundle")
            ?.getParcelable("ARG_REPORTS")
            ?: throw emptyExtrasException(ReportFragment::class.java.simpleName)
    }

    override fun setupViews() {
        mAdapter = ParticipantsAdapter(this)
        // Row direction with FLEX_START wraps the tag chips left to right onto new lines, and each
        // line is left-aligned.
        binding.listView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }

        binding.listView.adapter = mAdapter

        val reportType = extras.type

        // Tags are fetched for every type, including types that the when below does not handle.
        viewModel.getReportTags(reportType)

        Log.d("DordeNia", "Push Reports opened")

        // 1 = member report, 3 = message report
        when (extras.type) {
            // For example, type 1 fills both texts with "Member" or "member" and tracks only the
            // member id. Types other than 1 and 3 get no headings and no tracking.
            1 -> run {
                binding.run {
                    descriptionView.text = getString(R.string.report_s, "Member")
                    headingView.text = getString(R.string.report_sub_header, "member")
                    viewModel.trackReportedUserEvent(extras.memberId)
                }
            }

            3 -> run {
                binding.run {
                    descriptionView.text = getString(R.string.report_s, "Message")
                    headingView.text = getString(R.string.report_sub_header, "message")
                    // Message reports track the member id, the conversation id and the link.
                    viewModel.trackReportedMessage(extras.memberId, extras.conversationId, extras.link)
                }
            }
            else -> {}
        }

        binding.iconView.setOnClickListener {
            requireActivity().finish()
        }

        binding.submitButton.setOnClickListener {
            // Passes the tag held at click time. This is null if no tag has been tapped.
            viewModel.reportEntity(extras.type, tagViewData)
        }
    }
}
