/*
 * One callback for the rights list; both the position and the right may arrive null, so
 * implementations have to check them.
 */
package moderation

import com.dordenia.likemindschat.moderation.model.ManagementRightPermissionViewData

/** Listener of the member rights list: a tap toggles the right at that position. */
interface ManagementRightListener {
    fun onRightPermissionClicked(position: Int?, permission: ManagementRightPermissionViewData?)
}
