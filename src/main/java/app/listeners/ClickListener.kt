package app.listeners

import android.view.View
import app.adapter.BindingAdapter
import app.adapter.LanvofenAdapter
import app.adapter.LanvofenAdapter2
import app.databinding.BaseMediaBinding
import app.databinding.ManagementPermissionBindingBase
import app.databinding.MediaFolderItemBinding
import app.databinding.MediaSwipeItemBaseBinding
import app.databinding.ReportTagBinding
import app.databinding.SearchChatroomHeaderBinding
import app.databinding.SearchChatroomTitleBinding
import app.databinding.SearchedConversationBinding
import app.inappupdate.Analytics
import callbacks.Dismissible
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity
import com.dordenia.likemindschat.media.model.MediaExtras
import com.dordenia.likemindschat.media.model.MediaSwipeViewData
import com.dordenia.likemindschat.media.view.MediaActivity
import com.dordenia.likemindschat.media.view.MediaHorizontalListFragment
import com.dordenia.likemindschat.moderation.model.ReportTagViewData
import com.dordenia.likemindschat.moderation.view.MemberModerationFragment
import com.dordenia.likemindschat.moderation.view.ReportFragment
import com.dordenia.likemindschat.search.view.SearchFragment
import media.MediaActionListener
import org.json.JSONObject
import poll.ConversationHolder
import search.SearchResultAdapter

/**
 * Click handler shared by several list items; [type] selects which item kind
 * [binding] and [owner] belong to.
 */
