/*
 * A FrameLayout that inflates a list for a posted poll's options and tracks the member's choices
 * before they are voted. pollData holds the poll and pollItems holds the picked state;
 * getPollItems falls back to the poll's own options until J stores a new list. onPollSelected
 * builds the next picked list and sends it through PollOptionsCallback. For multi-choice polls it
 * also tells the PollAnswerDelegate, using meetsRule, whether the submit button may be enabled.
 * The state queries (hasVoted, isExpired, canViewResults, M, N) all read pollData, so pollData
 * must be set before any of them is called.
 */
package com.dordenia.likemindschat.chatroom.detail.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.chat.diff.LanvofenDetailAdapterListener
import app.databinding.RecyclerViewBinding
import app.ui.sheet.BaseRecyclerAdapter
import app.poll.PollViewContract
import callbacks.AttachmentListener
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData
import com.fenvetra.manmatters.R
import androidx.databinding.DataBindingUtil
import listener.CollabcardPollListener
import app.chat.ui.PollOptionsCallback
import app.chat.conversation.PollAnswerDelegate
import app.databinding.CreatePollBaseBinding
import com.dordenia.likemindschat.chatroom.create.model.CreateLanvofenPollViewData

/**
 * A poll's options in a poll message: the options to vote on (the poll message's delegate binds
 * them), which options the member picked, and what the poll allows (vote, change the vote, see
 * the results).
 */
class PollView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    PollViewContract, AttachmentListener, CollabcardPollListener {

    /** The options list (layout_poll_view). */
    @JvmField
    val binding: RecyclerViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_poll_view, this, true)

    /** The options' adapter (adapter.CollabcardAttachmentAdapter); the poll message's delegate makes a new one on each bind. */
    @JvmField
    var adapter: BaseRecyclerAdapter? = null

    /**
     * Throws NullPointerException while adapter is still null; isPollLoaded checks for that first.
     */
    fun getAdapter(): BaseRecyclerAdapter = adapter!!

    /** The poll message's delegate (app.chat.conversation.PollAnswerDelegate), which submits a vote. */
    @JvmField
    var pollViewListener: Any? = null

    /** The poll conversation. */
    lateinit var conversationId: String

    /**
     * Backing field for pollData. It stays null until the first set.
     */
    private var poll: PollInfoData? = null

    /** The poll; its options coming back changed (new votes or options) replace the member's picks. */
    var pollData: PollInfoData
        get() = poll!!
        set(value) {
            // The != check uses PollViewData.equals, so rebinding with an equal option list keeps
            // the picks, while any changed, added or removed option clears them. On the first set
            // poll is null, so pollItems is cleared whenever the new list is non-null.
            if (poll?.pollViewDataList != value.pollViewDataList) pollItems = null
            poll = value
        }

    /** The chat room screen. */
    var listener: LanvofenDetailAdapterListener? = null

    /** The options as the member picked them so far (the poll's own until then). */
    private var pollItems: List<PollViewData>? = null

    fun setDelegate(delegate: Any) {
        pollViewListener = delegate
    }

    /**
     * A null option list reads as empty. Throws NullPointerException if pollData was never set.
     */
    fun getPollItems(): List<PollViewData> = pollItems ?: pollData.pollViewDataList.orEmpty()

    fun isPollLoaded(): Boolean = adapter != null && poll != null

    /** True once the member's vote is in (an option of the posted poll is selected). */
    fun hasVoted(): Boolean = pollData.pollViewDataList.orEmpty().any { it.isSelected == true }

    /** True once the vote is submitted: the submit button then offers to edit it, which reopens the poll. */
    override fun isEditable(): Boolean = pollData.isPollSubmitted == true

    /**
     * Compares expiryTime with System.currentTimeMillis, both in milliseconds. A null expiry never
     * expires, and equal times count as still open. For example, expiryTime 1000 at time 1001 is
     * expired.
     */
    fun isExpired(): Boolean = pollData.expiryTime?.let { it < System.currentTimeMillis() } ?: false

    /** The results may be opened: the poll shows them, or the member has voted. */
    fun canViewResults(): Boolean = pollData.toShowResult == true || hasVoted()

    /** The member may pick options (the poll is still open). */
    fun M(): Boolean = !isExpired()

    /** The vote counts show on the options. */
    fun N(): Boolean = canViewResults() || isExpired()

    /**
     * The member tapped an option: it becomes the pick of a one-choice poll, which is voted at once
     * (app.chat.ui.PollOptionsCallback kind 3), or is added or taken back (kind 0).
     */
    override fun onPollSelected(context: Context, data: PollViewData) {
        // A null multipleSelectState marks a one-choice poll. Any value, even one that meetsRule
        // does not handle, makes the poll multi-choice.
        val single = pollData.multipleSelectState == null
        val picked = getPollItems().map {
            // The tapped option toggles. In a one-choice poll every other option is cleared; in a
            // multi-choice poll the others keep their state. For example, with A picked, tapping B
            // gives A off and B on in a one-choice poll, and both on in a multi-choice poll.
            // Options are matched by id, so options with equal ids toggle together.
            val selected = if (it.id == data.id) it.isSelected != true else if (single) false else it.isSelected == true
            it.toBuilder().isSelected(selected).build()
        }
        PollOptionsCallback(this, if (single) 3 else 0).invoke(picked)
        // Several picks are voted by the submit button, usable once the picks meet the poll's rule.
        if (!single) (pollViewListener as? PollAnswerDelegate)?.setSubmitEnabled(conversationId, meetsRule(picked))
    }

    /** As the row binds it: exactly the number (state 0), at least one (1), at least the number (2). */
    private fun meetsRule(picked: List<PollViewData>): Boolean {
        // For example, with multipleSelectNum 2, state 0 passes only at exactly 2 picks, state 2
        // passes at 2 or more, and state 1 passes at any pick. A missing number counts as 0, and
        // an unknown state never passes.
        val count = picked.count { it.isSelected == true }
        val number = pollData.multipleSelectNum ?: 0
        return when (pollData.multipleSelectState) {
            0 -> count == number
            1 -> count > 0
            2 -> count >= number
            else -> false
        }
    }

    /** A posted poll's options are not removed or drafted here. */
    override fun removeOption(data: CreateLanvofenPollViewData) {
    }

    override fun onItemBound(position: Int, binding: CreatePollBaseBinding) {
    }

    companion object {
        /** The member's picks changed: the options show them. */
        @JvmStatic
        fun J(pollView: PollView, list: List<PollViewData>) {
            pollView.pollItems = list
            // With no adapter yet, the list is only stored. The next pollData set with changed
            // options clears it again.
            pollView.adapter?.replaceItems(list)
        }
    }
}
