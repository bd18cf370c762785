/*
 * Routes clicks from many chat, poll, attachment, profile-question and media views through one
 * View.OnClickListener, picking a handler by the integer kind given at construction. Each branch
 * casts target and arg to the types it expects, so whoever creates the listener must pair each
 * kind with matching objects, or the cast throws ClassCastException when the view is clicked. Most
 * branches read the data currently bound to a data-binding object and pass it to an adapter
 * listener or host fragment, which opens a screen or dialog or starts view-model work. No state is
 * kept between clicks; every click works only from the three constructor values.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.click

import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.chat.lanvofen.AddPollOptionDialog
import app.chat.lanvofen.ChatroomScrollCoroutine
import app.chat.lanvofen.LanvofenDetailFragment
import app.chat.lanvofen.ReactionTabListener
import app.chat.lanvofen.ReactionsBottomSheet
import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.dordenia.likemindschat.chatroom.detail.model.AddPollOptionExtras
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionViewData
import com.dordenia.likemindschat.chatroom.detail.model.PollResultExtras
import com.dordenia.likemindschat.chatroom.detail.util.PollView
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity
import com.dordenia.likemindschat.chatroom.detail.view.ViewParticipantsFragment
import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreFragment
import com.dordenia.likemindschat.editprofile.model.SelectOptionExtras
import com.dordenia.likemindschat.editprofile.model.SelectOptionViewData
import com.dordenia.likemindschat.editprofile.view.SelectOptionsActivity
import com.fenvetra.manmatters.R
import app.lanvofen.LanvofenAttachmentAdapter
import app.lanvofen.LanvofenItemAdapter
import app.lanvofen.PollItemDelegate
import app.databinding.AbstractOverflowMenuItemBinding
import app.databinding.MediaPreviewBaseBinding as AddMediaItemBinding
import app.databinding.ChatItemBaseBinding
import app.databinding.LanvofenAnswerBinding4 as CollabcardAnswerAttachmentBinding
import app.databinding.ConversationPreviewBinding as CollabcardAnswerBinding
import app.databinding.BaseCollabAttachmentBinding
import app.databinding.LanvofenAttachmentBinding as CollabcardAttachmentItemBinding
import app.databinding.LanvofenContentBinding
import app.databinding.ChatroomListBinding as CollabcardExploreBinding
import app.databinding.LanvofenItemBaseBinding
import app.databinding.AttachmentPreviewBinding as CollabcardPollBinding
import app.databinding.CreatePollBaseBinding
import app.databinding.FileUploadBaseBinding as EditProfileFragmentBinding
import app.databinding.ItemCommunityQuestionBinding
import app.databinding.ItemCommunityQuestionBinding as LocationQuestionBinding
import app.databinding.MediaItemBinding3 as MediaItemBinding
import app.databinding.MemberItemBinding
import app.databinding.MemberViewBinding
import app.databinding.LanvoFenAnswerBinding as PollAnswerBinding
import app.databinding.PollBinding
import app.databinding.QuestionItemBinding
import app.databinding.InputErrorBaseBinding
import app.databinding.QuestionItemBinding2 as QuestionUploadBinding
import picker.DatePickerFragment
import app.adapter.LanvofenAdapter2 as LanvofenAnswerAdapter
import app.adapter.LanvofenAdapter as MessageReactionAdapter
import app.adapter.BindingAdapter as OverflowMenuAdapter
import app.chat.diff.LanvofenDetailAdapterListener
import app.chatroom.actions.ChatroomDetailViewModel
import app.chatroom.actions.RemoveChatroomReaction
import app.chatroom.actions.RemoveConversationReaction
import app.filepick.DialogDismissListener
import androidx.core.content.res.ResourcesCompat as DrawableLoader
import app.chatroom2.ProviderKey as ExploreViewModel
import com.giphy.sdk.ui.views.GiphyDialogFragment as GiphyPickerDialog
import kotlin.jvm.internal.Ref.ObjectRef as ValueHolder
import app.brirato.BriraToAdapter
import app.home.HomeFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.listeners.MediaPickerAdapter
import picker.YearPickerDialog as YearPickerOpener
import participants.ParticipantsAdapter
import player.PlayerControls
import app.chat.conversation.PollAnswerDelegate
import app.fragments.CommunityJoinClickListener
import app.fragments.EditMemberProfileFragment
import app.fragments.MediaPickerClickListener
import app.fragments.PlaceholderClickListener
import app.fragments.SelectOptionsFragment
import app.chat.questions.CommunityQuestionDelegate
import app.chat.questions.DateSetListener
import app.chat.questions.DateTimeQuestionItem
import app.chat.questions.YearPickerOpener as MonthPickedListener
import app.chat.questions.MonthYearFormatListener
import app.chat.questions.YearFormatListener
import views.ViewUtils
import java.util.Calendar

// Shared click listener: kind selects the handler, target and arg are the values it works on.
class ClickDispatcher(val target: Any?, val arg: Any?, val kind: Int) : View.OnClickListener
{
    // The clicked view is only used by kind 0; every other branch works from target and arg alone.
    override fun onClick(view: View)
    {
        // Each constant from 0 to 28 selects one handler, and every other value, negatives
        // included, falls through to the media-picker branch at the end.
        when (kind)
        {
            // Passes the clicked view and the in-app config to the static close handler of
            // VideoInAppView.
            0 -> VideoInAppView.onDragCloseStatic(target as VideoInAppView, arg as InAppConfig, view)
            1 ->
            {
                // If arg is null, player is null and currentVolume falls back to 0f, so the click
                // takes the second branch and shows the volume-on icon, but the safe-call
                // assignment does not change any player.
                val pc = target as PlayerControls
                val player = arg as ExoPlayer?
                val currentVolume = player?.volume ?: 0f
                // Toggles between muted and full volume: 0.4f becomes 0f with the off icon, and 0f
                // becomes 1f with the on icon. A value that is neither above nor equal to 0f
                // matches neither branch, and nothing changes.
                if (currentVolume > 0f)
                {
                    player?.volume = 0f
                    // The icon is swapped after the volume so it matches the new state; the
                    // drawable is loaded with a null theme.
                    pc.icon.setImageDrawable(
                        DrawableLoader.getDrawable(
                            pc.context.resources,
                            R.drawable.ct_volume_off,
                            null
                        )
                    )
                }
                else if (currentVolume == 0f)
                {
                    player?.volume = 1f
                    pc.icon.setImageDrawable(
                        DrawableLoader.getDrawable(
                            pc.context.resources,
                            R.drawable.ct_volume_on,
                            null
                        )
                    )
                }
            }
            2 ->
            {
                val binding = target as AddMediaItemBinding
                val itemAdapter = arg as LanvofenItemAdapter
                // The callback fires only when both the bound media data and the adapter listener
                // are non-null; otherwise the click does nothing.
                binding.mMediaViewData?.let { attachmentViewData ->
                    itemAdapter.listener?.let { listener ->
                        attachmentViewData.fileType()
                        listener.onAddMediaClick()
                    }
                }
            }
            3 ->
            {
                val binding = target as BaseCollabAttachmentBinding
                val itemAdapter = arg as LanvofenItemAdapter
                // A negative bound position, such as -1, skips the callback, so only rows with a
                // real position report the click.
                if (binding.mPosition >= 0) itemAdapter.listener?.onItemClick()
            }
            4 ->
            {
                val delegate = target as PollItemDelegate
                val binding = arg as PollBinding
                // handleVoteClick is asked first; if it returns true, the click is treated as a
                // vote and the results flow below is skipped.
                if (!delegate.handleVoteClick(binding, true))
                {
                    binding.pollData?.let { pollData ->
                        val selectedPoll = binding.position
                        // Results are considered only when toShowResults is exactly true; false or
                        // null ends the click here.
                        if (pollData.toShowResults == true)
                        {
                            delegate.pollView?.let { pollViewContract ->
                                pollData.id
                                val lanvofenId = pollData.parentId
                                val pollInfoData = pollData.pollInfoData
                                val pollView = pollViewContract as PollView
                                // An anonymous poll shows an explanatory dialog instead of
                                // results. This check comes before the parent-id check, so the
                                // dialog appears even when the poll has no parent id.
                                if (pollInfoData?.isAnonymous == true)
                                {
                                    val context = pollView.context
                                    val builder = AlertDialog.Builder(context)
                                    val titledBuilder = builder.setTitle(context.getString(R.string.anonymous_poll))
                                    titledBuilder.setMessage(context.getString(R.string.anonymous_poll_message))
                                    // AlertDialog.Builder setters return the same builder, so the
                                    // title, message and button set through titledBuilder all end
                                    // up in the dialog created from builder.
                                    titledBuilder.setPositiveButton(
                                        context.getString(R.string.okay),
                                        DialogDismissListener.DISMISS
                                    )
                                    builder.create().show()
                                }
                                else if (!lanvofenId.isNullOrEmpty())
                                {
                                    // The pollView listener is cast to LanvofenDetailFragment,
                                    // which supplies community data, the view model and the
                                    // navigation used below.
                                    val listener = pollView.listener
                                    val canViewResults = pollView.canViewResults()
                                    val toShowResult = pollInfoData?.toShowResult
                                    val fragment = listener as LanvofenDetailFragment
                                    // Results open when either the poll info allows it or the view
                                    // reports canViewResults; if both are false, the user gets a
                                    // toast instead.
                                    if (toShowResult == true || canViewResults)
                                    {
                                        // The extras use the poll's parent id as the conversation
                                        // id, together with the fragment's community id and name
                                        // and the clicked row position.
                                        val extras = PollResultExtras.Builder()
                                            .communityId(fragment.getCommunityId())
                                            .communityName(fragment.getLanvofenViewData()?.communityName())
                                            .conversationId(lanvofenId)
                                            .selectedPoll(selectedPoll)
                                            .build()
                                        (fragment.viewModel as ChatroomDetailViewModel)
                                            .trackPollAnswersViewed(lanvofenId)
                                        // The "answers viewed" event is tracked before navigation,
                                        // so it is recorded even if opening the results screen
                                        // does nothing.
                                        fragment.openPollResults(extras)
                                    }
                                    else
                                    {
                                        val context = fragment.requireContext()
                                        val message = fragment.getString(R.string.poll_ended_result_message)
                                        // Guards against an empty string resource so no blank
                                        // toast is shown.
                                        if (!message.isNullOrEmpty())
                                        {
                                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            5 ->
            {
                val binding = target as CollabcardPollBinding
                val itemAdapter = arg as LanvofenItemAdapter
                // Same rule as kind 3 for a different binding: only a non-negative position
                // reaches onItemClick.
                if ((binding.position) >= 0) itemAdapter.listener?.onItemClick()
            }
            6 ->
            {
                val binding = target as CreatePollBaseBinding
                val itemAdapter = arg as LanvofenItemAdapter
                // Runs only when poll data is bound; that data is passed to onPollClick.
                binding.mPollData?.let {
                    // Focus is cleared and the soft keyboard is hidden through the question
                    // field's window token before the listener runs, so the keyboard opened for
                    // editing does not stay up over whatever the click opens.
                    binding.etQuestion.clearFocus()
                    val inputMethodManager = binding.etQuestion.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager

                    inputMethodManager.hideSoftInputFromWindow(
                        binding.etQuestion.windowToken, 0
                    )
                    itemAdapter.listener?.onPollClick(it)
                }
            }
            7 ->
            {
                val adapter = target as LanvofenAttachmentAdapter
                val binding = arg as CollabcardAttachmentItemBinding
                // While the listener reports clicks as blocked, nothing happens, including opening
                // the media.
                if (adapter.listener?.isClickBlocked() == true) return
                val answerData = binding.answer
                val lanvofenData = binding.lanvofen
                // Without a bound position there is nothing to select, so the click falls through
                // to opening the image after this block.
                binding.position?.let {
                    // Outside selection mode the tap simply opens the image and ends here;
                    // selection callbacks run only while selection is active.
                    if ((adapter.listener?.isSelectionActive() == true).not()) {
                        adapter.openImageMedia(binding)
                        return
                    }
                    // In selection mode an answer takes priority over a lanvofen when both are
                    // bound, and only one callback fires.
                    if (answerData != null) {
                        adapter.listener?.onAnswerSelected(answerData, it)
                        return
                    }
                    if (lanvofenData != null) {
                        adapter.listener?.onLanvofenSelected(lanvofenData, it)
                        return
                    }
                    // In selection mode with neither an answer nor a lanvofen bound, the tap still
                    // opens the image.
                    adapter.openImageMedia(binding)
                    return
                }
                adapter.openImageMedia(binding)
            }
            8 ->
            {
                val adapter = target as LanvofenAttachmentAdapter
                val binding = arg as LanvofenItemBaseBinding
                // Same gate and selection order as kind 7, but the fallback action opens the PDF,
                // and the answer comes from the binding's colabcard property.
                if (adapter.listener?.isClickBlocked() == true) return
                val answerData = binding.colabcard
                val lanvofenData = binding.lanvofen
                // A null position skips selection entirely and opens the PDF.
                binding.position?.let {
                    if ((adapter.listener?.isSelectionActive() == true).not()) {
                        adapter.openPdf(binding)
                        return
                    }
                    if (answerData != null) {
                        adapter.listener?.onAnswerSelected(answerData, it)
                        return
                    }
                    if (lanvofenData != null) {
                        adapter.listener?.onLanvofenSelected(lanvofenData, it)
                        return
                    }
                    adapter.openPdf(binding)
                    return
                }
                adapter.openPdf(binding)
            }
            9 ->
            {
                val adapter = target as LanvofenAttachmentAdapter
                val binding = arg as CollabcardAnswerAttachmentBinding
                // Same blocked-check, selection and fallback pattern, with opening the video as
                // the default action.
                if (adapter.listener?.isClickBlocked() == true) return
                val answerData = binding.answerData
                val lanvofenData = binding.lanvofenData
                // A null position skips selection handling and opens the video directly.
                binding.position?.let {
                    if ((adapter.listener?.isSelectionActive() == true).not()) {
                        adapter.openVideo(binding)
                        return
                    }
                    if (answerData != null) {
                        adapter.listener?.onAnswerSelected(answerData, it)
                        return
                    }
                    if (lanvofenData != null) {
                        adapter.listener?.onLanvofenSelected(lanvofenData, it)
                        return
                    }
                    adapter.openVideo(binding)
                    return
                }
                adapter.openVideo(binding)
            }
            10 ->
            {
                val adapter = target as LanvofenAttachmentAdapter
                val binding = arg as LanvofenContentBinding
                // Same pattern for documents, except the selection index comes from binding.index
                // instead of a position property.
                if (adapter.listener?.isClickBlocked() == true) return
                val answerData = binding.answerData
                val lanvofenData = binding.lanvofenData
                binding.index?.let {
                    if ((adapter.listener?.isSelectionActive() == true).not()) {
                        adapter.openDocument(binding)
                        return
                    }
                    if (answerData != null) {
                        adapter.listener?.onAnswerSelected(answerData, it)
                        return
                    }
                    if (lanvofenData != null) {
                        adapter.listener?.onLanvofenSelected(lanvofenData, it)
                        return
                    }
                    adapter.openDocument(binding)
                    return
                }
                adapter.openDocument(binding)
            }
            11 ->
            {
                val item = target as MessageReactionViewData
                val adapter = arg as MessageReactionAdapter
                // A reaction on a conversation is removed by conversation id; the chatroom check
                // below runs independently, so an item carrying both ids goes through both blocks.
                if (item.conversationId() != null) {
                    val conversationId = item.conversationId().toString()
                    val host = (adapter.listener as ReactionTabListener).host
                    if (host != null) {
                        val bottomSheet = host as ReactionsBottomSheet
                        val sheetListener = bottomSheet.sheetListener
                        if (sheetListener != null) {
                            val fragment = sheetListener as LanvofenDetailFragment
                            // Pending child-fragment transactions are flushed before the toast and
                            // updates, so queued fragment changes are applied before the fragment
                            // state is touched.
                            fragment.childFragmentManager.executePendingTransactions()
                            Toast.makeText(fragment.requireContext(), "Reaction Removed", Toast.LENGTH_SHORT).show()
                            val viewModel = fragment.viewModel as ChatroomDetailViewModel
                            // The removal runs in the view model's scope, so it is tied to the
                            // view model rather than to the bottom sheet being dismissed. The
                            // local reaction update and the tracking call right after it do not
                            // wait for the coroutine to finish.
                            viewModel.viewModelScope.launch {
                                RemoveConversationReaction(conversationId, viewModel)()
                            }
                            fragment.updateConversationReaction(null, conversationId)
                            fragment.trackReactionRemoved(
                                conversationId, fragment.getChatroomId(), fragment.getCommunityId()
                            )
                        }
                        // The sheet is dismissed even when it has no sheet listener, so the click
                        // always closes it once a host exists.
                        bottomSheet.dismiss()
                    }
                }
                // A chatroom reaction is removed using the fragment's current chatroom id, not an
                // id read from the item; it is tracked without a conversation id.
                if (item.chatroomId() != null) {
                    val host = (adapter.listener as ReactionTabListener).host
                    if (host != null) {
                        val bottomSheet = host as ReactionsBottomSheet
                        val sheetListener = bottomSheet.sheetListener
                        if (sheetListener != null) {
                            val fragment = sheetListener as LanvofenDetailFragment
                            fragment.childFragmentManager.executePendingTransactions()
                            Toast.makeText(fragment.requireContext(), "Reaction Removed", Toast.LENGTH_SHORT).show()
                            val viewModel = fragment.viewModel as ChatroomDetailViewModel
                            val chatroomId = fragment.getChatroomId()
                            viewModel.viewModelScope.launch {
                                RemoveChatroomReaction(chatroomId, viewModel)()
                            }
                            // Clears the chatroom reaction locally by passing null, mirroring the
                            // conversation branch above.
                            fragment.updateChatroomReaction(null)
                            fragment.trackReactionRemoved("", fragment.getChatroomId(), fragment.getCommunityId())
                        }
                        bottomSheet.dismiss()
                    }
                }
            }
            12 ->
            {
                val delegate = target as PollAnswerDelegate
                val item = arg as LanvofenAnswerViewData
                val fragment = delegate.listener as LanvofenDetailFragment
                val childFragmentManager = fragment.childFragmentManager
                // The new option dialog is keyed to the answer's id, which goes in as the
                // conversation id.
                val extras = AddPollOptionExtras.Builder().conversationId(item.id()).build()
                val dialog = AddPollOptionDialog()
                val bundle = Bundle()
                // The extras go into the dialog's arguments bundle under a fixed key before show,
                // so the dialog can read them from its arguments.
                bundle.putParcelable("ARG_ADD_POLL_OPTION_EXTRAS", extras)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "AddPollOptionDialog")
            }
            13 ->
            {
                val binding = target as PollAnswerBinding
                val delegate = arg as PollAnswerDelegate
                // The vote button's state is read from its displayed text, compared with the
                // localized edit_vote string, so a change to that string or the button text
                // changes which path runs.
                if (binding.voteButton.text.toString() == binding.root.context.getString(R.string.edit_vote))
                {
                    // In the edit case, setVoteEditable is called with false, the whole option
                    // list is redrawn, and the button is refreshed; the tag below is then never
                    // consulted.
                    delegate.setVoteEditable(binding, false)
                    binding.pollView.adapter?.notifyDataSetChanged()
                    delegate.refreshVoteButton(binding)
                    return
                }
                // The button tag decides whether a vote is submitted; the disabled tag, a null tag
                // or any other value does nothing.
                when (binding.voteButton.tag)
                {
                    "POLL_CLICK_DISABLED" ->
                    {
                        //Disable Clicks
                    }
                    "POLL_CLICK_ENABLED" ->
                    {
                        // The button is refreshed after submitting, so its label and tag reflect
                        // the state after submitVote.
                        delegate.submitVote(binding)
                        delegate.refreshVoteButton(binding)
                    }
                }
            }
            14 ->
            {
                val binding = target as CollabcardAnswerBinding
                val itemAdapter = arg as LanvofenAnswerAdapter
                // Both the bound answer and the position must be non-null; the position is
                // narrowed with toInt and sent with a fixed source label.
                binding.lanvofenAnswerViewData?.let { lanvofenViewData ->
                    binding.position?.let {
                        (itemAdapter.listener as LanvofenDetailFragment)
                            .onReactionClicked(lanvofenViewData, it.toInt(), "reaction button")
                    }
                }
            }
            15 ->
            {
                val binding = target as MemberViewBinding
                val adapter = arg as ParticipantsAdapter
                // Kinds 15 and 16 send different member bindings to the same onMemberClick on the
                // participants fragment; each reads its member from a differently named binding
                // property.
                binding.memberData?.let {
                    (adapter.listener as ViewParticipantsFragment).onMemberClick(it)
                }
            }
            16 ->
            {
                val binding = target as MemberItemBinding
                val adapter = arg as ParticipantsAdapter
                binding.member?.let {
                    (adapter.listener as ViewParticipantsFragment).onMemberClick(it)
                }
            }
            17 ->
            {
                val listener = target as LanvofenDetailAdapterListener
                val item = arg as LanvofenAnswerViewData
                (listener as LanvofenDetailFragment).openAnswerOptions(item, 3)
            }
            18 ->
            {
                val listener = target as LanvofenDetailAdapterListener
                val item = arg as LanvofenViewData
                (listener as LanvofenDetailFragment).openChatroomOptions(item, 3)
            }
            19 ->
            {
                val fragment = target as LanvofenDetailFragment
                val giphyDialog = arg as GiphyPickerDialog
                // The picker opens only when the fragment allows the action; it is shown through
                // the parent fragment manager under a fixed tag.
                if (fragment.isActionAllowed(null))
                {
                    giphyDialog.show(
                        fragment.parentFragmentManager, "giphy_dialog"
                    )
                }
            }
            20 ->
            {
                val item = target as LanvofenLinkViewData
                val fragment = arg as LanvofenDetailFragment
                // A link without a URL does nothing; otherwise only the URL is passed to openLink,
                // with the other two arguments null.
                item.url()?.let { url ->
                    fragment.openLink(null, url, null)
                }
            }
            21 ->
            {
                val item = target as LanvofenAnswerViewData?
                val fragment = arg as LanvofenDetailFragment
                // A live answer is scrolled to directly. A null or deleted answer instead starts a
                // scroll coroutine in the fragment's lifecycle scope, which is cancelled if the
                // fragment's lifecycle is destroyed first.
                if (item != null && item.isNotDeleted()) fragment.scrollToAnswer(item, item.id())
                else fragment.lifecycleScope.launch(
                    block = ChatroomScrollCoroutine(fragment, null, null) as suspend CoroutineScope.() -> Unit
                )
            }
            22 ->
            {
                val binding = target as AbstractOverflowMenuItemBinding
                val menuAdapter = arg as OverflowMenuAdapter
                // A row without a bound menu item ignores the click.
                binding.item?.let {
                    val lanvofenExploreFragment = menuAdapter.listener as LanvofenExploreFragment
                    // The sort dialog is dismissed and the avatar view hidden before the feed is
                    // touched.
                    lanvofenExploreFragment.getSortDialog().dismiss()
                    ViewUtils.setVisible(
                        (lanvofenExploreFragment.binding!! as CollabcardExploreBinding).avatar?.root,
                        false
                    )
                    // The feed is reset, the sort order is set to the chosen item's title, and
                    // only then is loadFeed called, so the new sort value is already stored when
                    // loading starts.
                    lanvofenExploreFragment.resetFeed()
                    (lanvofenExploreFragment.viewModel as ExploreViewModel).sortOrder.setValue(it.title)
                    lanvofenExploreFragment.loadFeed()
                }
            }
            23 ->
            {
                val item = target as DateTimeQuestionItem
                val binding = arg as InputErrorBaseBinding
                val data = binding.mViewData
                // The picker opens only for bound data at a non-negative position. An answer is
                // locked, and the click ignored, when it is in the edit flow, already has a value,
                // and isAnswerEditable is not true; any one of those failing unlocks it.
                if (data != null && !(
                    data.isEditFlow == true && !data.value.isNullOrEmpty() && data.isAnswerEditable != true
                    ) && binding.mPosition >= 0)
                {
                    val position = binding.mPosition
                    val calendar = Calendar.getInstance()
                    val activity = binding.root.context as AppCompatActivity
                    val supportFragmentManager = activity.supportFragmentManager
                    val format = data.dateTime
                    // Year pickers span 1900 to 2099 and start at the current year from the
                    // Calendar instance.
                    val minYear = 1900
                    val maxYear = 2099
                    when
                    {
                        // The bound format is compared ignoring case against three patterns; any
                        // other format, or a null one, opens no picker.
                        format.equals("yyyy", true) ->
                        {
                            val listener = YearFormatListener(binding, item, position)
                            YearPickerOpener(
                                listener,
                                minYear,
                                maxYear,
                                calendar[Calendar.YEAR],
                                "Year",
                                item.pickerStyle
                            ).show(supportFragmentManager, "yearPicker")
                        }
                        format.equals("MMM yyyy", true) ->
                        {
                            // The holder is shared by the month listener and the year listener, so
                            // the month chosen in the first step can be read in the second.
                            val selectedMonth = ValueHolder<Int>()
                            val monthYearFormatListener =
                                MonthYearFormatListener(selectedMonth, binding, item, position)
                            // The year picker is built here but not shown; it is handed to the
                            // month listener together with the fragment manager, so the month
                            // picker shown below is the only dialog opened directly by this click.
                            val yearPicker = YearPickerOpener(
                                monthYearFormatListener,
                                minYear,
                                maxYear,
                                calendar[Calendar.YEAR],
                                "Year",
                                item.pickerStyle
                            )
                            val monthPickedListener =
                                MonthPickedListener(selectedMonth, yearPicker, supportFragmentManager)
                            YearPickerOpener(
                                monthPickedListener,
                                1,
                                12,
                                calendar[Calendar.MONTH] + 1,
                                "Month",
                                item.pickerStyle
                            ).show(
                                supportFragmentManager, "monthPicker"
                            )
                        }
                        format.equals("dd MMM yyyy", true) ->
                        {
                            // The full-date format uses a single date picker whose listener gets
                            // the binding, item and position.
                            DatePickerFragment(DateSetListener(binding, item, position))
                                .show(supportFragmentManager, "DatePickerFragment")
                        }
                    }
                }
            }
            24 ->
            {
                val binding = target as QuestionItemBinding
                val delegate = arg as CommunityQuestionDelegate
                val data = binding.question
                if (data != null) {
                    val position = binding.position
                    // The same locked-answer rule as kind 23 applies: an answered, non-editable
                    // question in the edit flow ignores the click.
                    if (data.isEditFlow == true && !data.value.isNullOrEmpty() && data.isAnswerEditable != true) return
                    // Questions without an options list do nothing.
                    data.listOfOptions?.let {
                        val displayHeader = data.questionTitle
                        val title = data.questionTitle
                        // Options with a null value are dropped, so the selection screen receives
                        // only non-null strings.
                        val options = it.mapNotNullTo(ArrayList()) { option -> option.value }
                        // A null canAddOtherOptions counts as false.
                        val hasOtherOption = data.canAddOtherOptions ?: false
                        val fragment = delegate.listener as EditMemberProfileFragment
                        // The question title serves as both the title and the display header, and
                        // the row position is passed so the result can be tied back to this
                        // question.
                        val extras = SelectOptionExtras.Builder()
                            .title(title)
                            .displayHeader(displayHeader)
                            .viewPosition(position)
                            .options(options)
                            .hasOtherOption(hasOtherOption)
                            .build()
                        // Starting the activity through the fragment delivers the result to that
                        // fragment's onActivityResult with request code 111.
                        fragment.startActivityForResult(
                            SelectOptionsActivity.getIntent(fragment.requireContext(), extras),
                            111
                        )
                    }
                }
            }
            25 ->
            {
                val delegate = target as CommunityQuestionDelegate
                val binding = arg as QuestionUploadBinding
                val fragment = delegate.listener as EditMemberProfileFragment
                val activity = fragment.requireActivity()
                // The keyboard is hidden using the window token of the activity's content view; if
                // that view is missing, this step is skipped.
                val contentView = activity.findViewById<View>(android.R.id.content)
                if (contentView != null)
                {
                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(contentView.windowToken, 0)
                }
                // The media options panel is set up only while it is hidden. Showing it wires
                // capture and pick to this question's binding with modes 0 and 1 and wires dismiss
                // to a separate listener. If the panel is already visible, its listeners are not
                // rewired, so they keep whichever binding opened it.
                if ((fragment.binding!! as EditProfileFragmentBinding).mediaOptionsLayout.visibility == View.GONE)
                {
                    (fragment.binding!! as EditProfileFragmentBinding).mediaOptionsLayout.setOnClickListener(
                        PlaceholderClickListener.FIRST
                    )
                    (fragment.binding!! as EditProfileFragmentBinding).mediaOptionsLayout.visibility = View.VISIBLE
                    (fragment.binding!! as EditProfileFragmentBinding).captureOption.setOnClickListener(
                        MediaPickerClickListener(fragment, binding, 0)
                    )
                    (fragment.binding!! as EditProfileFragmentBinding).pickOption.setOnClickListener(
                        MediaPickerClickListener(fragment, binding, 1)
                    )
                    (fragment.binding!! as EditProfileFragmentBinding).dismissOption.setOnClickListener(
                        CommunityJoinClickListener(fragment, 1)
                    )
                }
            }
            26 ->
            {
                val binding = target as LocationQuestionBinding
                val delegate = arg as CommunityQuestionDelegate
                val position = binding.position
                val data = binding.viewData
                if (data != null) {
                    // Locked answers, by the same rule as kinds 23 and 24, ignore the click.
                    if (data.isEditFlow == true && !data.value.isNullOrEmpty() && data.isAnswerEditable != true) return
                    val location = delegate.listener as EditMemberProfileFragment
                    // The clicked row position is stored on the fragment before the place search
                    // is launched, recording which question started it.
                    location.selectedPosition = position
                    // Only the place name is requested, and the autocomplete UI opens in overlay
                    // mode.
                    val placeFields = listOf(Place.Field.NAME)
                    val intent = Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.OVERLAY,
                        placeFields
                    ).build(location.requireContext())
                    location.placesLauncher.launch(intent)
                }
            }
            27 ->
            {
                val selectOptionsFragment = target as SelectOptionsFragment
                val item = arg as String
                // The value is first removed from the selected set and the selected display
                // refreshed; the option lists are then updated to match.
                selectOptionsFragment.getSelectedValues().remove(item)
                selectOptionsFragment.refreshSelectedOptions()
                // The mapped copy is built before the list is cleared, because clearing first
                // would leave nothing to map. Matching entries are rebuilt with isSelected false,
                // and all other entries are kept as they are.
                val unselectedOptionsList =
                    selectOptionsFragment.getAllOptions().map { listItem ->
                        if (listItem is SelectOptionViewData && listItem.option == item) listItem.toBuilder().isSelected(false).build()
                        else listItem
                    }
                // Clearing and refilling keeps the fragment's own list instances instead of
                // replacing them.
                selectOptionsFragment.getAllOptions().clear()
                selectOptionsFragment.getAllOptions().addAll(unselectedOptionsList)
                // The same unselect mapping is applied to the visible options, which are then
                // handed to the adapter.
                val selectedOptionsList = selectOptionsFragment.getVisibleOptions().map { listItem ->
                    if (listItem is SelectOptionViewData && listItem.option == item) listItem.toBuilder().isSelected(false).build()
                    else listItem
                }
                selectOptionsFragment.getVisibleOptions().clear()
                selectOptionsFragment.getVisibleOptions().addAll(selectedOptionsList)
                selectOptionsFragment.selectOptionsAdapter.replaceItems(selectOptionsFragment.getVisibleOptions())
                // The done button is updated last, after both lists reflect the removal.
                selectOptionsFragment.updateDoneButton()
            }
            28 ->
            {
                val binding = target as ChatItemBaseBinding
                val briraToAdapter = arg as BriraToAdapter
                // Rows without bound chat data ignore the click.
                binding.chatViewData?.let { chatroomViewData ->
                    val homeFragment = briraToAdapter.listener as HomeFragment
                    val chatroom = chatroomViewData.chatroom()
                    // Extras carry the chatroom itself, its id and community id, and the source
                    // label for the home feed.
                    val chatroomDetailExtras = ChatroomDetailExtras.Builder()
                        .lanvofenViewData(chatroom)
                        .chatroomId(chatroom.id())
                        .communityId(chatroom.communityId())
                        .source("home_feed")
                        .build()
                    val context = homeFragment.requireContext()
                    val intent = Intent(context, LanvofenDetailActivity::class.java)
                    val bundle = Bundle()
                    // The extras are nested in a bundle stored under the "bundle" extra, so the
                    // detail activity has to unpack that bundle before reading them.
                    bundle.putParcelable("LANVOFEN_DETAIL_EXTRAS", chatroomDetailExtras)
                    intent.putExtra("bundle", bundle)
                    // Adds the read-URI permission grant flag to the intent before starting the
                    // detail activity from the fragment's context.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(intent)
                }
            }
            else ->
            {
                val binding = target as MediaItemBinding
                val adapter = arg as MediaPickerAdapter
                // Both the media data and the index must be bound; the index is narrowed with
                // toInt before it reaches onMediaClick.
                binding.mediaData?.let { mediaViewData ->
                    binding.index?.let {
                        adapter.listener.onMediaClick(mediaViewData, it.toInt())
                    }
                }
            }
        }
    }
}
