/*
 * One callback per tapped row, carrying that row's item, which may be null.
 */
package overflowmenu

import com.dordenia.likemindschat.home.model.OverflowMenuItemViewData

/** Listener of an overflow menu's rows. */
interface OverflowMenuAdapterListener {
    fun onOverflowMenuItemClicked(item: OverflowMenuItemViewData?)
}
