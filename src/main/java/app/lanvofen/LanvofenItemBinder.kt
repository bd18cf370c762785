/*
 * LanvofenItemBinder is a ViewBinder that serves many list row kinds, and the integer viewType
 * passed to the constructor picks one of them. createView inflates the matching data-binding
 * layout and, for a few kinds, attaches a DispatchClickListener once per created view. bind then
 * casts the binding and the ListItem to the types tied to that same viewType and fills the views.
 * onBindingAttached and onBindingChanged apply a tint colour for two kinds, and getBinderViewType
 * turns the local viewType into the id reported to the list. Because the casts are unchecked, a
 * binder must only bind views that it created itself, with items of the matching model class.
 */
package app.lanvofen

import android.content.res.ColorStateList
import android.content.res.Resources
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dordenia.likemindschat.AppFontConfig
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.dordenia.likemindschat.chatroom.common.model.PollMoreOptionsViewData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenDateViewData
import com.dordenia.likemindschat.common.model.EmptyScreenViewData
import com.dordenia.likemindschat.editprofile.model.QuestionViewData
import com.dordenia.likemindschat.home.model.ContentHeaderViewData
import com.dordenia.likemindschat.home.model.HomeBlankSpaceViewData
import com.dordenia.likemindschat.media.model.MediaHeaderViewData
import com.dordenia.likemindschat.profile.model.ProfileNoChatroomCreated
import com.dordenia.likemindschat.search.model.SearchContentHeaderViewData
import com.fenvetra.manmatters.R

import app.chat.ChatRoomPlaceholder
import app.chat.DispatchingTask
import app.tagging.MentionSpans
import app.ui.sheet.ListItem
import app.ui.sheet.ViewBinder
import formatting.DurationFormatter as AudioUtil
import chatroom.ChatRoomImageAction
import chatroom.lanvofen.LanvofenUtilsKt.getRoomIconDrawable as getChatRoomType
import imageloader.loadImage
import linkify.LinkifyHelper as TextLinks
import movement.ClickableLinkMovementMethod
import ui.click.DispatchClickListener
import views.hide

import app.databinding.AudioAttachmentBinding
import app.databinding.LanvofenInfoBinding
import app.databinding.PollBinding2
import app.databinding.TextOnlyBinding
import app.databinding.SingleTextBindingImpl as SingleTextBinding
import app.databinding.ActionBinding
import app.databinding.ShimmerBinding2
import app.databinding.SpaceBinding
import app.databinding.ShimmerLayoutBinding
import app.databinding.SingleViewBinding
import app.databinding.PhotoViewBinding
import app.databinding.ProgressOverlayBinding
import app.databinding.TextHeaderBinding
import app.databinding.PdfPreviewBinding
import app.databinding.EmptyChatroomBinding
import app.databinding.QuestionAnswerBinding
import app.databinding.ShimmerBinding
import app.databinding.VideoThumbnailBinding
import app.databinding.EmptyScreenBinding
import app.databinding.NoResultsBinding
import app.databinding.ProgressBarBinding3

/**
 * Binds one of several list item layouts, chosen by [viewType].
 */
