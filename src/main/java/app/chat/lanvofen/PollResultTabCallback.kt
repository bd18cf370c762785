package app.chat.lanvofen

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import app.chatroom.actions.HomeViewModel

/**
 * What a poll result tab ([fragment]) takes back: kind 0 a profile screen's result (the voters are
 * read again when it changed something), kind 1 the viewer's member state (the rows are bound
 * again, as they blur by it), kind 2 the option's voters (the list shows them).
 */
class PollResultTabCallback(private val fragment: PollResultFragment2, private val kind: Int) :
    ActivityResultCallback<ActivityResult>, Observer<Any?> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val extra = fragment.extra
            (fragment.viewModel as HomeViewModel).submitAnswer(extra.pollViewData?.id, extra.communityId, extra.conversationId)
        }
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> fragment.mAdapter.notifyDataSetChanged()
            else -> fragment.mAdapter.replaceItems((value as? List<*>) ?: emptyList<Any>())
        }
    }
}
