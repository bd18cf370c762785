/*
 * Only onPollSelected, removeOption and onItemBound must be implemented. The two onPollClick
 * overloads and onBindPoll forward to them, and the seven remaining callbacks default to doing
 * nothing. The overloads are told apart by their parameters: with a Context and PollViewData the
 * call selects, while with only the draft option it removes.
 */
package listener

import android.content.Context
import app.databinding.CreatePollBaseBinding
import com.dordenia.likemindschat.chatroom.create.model.CreateLanvofenPollViewData
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData

/**
 * The host of a poll's option rows (the poll drafting sheet): an option tapped, an option's close
 * tapped, an option row bound. The rows call some of these under a second name.
 */
interface CollabcardPollListener {
    fun onPollSelected(context: Context, data: PollViewData)

    fun onPollClick(context: Context, data: PollViewData) = onPollSelected(context, data)

    /** The option's close was tapped: the option leaves the draft. */
    fun removeOption(data: CreateLanvofenPollViewData)

    /**
     * This overload shares its name with the selection callback but removes the option. A host
     * overriding it changes removal, not selection.
     */
    fun onPollClick(data: CreateLanvofenPollViewData) = removeOption(data)

    fun onItemBound(position: Int, binding: CreatePollBaseBinding)

    fun onBindPoll(position: Int, binding: CreatePollBaseBinding) = onItemBound(position, binding)

    /** Taps on an attachment, its long press, the add-media row and an item row; hosts without them ignore them. */
    fun onAttachmentClick() {}

    fun onAttachmentLongClick() {}

    fun onAddMediaClick() {}

    fun onItemClick() {}

    /** While the draft is sent: a loader shows, then hides; a failure ends it. Hosts without one ignore them. */
    fun showLoader() {}

    fun hideLoader() {}

    fun onError() {}
}