class LanvofenItemBinder(
    val viewType: Int
) : ViewBinder() {

    /**
     * Each branch casts binding and item without checks, so a mismatched pair throws
     * ClassCastException. Kinds 4, 5, 11, 12, 18 and 19, and any unknown viewType, have no branch
     * here, so their rows keep whatever the layout itself shows.
     */
    override fun bind(binding: ViewDataBinding, item: ListItem, position: Int) {
        when (viewType) {
            // item_chat_room_detail
            14 -> {
                val ele = binding as LanvofenInfoBinding
                val lanvofenData = item as LanvofenViewData
                ele.data = lanvofenData
                ele.tvChatRoomTitle.text = MentionSpans.decode(lanvofenData.title())
                val imageUrl = lanvofenData.chatroomImageUrl()
                val chatRoomImage = ele.ivChatRoom
                // Both actions are built up front, but only one is invoked, depending on whether
                // the item has an image URL.
                val showImage = ChatRoomImageAction(ele, 0)
                val showPlaceholder = ChatRoomPlaceholder(ele, lanvofenData, 4)
                // Only a null URL takes the placeholder path; an empty string still goes through
                // the image branch and is passed to loadImage.
                if (imageUrl != null) {
                    showImage.invoke()
                    // The URL also serves as the cache key, so two rooms with the same URL share
                    // one cached circular image.
                    chatRoomImage.loadImage(imageUrl, isCircle = true, cacheKey = imageUrl)
                } else {
                    showPlaceholder.invoke()
                }
                // The room-type drawable is looked up from the item's type() on every bind, so
                // recycled rows never keep the previous room's icon.
                ele.chatRoomType = getChatRoomType(ele.root.context, lanvofenData.type())
            }
            // item_pdf_expanded
            1 -> {
                val ele = binding as PdfPreviewBinding
                val attachmentData = item as LanvofenAttachmentViewData
                ele.data = attachmentData
            }
            // item_image_expanded
            0 -> {
                val ele = binding as PhotoViewBinding
                val imageAttachment = item as LanvofenAttachmentViewData
                ele.data = imageAttachment
                // The adapter position is stored on the binding alongside the attachment, so the
                // layout can read it along with data.
                ele.position = position
            }
            // item_audio_community_feed
            7 -> {
                val ele = binding as AudioAttachmentBinding
                val data = item as LanvofenAttachmentViewData
                ele.data = data
                // A missing meta object or a null duration both fall back to 0, which is what gets
                // formatted.
                binding.tvDuration.text =
                    AudioUtil.formatDuration(data.meta()?.duration ?: 0)

                // Both branches set the mask visibility and the cover image explicitly, so a
                // recycled row that last showed a thumbnail is fully reset when the new item has
                // none.
                if (data.thumbnail() != null) {
                    binding.viewMask.setVisibility(View.VISIBLE)
                    // The drawable doubles as the loading placeholder, and corners are rounded
                    // with radius 8.
                    binding.ivAudioCover.loadImage(
                        data.thumbnail(),
                        placeholder = R.drawable.view_corner_radius_audio,
                        cornerRadius = 8
                    )
                } else {
                    binding.viewMask.hide()
                    binding.ivAudioCover.setImageResource(R.drawable.view_corner_radius_audio)
                }
            }
            // item_video_expanded
            2 -> {
                val ele = binding as VideoThumbnailBinding
                val data = item as LanvofenAttachmentViewData
                ele.data = data
                // A thumbnail that is null or empty falls back to loading the attachment uri as a
                // string; otherwise the thumbnail is loaded.
                if (data.thumbnail().isNullOrEmpty()) {
                    binding.image.loadImage(data.uri().toString())
                } else {
                    binding.image.loadImage(data.thumbnail())
                }
            }
            // item_question_answer
            16 -> {
                val ele = binding as QuestionAnswerBinding
                val data = item as QuestionViewData
                ele.data = data

                // The answer is a link to an uploaded file
                if (data.state == 5) {

                    // In this state the icon is always made visible, whatever the extension turns
                    // out to be.
                    binding.questionAnswerIcon.isVisible = true

                    // The extension checks ignore case, and the first match wins: ".PDF" gives the
                    // PDF icon, while ".jpeg", ".png" and ".jpg" all give the image icon. No other
                    // extension sets an image resource here.
                    when {
                        data.answerOfQuestion?.endsWith(".pdf", true) == true -> {
                            binding.questionAnswerIcon.setImageResource(R.drawable.ic_attachment_pdf)
                        }

                        data.answerOfQuestion?.endsWith(".jpeg", true) == true -> {
                            binding.questionAnswerIcon.setImageResource(R.drawable.ic_attachment_image)
                        }

                        data.answerOfQuestion?.endsWith(".png", true) == true -> {
                            binding.questionAnswerIcon.setImageResource(R.drawable.ic_attachment_image)
                        }

                        data.answerOfQuestion?.endsWith(".jpg", true) == true -> {
                            binding.questionAnswerIcon.setImageResource(R.drawable.ic_attachment_image)
                        }
                    }

                    // A null answer is parsed as an empty string, and lastPathSegment is then
                    // null. For example, an answer whose path ends in /files/report.pdf yields
                    // "report.pdf".
                    val path = Uri.parse(data.answerOfQuestion ?: "")
                    val lastSegment = path.lastPathSegment
                    val context = binding.root.context

                    MentionSpans.decodeInto(
                        binding.questionAnswerValue,
                        "<<$lastSegment|${"route://browser?link=" + data.answerOfQuestion}>>",
                        true,
                        AppFontConfig.cachedColor ?: AppFontConfig.advancedColors?.third ?: ContextCompat.getColor(context, R.color.pure_blue),
                        true,
                        DispatchingTask(context, 26)
                    )
                    // Linkify runs after the decode, so plain URLs in the decoded text also become
                    // links.
                    TextLinks.addLinks(binding.questionAnswerValue)
                    // The link colour here comes only from the third advanced colour, converted
                    // through Number, or pure_blue; cachedColor is not consulted on this line.
                    binding.questionAnswerValue.setLinkTextColor(
                        AppFontConfig.advancedColors?.let { (it.third as Number).toInt() }
                            ?: ContextCompat.getColor(binding.questionAnswerValue.context, R.color.pure_blue)
                    )
                    // This branch uses the platform LinkMovementMethod, whereas the plain-answer
                    // branch below uses ClickableLinkMovementMethod.
                    binding.questionAnswerValue.movementMethod =
                        LinkMovementMethod.getInstance()
                } else {

                    // The answer is shown as raw text. Icon visibility depends only on imageUrl:
                    // null or empty hides it, and anything else shows it.
                    binding.questionAnswerValue.text = data.answerOfQuestion
                    if (data.imageUrl.isNullOrEmpty()) {
                        binding.questionAnswerIcon.hide()
                    } else {
                        binding.questionAnswerIcon.setVisibility(View.VISIBLE)
                    }
                    TextLinks.addLinks(binding.questionAnswerValue)
                    binding.questionAnswerValue.setLinkTextColor(
                        AppFontConfig.advancedColors?.let { (it.third as Number).toInt() }
                            ?: ContextCompat.getColor(binding.questionAnswerValue.context, R.color.pure_blue)
                    )
                    // Link taps in plain answers go to a DispatchingTask built from the binding
                    // and 25, instead of the context-based task used for file answers.
                    binding.questionAnswerValue.movementMethod =
                        ClickableLinkMovementMethod(DispatchingTask(binding, 25))
                }
            }
            // item_conversation_action
            3 -> {
                val ele = binding as ActionBinding
                val data = item as LanvofenDateViewData
                // The root's layout params must be MarginLayoutParams, or this cast throws. The
                // top margin is forced to 0 on every bind.
                val set =
                    ele.root.layoutParams as ViewGroup.MarginLayoutParams
                set.topMargin = 0
                ele.tvDate.text = data.date
            }
            // item_lanvofen_poll_more_options
            6 -> {
                val ele = binding as PollBinding2
                val optionsCount = (item as PollMoreOptionsViewData).optionsCount
                // Counts below 2 use the singular, so 0 gives "+0 more option..." and 1 gives "+1
                // more option...", while 3 gives "+3 more options...".
                if (optionsCount < 2) {
                    ele.tvMoreOptions.text = "+$optionsCount more option..."
                } else {
                    ele.tvMoreOptions.text = "+$optionsCount more options..."
                }
            }
            // item_content_header_search
            17 -> {
                val ele = binding as SingleTextBinding
                val data = item as SearchContentHeaderViewData
                ele.title = data.title
            }
            // item_media_picker_header
            13 -> {
                val ele = binding as TextHeaderBinding
                val data = item as MediaHeaderViewData
                ele.tvTitle.text = data.title
            }
            // item_content_header
            8 -> {
                val ele = binding as TextOnlyBinding
                val data = item as ContentHeaderViewData
                ele.tvTitle.text = data.title()

                // Margin values are treated as dp and scaled by the system display density, not by
                // the view's own context.
                val layoutParams =
                    binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
                // A non-null margin() applies one value to all four sides. For example, 8 at
                // density 2.75 becomes (8 × 2.75).toInt() = 22 px on each side.
                if (data.margin() != null) {
                    val margin = data.margin()
                    val marginLayoutParams = layoutParams
                    val px = (margin!!.toInt() * Resources.getSystem().displayMetrics.density).toInt()
                    marginLayoutParams.setMargins(px, px, px, px)
                } else {
                    // Without a single margin, each side is scaled on its own. For example,
                    // marginStart 16 at density 2.0 becomes 32 px on the left.
                    layoutParams.setMargins(
                        (data.marginStart() * Resources.getSystem().displayMetrics.density).toInt(),
                        (data.marginTop() * Resources.getSystem().displayMetrics.density).toInt(),
                        (data.marginEnd() * Resources.getSystem().displayMetrics.density).toInt(),
                        (data.marginBottom() * Resources.getSystem().displayMetrics.density).toInt()
                    )
                }
                // The params object is assigned back to the view so the new margins take effect
                // through a fresh layout request.
                binding.tvTitle.layoutParams = layoutParams
            }

            // layout_empty_data
            9 -> {
                val ele = binding as EmptyScreenBinding
                val data = item as EmptyScreenViewData
                ele.data = data
                // The root is forced visible on each bind, so a recycled row that was hidden
                // elsewhere shows again.
                ele.root.visibility = View.VISIBLE
            }

            // item_home_blank_space
            10 -> {
                val ele = binding as SpaceBinding
                val data = item as HomeBlankSpaceViewData
                // The height from space() is used as pixels with no density scaling, unlike the
                // header margins. The width is the view's current laid-out width, which is 0
                // before the first layout pass.
                ele.space.layoutParams = ViewGroup.LayoutParams(ele.space.width, data.space())
            }

            // item_profile_no_chatroom_created
            15 -> {
                val ele = binding as EmptyChatroomBinding
                val data = item as ProfileNoChatroomCreated
            }
        }
    }

    /**
     * Every inflation passes attachToParent = false, so the list attaches the returned root
     * itself. Click listeners are set only here, once per created view, not on each bind. An
     * unknown viewType falls through to the shimmer layout.
     */
    override fun createView(parent: ViewGroup): ViewDataBinding {
        return when (viewType) {
            2 -> {
                val binding =
                    VideoThumbnailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // Only the image view is clickable for videos. The listener holds the binding, so
                // at click time it sees whatever data the last bind set.
                binding.image.setOnClickListener(
                    DispatchClickListener(
                        binding,
                        9
                    )
                )
                binding
            }
            16 -> {
                // Question rows are inflated through the private helper instead of inline.
                val binding = parsing(LayoutInflater.from(parent.context), parent)
                binding
            }

            14 -> {
                val binding = LanvofenInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // For room rows the whole root is clickable, not just the image.
                binding.root.setOnClickListener(DispatchClickListener(binding, 29))
                binding
            }

            15 -> {
                val binding = EmptyChatroomBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding
            }

            1 -> {
                // This kind and kind 3 inflate through DataBindingUtil with an explicit layout id,
                // and the type argument fixes the returned binding class.
                val binding = DataBindingUtil.inflate<PdfPreviewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_pdf_expanded,
                    parent,
                    false
                )
                binding.root.setOnClickListener(
                    DispatchClickListener(binding, 7)
                )
                binding
            }

            0 -> {
                val binding =
                    PhotoViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // For photos only the expanded image view receives clicks.
                binding.imgItemExpanded.setOnClickListener(DispatchClickListener(binding, 6))
                binding
            }

            7 -> {
                val binding =
                    AudioAttachmentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            }

            3 -> {
                val binding = DataBindingUtil.inflate<ActionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_conversation_action,
                    parent,
                    false
                )
                binding
            }

            17 -> {
                val binding =
                    SingleTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            }

            18 -> {
                // Kinds 18 and 19 are created here but have no bind branch, so they always show
                // their static layout.
                val binding =
                    ProgressOverlayBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            }

            19 -> {
                val binding =
                    NoResultsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            }

            8 -> {
                val binding =
                    TextOnlyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            }

            5 -> {
                val binding =
                    ShimmerBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            }

            11 -> {
                val binding =
                    ShimmerLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            }

            4 -> {
                val binding =
                    ProgressBarBinding3.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            }

            6 -> {
                val binding =
                    PollBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            }

            10 -> {
                val binding =
                    SpaceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            }

            12 -> {
                val binding =
                    SingleViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            }


            9 -> {
                val binding =
                    EmptyScreenBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            }

            13 -> {
                val binding =
                    TextHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            }

            else -> {
                // Unknown viewTypes get the shimmer layout, which matches the fallback id in
                // getBinderViewType.
                val binding =
                    ShimmerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                binding
            }
        }
    }

    /**
     * The body matches onBindingAttached, so a row gets the same tint on attach and on change.
     * Only kinds 4 and 16 react; every other kind ignores the call.
     */
    override fun onBindingChanged(
        ele: ViewDataBinding,
        index: Int,
        tintColor: Int,
        secondaryTintColor: Int
    ) {
        when (viewType) {
            4 -> {
                val binding = ele as ProgressBarBinding3
                // The tint is wrapped in a single-colour ColorStateList, so every view state shows
                // the same colour.
                binding.progressBarLoader.progressTintList =
                    ColorStateList.valueOf(tintColor)
            }

            16 -> {
                val binding = ele as QuestionAnswerBinding
                binding.questionAnswerIcon.imageTintList = ColorStateList.valueOf(tintColor)
            }
        }
    }

    /**
     * Applies the tint when a binding is attached, using the same per-kind rules as
     * onBindingChanged.
     */
    override fun onBindingAttached(ele: ViewDataBinding, tintColor: Int) {
        when (viewType) {
            4 -> {
                val binding = ele as ProgressBarBinding3
                binding.progressBarLoader.progressTintList =
                    ColorStateList.valueOf(tintColor)
            }

            16 -> {
                val binding = ele as QuestionAnswerBinding
                binding.questionAnswerIcon.imageTintList = ColorStateList.valueOf(tintColor)
            }
        }
    }


    /**
     * Each listed viewType maps to its own distinct id. Every unlisted value shares 173, just as
     * they all share the shimmer layout in createView.
     */
    override fun getBinderViewType(): Int {
        return when (viewType) {
            3 -> 103
            6 -> 104
            14 -> 119
            16 -> 120
            4 -> 11
            17 -> 163
            18 -> 164
            19 -> 162
            12 -> 155
            10 -> 157
            8 -> 154
            15 -> 252
            2 -> 152
            0 -> 88
            1 -> 89
            11 -> 160
            5 -> 166
            7 -> 192
            9 -> 128
            13 -> 63
            else -> 173
        }
    }

    /**
     * Inflates the question-answer layout without attaching it, as the other createView branches
     * do.
     */
    private fun parsing(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): QuestionAnswerBinding {
        return QuestionAnswerBinding.inflate(layoutInflater, viewGroup, false)
    }
}
