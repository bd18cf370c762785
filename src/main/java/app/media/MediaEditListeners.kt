/*
 * Serves as one listener object for an edit fragment, with the constructor value kind choosing how
 * the activity-result and observer callbacks behave. With kind 1, an activity result holds a
 * picker outcome that either adds converted media to the fragment or starts a new pick intent.
 * With any other kind, the result's URIs go through the view model's repository. When observing,
 * kind 3 expects a list of SingleUriData that replaces the fragment's media extras. Any other kind
 * expects a Pair of a type number and tagging items.
 */
package app.media

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import app.databinding.ImageEditorBindingBase
import assetpack.internal.ConversationMapper
import com.dordenia.likemindschat.media.model.MediaPickerResult
import com.dordenia.likemindschat.media.model.SingleUriData
import com.dordenia.likemindschat.media.view.ConversationMediaEditFragment
import cache.ChatDataMapper
import media.trimmer.EditTool
import viewmodel.MediaViewModel
import visibility.VisibilityChangeListener

class MediaEditListeners(
    private val fragment: ConversationMediaEditFragment,
    private val kind: Int,
) : VisibilityChangeListener,
    ActivityResultCallback<Any?>,
    Observer<Any?> {
    override fun onEditVisibilityChanged(visible: Boolean) {
        // Commits only when the input becomes hidden while the file-name field is still visible
        // and text mode is active; binding!! throws if the binding is null.
        if (!visible && (fragment.binding!! as ImageEditorBindingBase).fileNameInput.visibility == View.VISIBLE && fragment.editMode == EditTool.TEXT) {
            fragment.commitTextInput()
        }
    }

    override fun onActivityResult(result: Any?) {
        if (kind == 1) {
            // A null result, a result code other than OK, missing extras or a missing parcelable
            // all return without action.
            val activityResult = result as ActivityResult? ?: return
            if (activityResult.resultCode != Activity.RESULT_OK) return
            val data = activityResult.data
            val bundle = data?.extras ?: return
            val mediaPickerResult = bundle.getParcelable<MediaPickerResult>("mediaPickerResult") ?: return

            // Result types other than 100 and 101 are ignored.
            when (mediaPickerResult.mediaPickerResultType) {
                100 -> {
                    val uris =
                        ConversationMapper.toSingleUriData(
                            fragment.requireContext(),
                            mediaPickerResult.medias,
                        )
                    fragment.addMediaUris(uris, false)
                }

                101 -> {
                    val intent =
                        ChatDataMapper.createMediaPickIntent(
                            mediaPickerResult.mediaTypes,
                            mediaPickerResult.allowMultipleSelect,
                            mediaPickerResult.browseClassName,
                        ) ?: return
                    // Runs only when createMediaPickIntent returned a non-null intent.
                    fragment.videoPickerLauncher.launch(intent)
                }
            }
            return
        }

        val activityResult = result as ActivityResult? ?: return
        if (activityResult.resultCode != Activity.RESULT_OK) return
        val data = activityResult.data

        // The list is passed to processVideoResults even when empty, and its callback adds the
        // returned media to the fragment.
        val uris = ArrayList<Uri>()
        val clipData = data?.clipData
        val clipDataCount = clipData?.itemCount ?: 0
        // ClipData wins when it has items; the single data URI is read only otherwise. For
        // example, three clip items with one null URI give two URIs.
        if (clipDataCount > 0) {
            for (i in 0 until clipDataCount) {
                val item = data?.clipData?.getItemAt(i)
                val uri = item?.uri
                if (uri != null) {
                    uris.add(uri)
                }
            }
        } else {
            val uri = data?.data
            if (uri != null) {
                uris.add(uri)
            }
        }

        (fragment.getViewModel() as MediaViewModel).mediaRepository.processVideoResults(
            fragment.requireContext(),
            uris,
        ) { mediaUris -> fragment.addMediaUris(mediaUris, false) }
    }

    override fun onChanged(list: Any?) {
        if (kind == 3) {
            @Suppress("UNCHECKED_CAST")
            val uris = list as List<SingleUriData>?
            (fragment.binding!! as ImageEditorBindingBase).progressBar.root.visibility = View.GONE
            if (!uris.isNullOrEmpty()) {
                fragment.mediaExtras =
                    fragment.mediaExtras
                        .toBuilder()
                        .mediaUris(uris as ArrayList<SingleUriData>)
                        .build()
                // Runs after the extras are rebuilt, so it loads the new URI list.
                fragment.loadMediaList()
            }
            return
        }
        val users = list as Pair<*, *>?
        val taggingView = fragment.memberTagging
        // A null emission leaves the tagging view unchanged.
        if (users != null) {
            val type = (users.first as Number).toInt()
            @Suppress("UNCHECKED_CAST")
            val items = users.second as ArrayList<MemberTagging>
            // Type 1 replaces the view's members. Other types append to usersAndGroups and refresh
            // the adapter only while suggestions are showing.
            if (type == 1) {
                taggingView.setMembersAndGroup(items)
            } else {
                taggingView.usersAndGroups.addAll(items)
                if (taggingView.hasSuggestions()) {
                    val adapter = taggingView.mAdapter
                    adapter.items.addAll(items)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
