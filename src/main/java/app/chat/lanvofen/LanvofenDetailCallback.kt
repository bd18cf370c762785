/*
 * Routes LiveData emissions, emoji picks and activity results from the chatroom detail screen into
 * LanvofenDetailFragment, with the integer kind fixed at construction choosing the branch that
 * runs. Each branch casts the untyped value to the type it expects, then updates the fragment's
 * binding, adapter, view model or result extras, or posts analytics events. The fragment's binding
 * must be a ChatroomBinding and its viewModel the chatroom detail view model, because many
 * branches cast to them directly. The kind-3 branch registers further observers, and observedOwner
 * keeps those from being added twice for the same view. The badge field carries the drawn toolbar
 * badge from one kind-25 emission to the next.
 */
package app.chat.lanvofen

import app.ui.sheet.ListItem
import app.inappupdate.Analytics
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.elledor.sdk.media.worker.MediaUploadWorker
import com.elledor.sdk.utils.model.APIResponse
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.snackbar.Snackbar
import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData
import com.dordenia.likemindschat.chatroom.detail.model.AddCohortAndFollowChatroomResponse
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenDetailResultExtras
import com.dordenia.likemindschat.chatroom.detail.model.InitialData
import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData
import com.dordenia.likemindschat.chatroom.detail.model.ShareExternalData
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity
import com.dordenia.likemindschat.community.model.CommunityViewData
import com.dordenia.likemindschat.media.model.MediaExtras
import com.dordenia.likemindschat.media.model.MediaPickerResult
import com.dordenia.likemindschat.media.model.SingleUriData
import com.fenvetra.manmatters.R
import com.vanniktech.emoji.EmojiImageView
import com.vanniktech.emoji.emoji.Emoji
import com.vanniktech.emoji.listeners.OnEmojiClickListener
import java.net.URLDecoder
import app.databinding.ChatroomBinding
import app.chatroom.actions.ChatroomDetailViewModel as LanvofenDetailViewModel
import org.json.JSONObject
import views.ViewUtils
import app.chat.diff.FeedDiffCallback
import androidx.recyclerview.widget.DiffUtil as DiffHelper
import androidx.recyclerview.widget.AdapterListUpdateCallback as AdapterUpdateCallback
import com.elledor.membertagging.model.TagViewData as MemberTagViewData
import app.chat.lanvofen.ChatroomActionListener as LanvofenActionListener
import imageloader.ImageLoader
import app.chatroom.actions.getLinkOgTags
import app.chatroom.actions.resetState

/**
 * Observer, emoji click listener and activity result callback for [LanvofenDetailFragment];
 * [kind] selects which handler runs.
 */
