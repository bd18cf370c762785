package listener

import android.content.Context
import app.databinding.CreatePollBaseBinding
import com.dordenia.likemindschat.chatroom.create.model.CreateLanvofenPollViewData
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData

/**
 * The poll screens' rows report here: an option row bound or removed, a poll option picked, an
 * attachment tapped; the rows call some of these under a second name.
 */
interface CollabcardPollListener {
    fun onItemBound(position: Int, itemCreateLanvofenPollBinding: CreatePollBaseBinding) {}

    fun onBindPoll(position: Int, binding: CreatePollBaseBinding) = onItemBound(position, binding)

    fun removeOption(data: CreateLanvofenPollViewData) {}

    fun onPollSelected(context: Context, data: PollViewData) {}

    fun onPollClick(context: Context, data: PollViewData) = onPollSelected(context, data)

    fun showLoader() {}

    fun hideLoader() {}

    fun onError() {}

    fun onAttachmentClick() {}

    fun onAttachmentLongClick() {}
}
