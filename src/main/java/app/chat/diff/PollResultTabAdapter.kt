/*
 * The page count follows the poll's option list. Each page is a PollResultFragment2 whose
 * arguments carry a PollResultTabExtra holding the community, conversation and chatroom ids plus
 * the option at that position.
 */
package app.chat.diff

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chat.lanvofen.PollResultFragment2
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData
import com.dordenia.likemindschat.chatroom.detail.model.PollResultTabExtra

/** The poll results' pages: one per option, listing the members who voted for it. */
class PollResultTabAdapter(
    fragment: Fragment,
    private val communityId: String?,
    private val pollInfoData: PollInfoData,
    private val conversationId: String?,
    private val chatroomId: String?,
) : FragmentStateAdapter(fragment) {

    /**
     * A null option list gives no pages.
     */
    override fun getItemCount(): Int = pollInfoData.pollViewDataList?.size ?: 0

    override fun createFragment(position: Int): Fragment {
        val extra = PollResultTabExtra(
            communityId, conversationId, chatroomId, pollInfoData.pollViewDataList?.getOrNull(position)
        )
        return PollResultFragment2().apply { arguments = bundleOf("extra of Poll Result Tab" to extra) }
    }
}