class LanvofenDetailCallback(
    val fragment: LanvofenDetailFragment,
    val kind: Int
) : Observer<Any?>, OnEmojiClickListener, ActivityResultCallback<Any?> {

    /**
     * View lifecycle owner for which the kind-3 branch last registered the answers and polls
     * observers. A repeated initial-data emission for the same view therefore adds no duplicate
     * observers, while a recreated view, which has a new owner, gets fresh ones.
     */
    private var observedOwner: LifecycleOwner? = null
    /**
     * Toolbar badge drawn by the kind-25 branch, kept so the next count update can detach it
     * before drawing another; it is null while no badge is tracked.
     */
    private var badge: BadgeDrawable? = null

    /**
     * Every branch casts data to ActivityResult, so this callback fits only launchers whose
     * contract yields an ActivityResult; any other type throws ClassCastException. Kinds 19, 20
     * and 21 share one handling, and kinds 22, 23 and every unlisted kind share another.
     */
    override fun onActivityResult(data: Any?) {
        when (kind) {
            18 -> {
                // Only RESULT_OK shows the success dialog; a cancelled or failed report result is
                // ignored. The dialog goes on childFragmentManager, so it belongs to this fragment
                // rather than the activity.
                val result = data as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    Log.d("DordeNia", "report done")
                    val dialog = ReportSuccessDialog("Message")
                    dialog.show(fragment.childFragmentManager, "ReportSuccessDialog")
                }
                return
            }

            19 -> {
                val result: ActivityResult = data as ActivityResult

                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        // A missing result intent, missing extras or a missing BUNDLE_MEDIA_EXTRAS
                        // entry all give null here, and the handoff to onMediaExtrasReceived is
                        // then skipped.
                        val mediaExtras: MediaExtras? = result.data?.extras?.getParcelable("BUNDLE_MEDIA_EXTRAS")
                        if (mediaExtras != null) {
                            fragment.onMediaExtrasReceived(mediaExtras)
                        }
                    }

                    // A result code of 1 closes the host activity; if the fragment is no longer
                    // attached, fragment.activity is null and the safe call does nothing.
                    1 -> {
                        val activity: Activity? = fragment.activity
                        activity?.finish()
                    }
                }
                return
            }

            // Same handling as kind 19: on RESULT_OK the media extras go to onMediaExtrasReceived,
            // and on result code 1 the activity finishes.
            20 -> {
                val result: ActivityResult = data as ActivityResult

                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        val mediaExtras: MediaExtras? = result.data?.extras?.getParcelable("BUNDLE_MEDIA_EXTRAS")
                        if (mediaExtras != null) {
                            fragment.onMediaExtrasReceived(mediaExtras)
                        }
                    }

                    1 -> {
                        val activity: Activity? = fragment.activity
                        activity?.finish()
                    }
                }
                return
            }

            // Same handling as kinds 19 and 20.
            21 -> {
                val result: ActivityResult = data as ActivityResult

                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        val mediaExtras: MediaExtras? = result.data?.extras?.getParcelable("BUNDLE_MEDIA_EXTRAS")
                        if (mediaExtras != null) {
                            fragment.onMediaExtrasReceived(mediaExtras)
                        }
                    }

                    1 -> {
                        val activity: Activity? = fragment.activity
                        activity?.finish()
                    }
                }
                return
            }

            22 -> {
                val result: ActivityResult = data as ActivityResult

                if (result.resultCode == Activity.RESULT_OK) {
                    // Unlike the media-extras kinds, the picker result is passed on even when it
                    // is null, so the null case is left to onMediaPickerResult; results other than
                    // RESULT_OK are ignored.
                    val mediaPickerResult: MediaPickerResult? = result.data?.extras?.getParcelable("mediaPickerResult")
                    fragment.onMediaPickerResult(mediaPickerResult)
                }
                return
            }

            23 -> {
                val result: ActivityResult = data as ActivityResult

                if (result.resultCode == Activity.RESULT_OK) {
                    val mediaPickerResult: MediaPickerResult? = result.data?.extras?.getParcelable("mediaPickerResult")
                    fragment.onMediaPickerResult(mediaPickerResult)
                }
                return
            }

            else -> {
                // Any kind not matched above, including values also used on the observer path, is
                // treated here as a media picker result.
                val result: ActivityResult = data as ActivityResult

                if (result.resultCode == Activity.RESULT_OK) {
                    val mediaPickerResult: MediaPickerResult? = result.data?.extras?.getParcelable("mediaPickerResult")
                    fragment.onMediaPickerResult(mediaPickerResult)
                }
                return
            }
        }
    }

    override fun onEmojiClick(emojiImageView: EmojiImageView, emoji: Emoji) {
        // Two independent checks: if emojiQuery is non-empty and emojiForTopic is also set,
        // insertEmoji runs twice, once keyed by the query and once by the lanvofen id.
        if (fragment.emojiQuery.length > 0) {
            // The emoji's unicode text is what gets inserted. The input box is cleared and the
            // popup closed afterwards, so the popup stays open until a pick comes in on one of the
            // two paths.
            val imageToReplace = emoji.unicode
            fragment.insertEmoji(
                imageToReplace,
                fragment.emojiQuery,
                true
            )
            val inputBox = (fragment.binding as ChatroomBinding).inputBox
            // Setting the text to empty discards whatever was typed in the input box before the
            // pick.
            inputBox.input.setText("")
            fragment.emojiPopup.dismiss()
        }

        // Topic emoji use the lanvofen id in place of the query string, with the final flag
        // false to mark the non-query path.
        if (fragment.emojiForTopic) {
            val imageToReplace = emoji.unicode
            fragment.insertEmoji(
                imageToReplace,
                fragment.getLanvofenId(),
                false
            )
            val inputBox = (fragment.binding as ChatroomBinding).inputBox
            inputBox.input.setText("")
            fragment.emojiPopup.dismiss()
        }
    }

    /**
     * The value t arrives untyped, so each branch casts it. Generic casts such as List<String> and
     * ArrayList<MemberTagViewData> check only the outer class at runtime, and the annotation
     * silences those warnings; a wrong element type would fail only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // The cast is nullable, so a null emission reaches setDownloadableContentType as
                // null.
                val contentTypes = t as List<String>?
                fragment.setDownloadableContentType(contentTypes)
                return
            }

            1 -> {
                // The emitted value is ignored; every emission sets the link preview state to 1
                // with no data.
                fragment.setLinkPreviewState(1, null)
                return
            }

            2 -> {
                fragment.onLeaveStateChanged()
                return
            }

            3 -> {
                // Three outcomes follow. Null initial data closes the screen with a toast. Data
                // without a chatroom closes it only when the extras report loading after sync, and
                // otherwise is still bound. Data with a chatroom runs the full setup below.
                val initialData = t as InitialData?
                if (initialData == null) {
                    val context = fragment.context
                    if (context != null) {
                        // The toast is skipped when the fragment has no context, but the activity
                        // is finished either way.
                        val message = "This chatroom doesn't exist"
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                    fragment.requireActivity().finish()
                } else if (initialData.chatRoom == null) {
                    // getLoadingAfterSync decides whether a missing chatroom is final: when true
                    // the screen closes, otherwise bindChatroomDetail receives the data without a
                    // chatroom.
                    if (fragment.chatroomDetailExtras.getLoadingAfterSync()) {
                        val context = fragment.context
                        if (context != null) {
                            val message = "This chatroom doesn't exist"
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                        fragment.requireActivity().finish()
                    } else {
                        fragment.bindChatroomDetail(initialData)
                    }
                } else {
                    // The header falls back to the literal "Chatroom" when the chatroom has none.
                    val title = if (initialData.chatRoom.header() != null) {
                        initialData.chatRoom.header()
                    } else {
                        "Chatroom"
                    }
                    // isSecret may return null; comparing with true maps both null and false to
                    // false, so topic is never null.
                    val topic = initialData.chatRoom.isSecret() == true
                    val chatroomDetailViewModel = fragment.viewModel as LanvofenDetailViewModel
                    // When isTypeTenRoom is true, the header gets false for its second flag plus
                    // the other member's view data; for other rooms it gets the secret flag and no
                    // member. navigator.detailListener must be a LanvofenDetailActivity, or the
                    // cast throws.
                    val isSpecialRoom = chatroomDetailViewModel.isTypeTenRoom()
                    if (isSpecialRoom) {
                        val memberViewData = (fragment.viewModel as LanvofenDetailViewModel).getOtherMember()
                        (LanvofenDetailFragment.navigator.detailListener as LanvofenDetailActivity)
                            .setHeaderInfo(title, false, memberViewData)
                    } else {
                        (LanvofenDetailFragment.navigator.detailListener as LanvofenDetailActivity)
                            .setHeaderInfo(title, topic, null)
                    }
                    // A saved draft is restored into the input with the cursor at its end, for
                    // example draft "hello" gives selection 5, and clearIcon and attachIcon are
                    // hidden. A null or empty draft leaves the input untouched.
                    val text = fragment.lanvofenData?.draftConversation()
                    if (!text.isNullOrEmpty()) {
                        val binding = fragment.binding as ChatroomBinding
                        val inputBox = binding.inputBox
                        inputBox.input.setText(text)
                        inputBox.input.setSelection(text.length)
                        binding.clearIcon.visibility = View.GONE
                        binding.attachIcon.visibility = View.GONE
                    }
                    // bindChatroomDetail runs after the draft is restored and before analytics,
                    // view setup and listener setup.
                    fragment.bindChatroomDetail(initialData)
                    val viewModel = fragment.viewModel as LanvofenDetailViewModel
                    val extras = fragment.chatroomDetailExtras
                    // The chatroom may be null. Android's org.json JSONObject.put removes the key
                    // when the value is null, so id, type, name and community fields are then
                    // simply absent from the event.
                    val chatroom = viewModel.getCurrentChatroom()
                    val analytics = Analytics.logger
                    val properties = JSONObject()
                    properties.put("chatroom_id", chatroom?.id())
                    properties.put("chatroom_type", chatroom?.let { LanvofenTypes.getTypeName(it) })
                    properties.put("chatroom_name", chatroom?.header())
                    properties.put("community_id", chatroom?.communityId())
                    properties.put("source", extras.getSource())
                    // source_chatroom_id and source_community_id are added only when non-empty.
                    // link is added only for link opens and route only for notification opens;
                    // both read getSourceLinkOrRoute, so both keys can carry the same value.
                    if (!extras.getSourceChatroomId().isNullOrEmpty()) {
                        properties.put("source_chatroom_id", extras.getSourceChatroomId())
                    }
                    if (!extras.getSourceCommunityId().isNullOrEmpty()) {
                        properties.put("source_community_id", extras.getSourceCommunityId())
                    }
                    val openedFromLink = extras.getOpenedFromLink()
                    if (openedFromLink == true) {
                        properties.put("link", extras.getSourceLinkOrRoute())
                    }
                    if (extras.getFromNotification()) {
                        properties.put("route", extras.getSourceLinkOrRoute())
                    }
                    analytics.track("Chatroom opened", properties)

                    // Link opens send a second event. A source containing
                    // "chatroom_preview_action" or "introduction_rooms" (case-sensitive, since
                    // ignoreCase is false) is reported as "internal_link" without the link; any
                    // other source is reported as given, together with the link.
                    val openedFromLink2 = extras.getOpenedFromLink()
                    if (openedFromLink2 == true) {
                        val linkProperties = JSONObject()
                        linkProperties.put("chatroom_id", chatroom?.id())
                        linkProperties.put("chatroom_type", chatroom?.let { LanvofenTypes.getTypeName(it) })
                        linkProperties.put("community_id", chatroom?.communityId())
                        val source = extras.getSource()
                        if (source.contains("chatroom_preview_action", false) ||
                            extras.getSource().contains("introduction_rooms", false)) {
                            linkProperties.put("source", "internal_link")
                        } else {
                            linkProperties.put("source", extras.getSource())
                            linkProperties.put("link", extras.getSourceLinkOrRoute())
                        }
                        if (!extras.getSourceChatroomId().isNullOrEmpty()) {
                            linkProperties.put("source_chatroom_id", extras.getSourceChatroomId())
                        }
                        if (!extras.getSourceCommunityId().isNullOrEmpty()) {
                            linkProperties.put("source_community_id", extras.getSourceCommunityId())
                        }
                        analytics.track("Chatroom link clicked", linkProperties)
                    }

                    // A chatroom whose type() is 1 adds a third event through the vararg Pair
                    // overload of track, taking community_id from the view model rather than from
                    // the chatroom.
                    if (chatroom != null && chatroom.type() == 1) {
                        val props = arrayOf(
                            Pair("chatroom_id", chatroom.id()),
                            Pair("community_id", viewModel.getCommunityId()),
                            Pair("source", extras.getSource())
                        )
                        analytics.track("Intro room opened", *props)
                    }
                    // The extras are immutable, so these flags are cleared by rebuilding through
                    // toBuilder. Any later read of fragment.chatroomDetailExtras then sees false
                    // for registerEvent and openAttachmentsScreen.
                    if (fragment.chatroomDetailExtras.getRegisterEvent() == true) {
                        fragment.chatroomDetailExtras = fragment.chatroomDetailExtras.toBuilder().registerEvent(false).build()
                    }
                    if (fragment.chatroomDetailExtras.getOpenAttachmentsScreen()) {
                        fragment.chatroomDetailExtras = fragment.chatroomDetailExtras.toBuilder().openAttachmentsScreen(false).build()
                    }
                    // Views are set up before listeners, and both run on every emission that
                    // carries a chatroom.
                    fragment.setupViews()
                    fragment.setupListeners()
                    val answersLiveData = (fragment.viewModel as LanvofenDetailViewModel).answersLiveData
                    val owner = fragment.viewLifecycleOwner
                    // Worked case: on the first emission observedOwner is null, so firstLoad is
                    // true and both observers are added. A second emission for the same view gives
                    // false and adds nothing. After the view is recreated the owner differs, so
                    // both are added again.
                    val firstLoad = observedOwner != owner
                    observedOwner = owner
                    // Answers go to a LanvofenDetailObserver of kind 0, and polls go to a new
                    // instance of this class with kind 29.
                    if (firstLoad) answersLiveData.observe(owner, LanvofenDetailObserver(fragment, 0))
                    val pollsLiveData = (fragment.viewModel as LanvofenDetailViewModel).pollsLiveData
                    val owner2 = fragment.viewLifecycleOwner
                    if (firstLoad) pollsLiveData.observe(owner2, LanvofenDetailCallback(fragment, 29))
                    // The toolbar is marked loaded only after views and listeners exist.
                    fragment.setToolbarLoaded(true)
                    val activity = fragment.activity
                    if (activity != null) {
                        val intent = activity.intent
                        if (intent != null) {
                            // Shared content comes from the launching intent's clipData and is
                            // handled only when the clip description label equals the
                            // third_party_share string resource.
                            val clipData = intent.clipData
                            if (clipData != null) {
                                val label = clipData.description.label
                                val context2 = fragment.context
                                val thirdPartyShareLabel = context2?.getString(R.string.third_party_share)
                                if (label == thirdPartyShareLabel) {
                                    val imageUris = ArrayList<SingleUriData>()
                                    val gifUris = ArrayList<SingleUriData>()
                                    val pdfUris = ArrayList<SingleUriData>()
                                    val audioUris = ArrayList<SingleUriData>()

                                    val clipUriSize = clipData.itemCount

                                    // Each clip item's uri is classified by
                                    // ChatHelper.getMediaType. A null type, or a type outside gif,
                                    // pdf, audio, image and video, is dropped; images and videos
                                    // share one list and are uploaded together.
                                    repeat(clipUriSize) { index ->
                                        val clipUri = clipData.getItemAt(index).uri
                                        val type = ChatHelper.getMediaType(clipUri, fragment.requireContext())

                                        if (type != null) {
                                            when (type) {
                                                "gif" ->
                                                    gifUris.add(fragment.createSingleUriData(clipUri, type))

                                                "pdf" ->
                                                    pdfUris.add(fragment.createSingleUriData(clipUri, type))

                                                "audio" ->
                                                    audioUris.add(fragment.createSingleUriData(clipUri, type))

                                                "image", "video" ->
                                                    imageUris.add(fragment.createSingleUriData(clipUri, type))
                                            }
                                        }
                                    }

                                    // Shared text is read from the first clip item only, whatever
                                    // the other items carry.
                                    val builder = clipData.getItemAt(0)
                                    val text2 = builder?.text
                                    val sharedText = text2?.toString()

                                    // The text-only path runs only when text exists and no media
                                    // was classified. Text that comes with media travels as
                                    // sharedText in the upload call instead; for example, one
                                    // image plus a caption takes the upload branch with that
                                    // caption.
                                    if (!sharedText.isNullOrEmpty() && imageUris.isEmpty() && gifUris.isEmpty() && pdfUris.isEmpty() && audioUris.isEmpty()) {
                                        if (sharedText.isNotEmpty()) {
                                            (fragment.binding as ChatroomBinding).inputBox.input.setText(
                                                sharedText
                                            )
                                            // The link extracted from the shared text decides the
                                            // external share data; with no link the builder is
                                            // stored without one.
                                            val linkFromText = LinkUtils.extractLink(sharedText)

                                            // Build the object data for external share
                                            var extraData = ShareExternalData.Builder()

                                            if (!linkFromText.isNullOrEmpty()) {
                                                extraData = extraData.sharedLink(linkFromText)

                                                // get link
                                                val chatroomPreviewLink = linkFromText

                                                // For internal links the uri host picks the title
                                                // and message strings. For example, host "community"
                                                // uses the community preview strings. An unknown
                                                // host gives an empty pair, so the title falls back
                                                // to preview_will_be_added_later and the input keeps
                                                // the shared text, because the empty second value
                                                // skips setText.
                                                if (LinkRouter.isInternalLink(chatroomPreviewLink)) {
                                                    extraData = extraData.isInternalLink(true)

                                                    val context = fragment.requireContext()
                                                    val host = Uri.parse(chatroomPreviewLink).host
                                                    val result = when (host) {
                                                        "lanvofen" ->
                                                            Pair(
                                                                context.getString(R.string.preview_of_chat_room_will_be_added_later),
                                                                context.getString(R.string.preview_of_chat_room_message)
                                                            )

                                                        "members_directory" ->
                                                            Pair(
                                                                context.getString(R.string.preview_of_directory_will_be_added_later),
                                                                context.getString(R.string.preview_of_directory_message)
                                                            )

                                                        "community" ->
                                                            Pair(
                                                                context.getString(R.string.preview_of_community_will_be_added_later),
                                                                context.getString(R.string.preview_of_community_message)
                                                            )

                                                        else -> Pair("", "")
                                                    }

                                                    val inputBox = (fragment.binding as ChatroomBinding).inputBox
                                                    inputBox.linkPreview.titleText.text =
                                                        if (result.first.isBlank()) fragment.getString(R.string.preview_will_be_added_later) else result.first
                                                    if (result.second.length > 0) {
                                                        (fragment.binding as ChatroomBinding).inputBox.input.setText(
                                                            result.second
                                                        )
                                                    }

                                                } else {
                                                    // External links hide the link progress through
                                                    // ChatHelper.updateProgress with false, and the view
                                                    // model's getLinkOgTags fetches the link's metadata.
                                                    val binding = fragment.binding as ChatroomBinding
                                                    ChatHelper.updateProgress(binding.inputBox.viewLink.progressBar, false)

                                                    /*fetching meta data and checking for loading state*/
                                                    (fragment.viewModel as LanvofenDetailViewModel)
                                                        .getLinkOgTags(linkFromText)
                                                }
                                            }

                                            // The share data is stored on the extras whether or
                                            // not a link was found.
                                            fragment.chatroomDetailExtras =
                                                fragment.chatroomDetailExtras.toBuilder()
                                                    .shareExternalData(extraData.build())
                                                    .build()
                                        }
                                    } else if (imageUris.isNotEmpty() || gifUris.isNotEmpty() || pdfUris.isNotEmpty() || audioUris.isNotEmpty()) {
                                        // typesSelected counts how many categories are non-empty.
                                        // Example: two images and one pdf give 2, so the warning
                                        // toast shows and nothing is uploaded; only a share
                                        // confined to one category uploads.
                                        val typesSelected = listOf(
                                            imageUris,
                                            gifUris,
                                            pdfUris,
                                            audioUris
                                        ).count { it.isNotEmpty() }

                                        if (typesSelected > 1) {
                                            val context = fragment.requireContext()
                                            val message = fragment.getString(R.string.warning_multimedia_and_document_share_error)
                                            if (context != null && message.isNotEmpty()) {
                                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            // Only one list can be non-empty here, so exactly one
                                            // branch runs. Images, videos and gifs all go through
                                            // uploadImages, while the audio call passes no
                                            // isThirdPartyShare argument.
                                            when {
                                                imageUris.isNotEmpty() -> {
                                                    val uriDataArray = imageUris.toTypedArray()
                                                    fragment.uploadImages(
                                                        *uriDataArray,
                                                        isThirdPartyShare = true,
                                                        sharedText = sharedText
                                                    )
                                                }
                                                gifUris.isNotEmpty() -> {
                                                    val uriDataArray = gifUris.toTypedArray()
                                                    fragment.uploadImages(*uriDataArray, isThirdPartyShare = true, sharedText = sharedText)
                                                }
                                                pdfUris.isNotEmpty() -> {
                                                    val uriDataArray = pdfUris.toTypedArray()
                                                    fragment.uploadPdfs(*uriDataArray, isThirdPartyShare = true, sharedText = sharedText)
                                                }
                                                audioUris.isNotEmpty() -> {
                                                    val uriDataArray = audioUris.toTypedArray()
                                                    fragment.uploadAudios(*uriDataArray, sharedText = sharedText)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // In type-ten rooms member tagging is switched off. The first adapter item
                    // whose view type is in viewTypes is removed, and only that first match.
                    // indexOfFirst gives -1 when nothing matches, and ViewUtils.isValidPosition
                    // decides whether removal runs.
                    if ((fragment.viewModel as LanvofenDetailViewModel).isTypeTenRoom()) {
                        fragment.memberTagging.taggingEnabled = false
                        if ((fragment.viewModel as LanvofenDetailViewModel).isTypeTenRoom()) {
                            val items = fragment.lanvofenDetailAdapter.items()
                            val pos = items.indexOfFirst { fragment.lanvofenDetailAdapter.viewTypes.contains((it as ListItem).getViewType()) }
                            if (ViewUtils.isValidPosition(pos, null)) {
                                fragment.lanvofenDetailAdapter.removeItem(pos)
                            }
                        }
                        fragment.refreshToolbar()
                    }
                    // The prefilled text is URL-decoded as UTF-8 before member tagging reads it.
                    // For example, "hi%20there" becomes "hi there"; URLDecoder also turns '+' into
                    // a space.
                    val prefilledText = fragment.chatroomDetailExtras.getPrefilledText()
                    if (prefilledText != null && prefilledText.isNotEmpty()) {
                        val viewModel2 = fragment.viewModel as LanvofenDetailViewModel
                        val decodeText = prefilledText.let { URLDecoder.decode(it, "UTF-8") }
                        fragment.memberTagging.selectMemberFromText(decodeText)

                        // Set cursor at the last
                        val lanvofenInput = (fragment.binding as ChatroomBinding).inputBox.input
                        val context = fragment.requireContext()
                        // Focus to the input text
                        lanvofenInput.let {
                            with(it) {
                                // Focus is requested before showSoftInput because the input method
                                // attaches to the focused view. The cursor is then moved to the
                                // end of the text, or to 0 when the text is null.
                                requestFocus()
                                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.showSoftInput(lanvofenInput, InputMethodManager.SHOW_IMPLICIT)
                                setSelection(text?.length ?: 0)
                                requestFocus()
                                isFocusableInTouchMode = true
                            }
                        }
                    }
                }
                return
            }

            4 -> {
                // The Pair's first value is a number. 1 replaces the tagging list through
                // setMembersAndGroup. Any other value appends to usersAndGroups and, while
                // suggestions are showing, also to the adapter, followed by a full
                // notifyDataSetChanged. Example: (2, [a, b]) appends a and b. A null pair is
                // ignored.
                val response = t as Pair<*, *>?
                val final = fragment.memberTagging
                if (response != null) {
                    val canScroll = (response.first as Number).toInt()
                    val membersAndGroups = response.second as ArrayList<MemberTagViewData>
                    when (canScroll) {
                        1 -> {
                            final.setMembersAndGroup(membersAndGroups)
                        }

                        else -> {
                            final.usersAndGroups.addAll(membersAndGroups)
                            if (final.hasSuggestions()) {
                                val adapter = final.mAdapter
                                adapter.items.addAll(membersAndGroups)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
                return
            }

            5 -> {
                // The new page is scanned for the first answer whose id equals targetAnswerId.
                // That answer's attachments are then rebuilt so the list reflects the audio
                // currently playing, and the list is diffed into the adapter.
                val paginatedData = t as PaginatedData
                val list = paginatedData.data
                val newListItems = list.toMutableList()
                // targetPosition stays -1 when no answer matches, and isValidPosition then skips
                // the rebuild.
                var targetPosition = -1
                val targetAnswerId = fragment.targetAnswerId
                val j = newListItems.size

                var i = 0

                while (i < j) {
                    val item = newListItems[i]
                    if (item is LanvofenAnswerViewData && item.id() == targetAnswerId) {
                        targetPosition = i
                        break
                    }
                    i++
                }

                if (ViewUtils.isValidPosition(targetPosition, null)) {
                    val answerViewData = newListItems[targetPosition] as LanvofenAnswerViewData
                    val builder = answerViewData.toBuilder()
                    val attachments = answerViewData.attachments()
                    // Only the attachment at playingAttachmentIndex changes: it gets "play" when
                    // audioService reports playing, else "pause", including when audioService is
                    // null. Null attachments stay null in the rebuilt answer.
                    val modifiedAttachments = attachments?.mapIndexed { index, it ->
                        if (index == fragment.playingAttachmentIndex) {
                            it.toBuilder().mediaState(if (fragment.audioService?.isPlaying() == true) "play" else "pause").build()
                        } else {
                            it
                        }
                    }
                    val newConversationViewData = builder.attachments(modifiedAttachments).build()
                    newListItems[targetPosition] = newConversationViewData
                }
                val adapter = fragment.lanvofenDetailAdapter
                // The diff is computed while the adapter still holds the old items. Those items
                // are then replaced in place, and the updates are dispatched only after the new
                // list is in. Reversing these steps would let the notifications describe contents
                // the adapter does not hold.
                val diffCallback = FeedDiffCallback(adapter.items(), newListItems, 0)
                val diffResult = DiffHelper.calculateDiff(diffCallback)
                adapter.items().clear()
                adapter.items().addAll(newListItems)
                diffResult.dispatchUpdatesTo(AdapterUpdateCallback(adapter))
                // Only scroll states 0 and -1 trigger scrolling and paging; any other value just
                // swaps the list.
                when (paginatedData.scrollState) {
                    // State 0 enables top paging and clears the replied position. If the replied
                    // conversation isn't visible, it scrolls to 0, loads the top page and marks
                    // the reply visible; in either case it then scrolls to the replied chatroom
                    // and refreshes the toolbar.
                    0 -> {
                        fragment.chatroomScrollListener.topPageLoadable = true
                        val endScrolledPosition = 0
                        fragment.setRepliedPosition(null)
                        if (!fragment.isRepliedConversationVisible(paginatedData.repliedConversationId)) {
                            fragment.setScrollPosition(endScrolledPosition)
                            fragment.loadTopPage()
                            fragment.setRepliedVisible(true)
                        }
                        fragment.scrollToRepliedChatroom(paginatedData.repliedChatRoomId)
                        fragment.refreshToolbar()
                    }

                    -1 -> {
                        // State -1 enables bottom paging, sets the scroll and replied positions to
                        // -1, and loads the bottom page.
                        fragment.chatroomScrollListener.bottomPageLoadable = true
                        val endScrolledPosition = -1
                        fragment.setScrollPosition(endScrolledPosition)
                        fragment.setRepliedPosition(-1)
                        fragment.loadBottomPage()
                        fragment.refreshToolbar()
                    }
                }
                return
            }

            6 -> {
                // Success is silent. A failure shows the server's message, or "Something went
                // wrong!" when that message is null.
                val response = t as AddCohortAndFollowChatroomResponse
                if (!response.success) {
                    val context = fragment.requireContext()
                    val message = response.errorMessage ?: "Something went wrong!"
                    if (message.isNotEmpty()) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
                return
            }

            7 -> {
                // A null or empty message shows nothing; otherwise a long snackbar appears on the
                // binding root.
                val message = t as String?
                val binding = fragment.binding as ChatroomBinding
                val view = binding.root
                if (!message.isNullOrEmpty()) {
                    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
                }
                return
            }

            8 -> {
                // State -1 inserts the page at the answer position when that position is valid,
                // else appends it; state 0 prepends at index 0. The scroll work is posted to
                // messageList, so it runs on the UI thread after this call returns. loadAnswers
                // runs with false for every scroll state.
                val paginatedData = t as PaginatedData
                when (paginatedData.scrollState) {
                    -1 -> {
                        val answerPosition = fragment.getAnswerPosition()
                        if (ViewUtils.isValidPosition(answerPosition, null)) {
                            fragment.lanvofenDetailAdapter.insertItems(answerPosition, paginatedData.data)
                        } else {
                            fragment.lanvofenDetailAdapter.addItems(paginatedData.data)
                        }
                        val binding = fragment.binding as ChatroomBinding
                        binding.messageList.post(PaginatedDataRunnable(fragment, paginatedData, 1))
                    }

                    0 -> {
                        fragment.lanvofenDetailAdapter.insertItems(0, paginatedData.data)
                        val binding = fragment.binding as ChatroomBinding
                        binding.messageList.post(PaginatedDataRunnable(fragment, paginatedData, 0))
                    }
                }
                fragment.loadAnswers(paginatedData.data, false)
                return
            }

            9 -> {
                // The Triple holds a result code, a number and the poll info. source is the
                // parentId of the first poll view data unless the second value is 1, in which case
                // it is null. Codes 1 and 3 follow the success path, code 2 shows an error toast,
                // and every path clears isPollSubmitting.
                val triple = t as Triple<*, *, *>
                val source: String? =
                    if ((triple.second as Number).toInt() != 1) {
                        (triple.third as PollInfoData?)?.pollViewDataList?.firstOrNull()?.parentId
                    } else {
                        null
                    }
                val messageRes = (triple.first as Number).toInt()
                val pollInfo = triple.third as PollInfoData?
                when (messageRes) {
                    1, 3 -> {
                        // A null pollInfo makes pollType null, so isPoll is false and the dialog
                        // branch below runs.
                        val isPoll = pollInfo?.pollType == 0
                        if (isPoll) {
                            // The toast text adds a followed-rooms note only when
                            // isAddedToFollowedRooms is true.
                            val message = if (fragment.isAddedToFollowedRooms()) {
                                "Your vote submitted successfully. Poll room has been added to your followed chat rooms"
                            } else {
                                "Your vote submitted successfully"
                            }
                            val context = fragment.requireContext()
                            if (context != null && message.isNotEmpty()) {
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            if (fragment.isAddedToFollowedRooms()) {
                                val context = fragment.requireContext()
                                val addedMsg = fragment.getString(R.string.added_to_your_joined_chat_rooms)
                                if (context != null && addedMsg.isNotEmpty()) {
                                    Toast.makeText(context, addedMsg, Toast.LENGTH_SHORT).show()
                                }
                            }
                            val childFragmentManager = fragment.childFragmentManager
                            val pollTime = pollInfo?.expiryTime
                            // getPollEndsTime receives expiryTime, which may be null, and its text
                            // reaches the dialog as ARG_POLL_EXPIRE_TIME.
                            val expiryText = (fragment.viewModel as LanvofenDetailViewModel).getPollEndsTime(pollTime)
                            val dialog = PollVoteSuccessDialog()
                            val bundle = Bundle()
                            bundle.putString("ARG_POLL_EXPIRE_TIME", expiryText)
                            dialog.arguments = bundle
                            dialog.show(childFragmentManager, "PollVoteSubmitSuccessDialog")
                            // The event is sent only when the view model has a chatroom;
                            // conversation_id carries the source computed above, which may be
                            // null.
                            val chatroom = (fragment.viewModel as LanvofenDetailViewModel).getChatroomOrNull()
                            if (chatroom != null) {
                                val pollVotedEvent = Analytics.logger
                                val props = arrayOf(
                                    Pair("chatroom_id", chatroom.id()),
                                    Pair("community_id", chatroom.communityId()),
                                    Pair("chatroom_title", chatroom.header()),
                                    Pair("community_name", chatroom.communityName()),
                                    Pair("conversation_id", source)
                                )
                                pollVotedEvent.track("Poll voting edited", *props)
                            }
                        }
                    }
                    // Code 2 and unknown codes clear the submitting flag and return early.
                    2 -> {
                        val context2 = fragment.context
                        val message = "Sorry Unfortunately we couldn't submit your choices, Please try again"
                        if (context2 != null) {
                            Toast.makeText(context2, message, Toast.LENGTH_SHORT).show()
                        }
                        fragment.isPollSubmitting = false
                        return
                    }
                    else -> {
                        fragment.isPollSubmitting = false
                        return
                    }
                }
                fragment.isPollSubmitting = false
                return
            }

            10 -> {
                // The current lanvofen data is reapplied to the fragment, then an answer item is
                // built locally to announce the topic change.
                val answer = t as LanvofenAnswerViewData?
                fragment.lanvofenData?.let { fragment.applyLanvofen(it) }
                val texts = answer?.answer()
                val hasTexts = !texts.isNullOrEmpty()
                val attachmentCount = answer?.attachmentCount()
                // Worked example: an answer with text "Welcome" gives "changed current topic to
                // Welcome". With no text, the first attachment's type picks the phrase, so a pdf
                // gives "set a document to current topic"; an unknown type gives an empty phrase.
                val greaterThanZero = attachmentCount!! > 0
                val material = when {
                    hasTexts -> "changed current topic to ${answer?.answer()}"
                    greaterThanZero -> when (answer?.attachments()?.firstOrNull()?.type()) {
                        "image" -> {
                            "set a photo message to current topic"
                        }

                        "video" -> {
                            "set a video message to current topic"
                        }

                        "gif" -> {
                            "set a GIF message to current topic"
                        }

                        "audio" -> {
                            "set a audio message to current topic"
                        }

                        "voice_note" -> {
                            "set a voice note to current topic"
                        }

                        "pdf" -> {
                            "set a document to current topic"
                        }

                        else -> ""
                    }

                    else -> ""
                }
                val senderMember = (fragment.viewModel as LanvofenDetailViewModel).pendingMember
                val communityId = (fragment.viewModel as LanvofenDetailViewModel).getCommunityId()
                val fakeViewData = LanvofenAnswerViewData.builder().id("-").state(12)
                    .memberViewData(senderMember)
                    .createdEpoch(System.currentTimeMillis())
                    .answer(
                        StringBuilder()
                            .append("<<${senderMember?.name}|route://member/${senderMember?.id}?community_id=$communityId>>")
                            .append(' ').append(material).toString()
                    ).build()
                // The item goes to the answer position when that position is valid, otherwise to
                // the end of the list.
                val insertPosition = fragment.getAnswerPosition()
                if (ViewUtils.isValidPosition(insertPosition, null)) {
                    fragment.lanvofenDetailAdapter.insertItem(insertPosition, fakeViewData)
                } else {
                    fragment.lanvofenDetailAdapter.addItem(fakeViewData)
                }
                return
            }

            11 -> {
                // The Pair carries a Boolean and an optional error. true opens the lanvofen's
                // online event link through a chooser. false shows the error message as a toast,
                // unless it is null or empty.
                val response = t as Pair<*, *>
                val canOpen = response.first as Boolean
                if (canOpen) {
                    try {
                        // The url is null when there is no event link or no link can be extracted
                        // from it. Failures before startActivity are only printed by the outer
                        // catch, while a missing handler app shows a toast.
                        val url: String? = fragment.lanvofenData?.eventOnlineLink()?.let { LinkUtils.extractLink(it) }
                        val context = fragment.requireContext()
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        try {
                            context.startActivity(Intent.createChooser(intent, "View link"))
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                            Toast.makeText(context, "No app to open the link", Toast.LENGTH_SHORT).show()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val context = fragment.requireContext()
                    val errorMessage = response.second as String?
                    if (context != null && !errorMessage.isNullOrEmpty()) {
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
                return
            }

            15 -> {
                val binding = fragment.binding as ChatroomBinding
                // The emitted value is ignored; every emission hides the full-screen progress bar.
                binding.progressBar.root.visibility = View.GONE
                return
            }

            16 -> {
                // On success a toast shows, the deleted-lanvofen result is sent, and back
                // navigation follows. On failure the server's message, or "Something went wrong!",
                // is shown as a toast and the screen stays open.
                val response = t as APIResponse<*>
                if (response.success) {
                    val context = fragment.requireContext()
                    val message = "You have left the chat room."
                    if (context != null) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }

                    // The deleted-lanvofen result is sent at most once; existing result extras
                    // are extended rather than replaced.
                    if (!fragment.isResultDelivered()) {
                        val originalDetailExtras = fragment.resultExtras
                        // Existing extras keep their other fields and gain the lanvofen id and
                        // deleted flag. If the builder chain yields null, the original extras are
                        // kept unchanged.
                        val lanvofenDetailResultExtras = if (originalDetailExtras != null) {
                            originalDetailExtras.toBuilder()?.lanvofenId(fragment.getLanvofenId())?.isLanvofenDeleted(true)?.build()
                                ?: originalDetailExtras
                        } else {
                            LanvofenDetailResultExtras.Builder().lanvofenId(fragment.getLanvofenId()).isLanvofenDeleted(true).build()
                        }
                        fragment.resultExtras = lanvofenDetailResultExtras
                        fragment.sendResult()
                    }

                    val activity = fragment.activity
                    // Back navigation runs after sendResult, so the result extras are already set
                    // when the screen leaves.
                    activity?.onBackPressed()
                } else {
                    val context = fragment.requireContext()
                    val message = response.errorMessage ?: "Something went wrong!"
                    if (message.isNotEmpty()) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
                return
            }

            17 -> {
                val count = t as Int
                // Counts of 0 and 1 both show the singular "Message deleted"; only counts above 1
                // use the plural.
                if (count > 1) {
                    val context = fragment.requireContext()
                    if (context != null) {
                        Toast.makeText(context, "Messages deleted", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    val context = fragment.requireContext()
                    if (context != null) {
                        Toast.makeText(context, "Message deleted", Toast.LENGTH_SHORT).show()
                    }
                }
                return
            }

            25 -> {
                val count = t as Int
                // The count is stored even when no badge is drawn; any existing badge is
                // removed before a new one is drawn.
                fragment.lastBadgeCount = count
                val activity = fragment.activity as? LanvofenDetailActivity
                try {
                    val previousBadge = badge
                    // Both detach and attach are posted to the toolbar, and the detach is posted
                    // first, so it runs first on the UI thread. Example: going from 3 to 5 removes
                    // the old badge and draws 5; going to 0 removes it and draws nothing. When the
                    // activity isn't a LanvofenDetailActivity, nothing is drawn and badge is left
                    // as it was.
                    if (activity != null && previousBadge != null) {
                        val oldToolbar = activity.activityLanvofenDetailBinding.toolbar
                        oldToolbar.post { BadgeUtils.detachBadgeDrawable(previousBadge, oldToolbar) }
                        badge = null
                    }
                    if (activity != null && count > 0) {
                        val badgeDrawable = BadgeDrawable.create(activity)
                        badgeDrawable.number = count
                        // The badge uses the green color resource and shows the raw count.
                        val badgeColor = ContextCompat.getColor(activity, R.color.green)
                        badgeDrawable.backgroundColor = badgeColor
                        val toolbar = activity.activityLanvofenDetailBinding.toolbar
                        badge = badgeDrawable
                        toolbar.post { BadgeUtils.attachBadgeDrawable(badgeDrawable, toolbar) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }

            26 -> {
                // Always hides the link progress. If the preview was dismissed, nothing else
                // happens. A null response, or one with neither title nor image, sets state 1.
                // Otherwise the link is read again from the current input before the preview is
                // filled.
                val response = t as LanvofenLinkViewData?
                val binding = fragment.binding as ChatroomBinding
                val inputBox = binding.inputBox
                inputBox.viewLink.progressBar.root.visibility = View.GONE
                if (!fragment.isLinkPreviewDismissed()) {
                    if (response == null) {
                        fragment.setLinkPreviewState(1, null)
                    } else {
                        val title = response.title()
                        // Worked case: an empty title with an image present continues, and the
                        // title later shows the link string resource; an empty title with no image
                        // sets state 1 and stops.
                        if (title.isNullOrEmpty()) {
                            val image = response.image()
                            if (image.isNullOrEmpty()) {
                                fragment.setLinkPreviewState(1, null)
                                return
                            }
                        }
                        val text = (fragment.binding as ChatroomBinding).inputBox.input.editableText.toString()
                        val content = text.trim().toString()
                        // The input is read when the metadata arrives, so a link deleted in the
                        // meantime leads to resetState instead of a preview.
                        val link = LinkUtils.extractLink(content)
                        if (link.isNullOrEmpty()) {
                            (fragment.viewModel as LanvofenDetailViewModel).resetState()
                        } else {
                            // State 3 fills the preview. The description is shown only when
                            // non-empty, the image loads with ic_link_primary_40dp as the third
                            // argument, and the close and preview buttons get handlers of kinds 14
                            // and 20.
                            fragment.setLinkPreviewState(3, null)
                            val displayTitle = if (response.title().isNullOrEmpty()) fragment.getString(R.string.link) else response.title()
                            (fragment.binding as ChatroomBinding).inputBox.viewLink.titleText.text = displayTitle
                            (fragment.binding as ChatroomBinding).inputBox.viewLink.tvLinkDescription.visibility =
                                if (!response.description().isNullOrEmpty()) View.VISIBLE else View.GONE
                            if (!response.description().isNullOrEmpty()) {
                                (fragment.binding as ChatroomBinding).inputBox.viewLink.tvLinkDescription.text = response.description()
                            }
                            ImageLoader.load((fragment.binding as ChatroomBinding).inputBox.viewLink.ivLink, response.image(), R.drawable.ic_link_primary_40dp)
                            (fragment.binding as ChatroomBinding).inputBox.viewLink.urlText.text = response.url()
                            (fragment.binding as ChatroomBinding).inputBox.viewLink.closeButton.setOnClickListener(LanvofenActionListener(fragment, 14))
                            (fragment.binding as ChatroomBinding).inputBox.viewLink.previewButton.setOnClickListener(
                                com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher(response, fragment, 20)
                            )
                        }
                    }
                }
                return
            }

            27 -> {
                // The WorkInfo comes from the media upload worker, and its state chooses how
                // attachment upload data is written back.
                val workInfo = t as WorkInfo
                when (workInfo.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        // On success every attachment's awsFolderPath is set to an empty string,
                        // and the result is passed with true. No attachments passes null.
                        var attachments: MutableList<LanvofenAttachmentViewData>? = null
                        val lanvofenData = fragment.lanvofenData
                        val attachmentsList = lanvofenData?.attachments()
                        if (attachmentsList != null) {
                            val collection: MutableList<LanvofenAttachmentViewData> =
                                ArrayList<LanvofenAttachmentViewData>(attachmentsList.size)
                            for (item in attachmentsList) {
                                collection.add(
                                    item.toBuilder().awsFolderPath("")
                                        .build()
                                )
                            }
                            attachments = collection
                        }
                        (fragment.viewModel as LanvofenDetailViewModel)
                            .updateAttachments(
                                attachments,
                                true
                            )
                    }

                    WorkInfo.State.CANCELLED -> {
                        // A cancelled upload only rebinds the row at uploadingPosition, and only
                        // when that position is set.
                        val index: Int? = fragment.uploadingPosition
                        if (index != null) {
                            fragment.lanvofenDetailAdapter.notifyItemChanged(index)
                        }
                    }

                    WorkInfo.State.FAILED -> {
                        // Worked case: failed indexes [1] with attachments at indexes 0, 1 and 2
                        // clear the path on 0 and 2 and keep 1 as is. A null array counts nothing
                        // as failed, so every path is cleared. An attachment with a null index is
                        // checked as -1.
                        val arrayIndex = workInfo.outputData.getIntArray("ARG_FAILED_INDEXES")

                        var attachmentsData: MutableList<LanvofenAttachmentViewData>? = null
                        val finalAttachments2 =
                            fragment.lanvofenData?.attachments()
                        if (finalAttachments2 != null) {
                            val mediaAttachments: MutableList<LanvofenAttachmentViewData> =
                                ArrayList(finalAttachments2.size)
                            for (mediaAttachment in finalAttachments2) {
                                val isAttachmentFailed = arrayIndex?.contains(
                                    mediaAttachment.index() ?: -1
                                ) ?: false
                                val updatedAttachment =
                                    if (isAttachmentFailed) mediaAttachment else mediaAttachment.toBuilder()
                                        .awsFolderPath("").build()
                                mediaAttachments.add(updatedAttachment)
                            }
                            attachmentsData = mediaAttachments
                        }

                        (fragment.viewModel as LanvofenDetailViewModel)
                            .updateAttachments(attachmentsData, false)
                    }

                    else -> {
                        // Other states report progress. A missing progress value, a null
                        // uploadingPosition or null lanvofen data returns without any change;
                        // otherwise the progress is copied into the row at uploadingPosition.
                        val progress = MediaUploadWorker.parseProgress(workInfo) ?: return
                        val uploadingPosition: Int = fragment.uploadingPosition ?: return
                        val lanvofenData = fragment.lanvofenData ?: return
                        val updatedLanvofen = lanvofenData.toBuilder().attachmentUploadProgress(progress).build()
                        fragment.lanvofenDetailAdapter
                            .updateItem(uploadingPosition, updatedLanvofen)
                    }
                }
                return
            }

            else -> {
                // Any kind not matched above is read as an optional CommunityViewData; a null
                // value is ignored, otherwise its downloadable content type is passed on.
                val viewModel = t as CommunityViewData?
                if (viewModel != null) {
                    fragment.setDownloadableContentType(viewModel.downloadableContentType())
                }
                return
            }
        }
    }

}
