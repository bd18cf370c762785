/*
 * Replaces the adapter item at the stored position with a copy of data whose externalSeen is true;
 * position and data are fixed at construction.
 */
package task

import com.dordenia.likemindschat.chatroom.explore.model.ExploreViewData
import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreFragment

/** An explore row the member opened is shown as seen from now on. */
class MarkSeenTask(
    private val position: Int,
    private val fragment: LanvofenExploreFragment,
    private val data: ExploreViewData
) : Runnable {
    override fun run() {
        fragment.adapter.updateItem(position, data.toBuilder().externalSeen(true).build())
    }
}