class ClickListener(
    val binding: Any,
    val owner: Any?,
    val type: Int
) : View.OnClickListener {
    /**
     * The clicked view is ignored: what happens depends only on the type, binding and owner given
     * to the constructor, so one instance serves one item kind.
     */
    override fun onClick(view: View?) {
        // Each branch casts binding and owner to the classes it expects, and a mismatch throws
        // ClassCastException on click. Any type other than 0 to 7 falls through to the else
        // branch.
        when (type) {
            0 -> {
                // Type 0 is a media folder row, and a tap on it is forwarded to the adapter's
                // loginPreferences as a folder click.
                val folderItem = binding as MediaFolderItemBinding
                val folderAdapter = owner as LanvofenAdapter
                // A row with no bound folder is ignored.
                folderItem.mediaFolder?.let {
                    (folderAdapter.loginPreferences as MediaActionListener).onFolderClick(it)
                }
            }

            // Type 1 is a single media tile in the adapter's grid.
            1 -> {
                val mediaItem = binding as BaseMediaBinding
                val mediaAdapter = owner as LanvofenAdapter2
                // Both the item and its position must be bound, or the click returns without
                // calling the listener.
                val media = mediaItem.mediaItem ?: return
                val position = mediaItem.position ?: return
                val listener = mediaAdapter.loginPreferences as MediaActionListener
                // A tap is sent to onMediaLongClick while canSelect returns true, and to
                // onMediaSelected otherwise; both calls get the same media and position.
                if (listener.canSelect()) {
                    listener.onMediaLongClick(media, position)
                } else {
                    listener.onMediaSelected(media, position)
                }
            }

            // Type 2 opens the swiped media on its own media screen.
            2 -> {
                val mediaItem = binding as MediaSwipeItemBaseBinding
                val mediaAdapter = owner as MediaSwipeAdapter
                mediaItem.mMediaData?.let {
                    // The community, chatroom and conversation ids come from the owning fragment's
                    // mediaExtras, not from the clicked item.
                    val listener = mediaAdapter.listener as MediaHorizontalListFragment
                    // The media list holds exactly one entry. It is tagged as "video" and copies
                    // uri, thumbnail, title and subtitle from the clicked item's data.
                    val mediaExtras = MediaExtras.Builder()
                        .communityId(listener.mediaExtras.communityId).mediaScreenType(4)
                        .chatroomId(listener.mediaExtras.chatroomId)
                        .conversationId(listener.mediaExtras.conversationId)
                        .medias(
                            listOf(
                                MediaSwipeViewData.builder()
                                    .viewType(151)
                                    .uri(it.uri())
                                    .type("video")
                                    .thumbnail(it.thumbnail())
                                    .title(it.title())
                                    .subTitle(it.subTitle())
                                    .build()
                            )
                        ).build()
                    MediaActivity.openMediaScreen(
                        listener.requireContext(),
                        mediaExtras
                    )
                }
            }

            // Type 3 is a report tag chip inside ReportFragment.
            3 -> {
                val item = binding as ReportTagBinding
                val adapter = owner as BindingAdapter
                val data = item.report ?: return
                val listener = adapter.listener as ReportFragment
                // The comparison ignores case, so "others" and "OTHERS" both match and show the
                // free-text input; every other tag hides it with GONE.
                val isReportTagOthers =
                    data.name.equals("Others", ignoreCase = true)
                listener.binding.inputField.visibility =
                    if (isReportTagOthers) View.VISIBLE else View.GONE

                // Every item in the fragment's adapter is rebuilt, so the selection stays single:
                // only the clicked tag is marked selected.
                val multiItemsAdapter = listener.mAdapter
                multiItemsAdapter.setItems(
                    multiItemsAdapter.items().map { item ->
                        val tag = item as ReportTagViewData
                        // Selection is matched by id, so tags sharing the clicked id would all be
                        // selected. Any item that is not a ReportTagViewData makes the cast throw.
                        tag.toBuilder().isSelected(tag.id == data.id).build()
                    })
            }

            // Type 4 is a permission toggle row in MemberModerationFragment.
            4 -> {
                val item = binding as ManagementPermissionBindingBase
                val adapter = owner as BindingAdapter
                val data = item.permissionData ?: return
                // selectedValue is used as the adapter position of the row to replace, and a null
                // value skips the update.
                val position = item.selectedValue ?: return
                // The switch state is read at click time and copied into a rebuilt permission
                // item.
                val isChecked = item.toggleSwitch.isChecked
                (adapter.listener as MemberModerationFragment).let {
                    // Only the row at that position is replaced; other rows keep their current
                    // state.
                    it.mAdapter.updateItem(
                        position,
                        data.toBuilder().isSelected(isChecked).build()
                    )
                }
            }

            // Type 5 is a chatroom header in search results. The search is logged through the
            // fragment's view model before the chatroom detail screen starts.
            5 -> {
                val item = binding as SearchChatroomHeaderBinding
                val adapter = owner as BindingAdapter
                // A null community is passed on as a null community id, both to the log call and
                // to the extras.
                val viewData = item.mViewData ?: return
                (adapter.listener as SearchFragment).let {
                    (it.viewModel).logChatroomSearch(
                        viewData.chatroom.id(),
                        viewData.community?.id()
                    )
                    // The source "home_feed" and the search flag go into the extras, so the detail
                    // screen gets the same values for every chatroom search click.
                    it.startActivity(
                        LanvofenDetailActivity.buildChatroomDetailIntent(
                            it.requireContext(), ChatroomDetailExtras.Builder()
                                .lanvofenViewData(viewData.chatroom)
                                .chatroomId(viewData.chatroom.id())
                                .communityId(viewData.community?.id())
                                .source("home_feed")
                                .isFromSearchChatroom(true)
                                .build()
                        )
                    )
                }
            }

            // Type 6 matches type 5, except that it reads titleData from a SearchResultAdapter.
            6 -> {
                val item = binding as SearchChatroomTitleBinding
                val adapter = owner as SearchResultAdapter
                val viewData = item.titleData ?: return
                (adapter.listener as SearchFragment).let {
                    (it.viewModel).logChatroomSearch(
                        viewData.chatroom.id(),
                        viewData.community?.id()
                    )
                    // The only added extra asks the detail screen to scroll to the very top so the
                    // matched title can be highlighted.
                    it.startActivity(
                        LanvofenDetailActivity.buildChatroomDetailIntent(
                            it.requireContext(), ChatroomDetailExtras.Builder()
                                .lanvofenViewData(viewData.chatroom)
                                .chatroomId(viewData.chatroom.id())
                                .communityId(viewData.community?.id())
                                .source("home_feed")
                                .isFromSearchChatroom(true)
                                .scrollToExtremeTopForHighlightingTitle(true)
                                .build()
                        )
                    )
                }
            }

            // Type 7 is a searched message. It opens the chatroom at that conversation instead of
            // at the chatroom itself.
            7 -> {
                val item = binding as SearchedConversationBinding
                val adapter = owner as SearchResultAdapter
                val viewData = item.searchedConversation ?: return
                (adapter.listener as SearchFragment).let {
                    val analyticsProperties = JSONObject()
                    // When the chatroom is null, JSONObject.put with a null value leaves the
                    // "chatroom_id" key out of the event.
                    analyticsProperties.put("chatroom_id", viewData.chatroom?.id())
                    analyticsProperties.put("community_id", viewData.community.id())
                    Analytics.logger.track("Message searched", analyticsProperties)
                    // The analytics event is tracked before the activity starts. A missing
                    // chatroom is sent as an empty chatroom id, and the answer id is passed as its
                    // string form.
                    it.startActivity(
                        LanvofenDetailActivity.buildChatroomDetailIntent(
                            it.requireContext(), ChatroomDetailExtras.Builder()
                                .lanvofenViewData(viewData.chatroom)
                                .chatroomId(viewData.chatroom?.id() ?: "")
                                .communityId(viewData.community.id())
                                .conversationId(viewData.chatroomAnswer.id().toString())
                                .source("home_feed")
                                .isFromSearchMessage(true)
                                .build()
                        )
                    )
                }
            }

            else -> {
                // Any other type treats binding as a ConversationHolder and its owner as an
                // optional Dismissible.
                val item = binding as ConversationHolder
                val listener = owner as Dismissible?
                item.pollState?.setState(3)
                // A null owner is allowed: the poll state is still set, but nothing is dismissed.
                listener?.dismiss()
            }
        }
    }
}
