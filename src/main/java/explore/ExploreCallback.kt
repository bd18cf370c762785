/*
 * One class serves as both the activity-result callback and the LiveData observer for the explore
 * screen. Each instance is built with a kind, and onChanged branches on it. onActivityResult
 * ignores the kind and always reloads the feed.
 */
package explore

import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import app.ui.ProgressHelper
import app.ui.sheet.ListItem
import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreFragment
import core.TaggingResult

/**
 * The explore screen's answers, by kind: 0 back from a chatroom (the feed again from its first
 * page), 1 the first page of rows, 2 a row whose follow state changed, 3 a later page, 4 whether
 * the pinned chatrooms only are shown, 5 a page that could not be loaded.
 */
class ExploreCallback(
    private val fragment: LanvofenExploreFragment,
    private val kind: Int
) : ActivityResultCallback<ActivityResult>, Observer<Any?> {

    override fun onActivityResult(result: ActivityResult) {
        // The reset must come first so that loadFeed starts from the cleared feed.
        fragment.resetFeed()
        fragment.loadFeed()
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                // The progress shown on the avatar view is hidden once rows arrive.
                ProgressHelper.showProgress(fragment.binding.avatar!!, false)
                @Suppress("UNCHECKED_CAST")
                fragment.adapter.replaceItems(value as List<ListItem>)
            }
            2 -> {
                // The TaggingResult carries both the adapter position and the new row, so only
                // that row is redrawn.
                val update = value as TaggingResult
                fragment.adapter.updateItem(update.position, update.item as ListItem)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.adapter.addItems(value as List<ListItem>)
            }
            // Anything other than Boolean true, null included, turns the pinned filter off.
            4 -> fragment.viewModel.showPinned = value == true
            else -> {
                // Kind 5 and every kind not listed above land here. A null or empty message hides
                // the progress without a toast.
                ProgressHelper.showProgress(fragment.binding.avatar!!, false)
                val message = value as String?
                if (!message.isNullOrEmpty()) {
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
