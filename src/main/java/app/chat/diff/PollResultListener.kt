/*
 * Both callbacks accept a null member, and the menu callback also receives the view that was
 * tapped.
 */
package app.chat.diff

import android.view.View
import com.dordenia.likemindschat.member.model.MemberViewData

/** Listener of a list of members: a tap opens the member, the badge opens the member's menu. */
interface PollResultListener {
    fun onMemberClicked(member: MemberViewData?)

    fun onMemberMenuClicked(view: View, member: MemberViewData?)
}
