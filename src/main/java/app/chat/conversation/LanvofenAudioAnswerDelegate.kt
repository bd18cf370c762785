/*
 * Binds one conversation row that holds an audio answer into an ItemConversationAudioBindingImpl
 * layout inside a list. bind casts the binding and the item, then hands each area of the row to
 * CollabcardViewHelper: header, deleted or live text, upload actions, reactions, progress, time,
 * reply, selection, report and touch handling. When the answer is not deleted, bind also builds an
 * attachment list sorted by index for audioView. That list is cut to two entries with a "+N more"
 * label unless the answer is expanded. Theme colours are applied separately through
 * onBindingChanged and onBindingAttached, and the AttachmentListener callbacks here do nothing
 * except the null check in loadAttachmentImage.
 */
package app.chat.conversation

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.chat.lanvofen.LanvofenDetailFragment
import app.chat.diff.LanvofenDetailAdapterListener
import app.databinding.ItemConversationAudioBindingImpl
import app.ui.sheet.ListItem
import app.ui.sheet.ViewBinder
import callbacks.AttachmentListener
import chatroom.lanvofen.LanvofenUtilsKt.buildMessageReactionsGrid
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData
import com.fenvetra.manmatters.R
import views.hide
import views.show
import login.LoginPreferences
import viewhelpers.CollabcardViewHelper

/**
 * loginPreferences is read only through getMemberId, which is passed to the helper calls. The
 * listener receives row events and is also cast to LanvofenDetailFragment to observe uploads.
 */
class LanvofenAudioAnswerDelegate constructor(
    private val loginPreferences: LoginPreferences,
    val lanvofenDetailAdapterListener: LanvofenDetailAdapterListener
) : ViewBinder(), AttachmentListener {

    /**
     * attachToParent is false, so the returned binding's root is not yet added to parent.
     */
    override fun createView(parent: ViewGroup): ItemConversationAudioBindingImpl {
        val inflater = LayoutInflater.from(parent.context)
        return ItemConversationAudioBindingImpl.inflate(inflater, parent, false)
    }

    override fun bind(
        viewDataBinding: ViewDataBinding,
        data: ListItem,
        position: Int
    ) {
        val binding = viewDataBinding as ItemConversationAudioBindingImpl
        // Only LanvofenAnswerViewData is supported. Any other ListItem throws a
        // ClassCastException.
        val viewData = data as LanvofenAnswerViewData
        // Sets the data-binding variable that the layout's expressions read.
        binding.answerData = viewData

        // Header
        CollabcardViewHelper.bindHeader(
            binding.clConversationRoot,
            binding.clConversationBubble,

            binding.memberImage,
            binding.tvMemberName,
            binding.tvCustomTitle,
            binding.tvCustomTitleDot,

            viewData.memberViewData(),
            loginPreferences.getMemberId(),
            lanvofenDetailAdapterListener,
            position,
            viewData,
            binding.ivIconTwo,
            binding.ivIconOne
        )

        // A non-null deletedBy selects the deleted layout: audio and the "more" label are hidden
        // and the text view shows the deleted-message state instead of the answer.
        val deletedBy = viewData.deletedBy()
        if (deletedBy != null) {
            binding.audioView.visibility = View.GONE
            binding.tvShowMore.hide()
            CollabcardViewHelper.bindDeletedMessage(
                binding.tvConversation,
                binding.tvDeleteMessage,
                loginPreferences.getMemberId(),
                viewData
            )
        } else {
            binding.audioView.visibility = View.VISIBLE
            CollabcardViewHelper.bindMessageText(
                binding.tvConversation,
                viewData.answer(),
                position,
                viewData.createdAt(),
                viewData,
                deleteView = binding.tvDeleteMessage,
                listener = lanvofenDetailAdapterListener
            )

            // handle failed or uploading
            val (sessionId, isSending, messageStatus) = CollabcardViewHelper.bindUploadActions(
                binding.viewMediaUploadingActions,
                viewData,
                lanvofenDetailAdapterListener
            )
            // A status of "sending" forces the sending flag on, whatever isSending says. Any other
            // status falls back to isSending; for example "failed" with isSending false gives
            // false.
            val sending = if (messageStatus == "sending") true else isSending
            val isFailed = viewData.isFailed

            // Upload progress is observed only when an upload session exists. The cast requires
            // the listener to be a LanvofenDetailFragment, otherwise it throws.
            sessionId?.let {
                (lanvofenDetailAdapterListener as LanvofenDetailFragment).observeMediaUpload(it, viewData)
            }

            // Audio
            val attachmentViewDataList = mutableListOf<LanvofenAttachmentViewData>().apply {
                // Null attachments give an empty list. Each copy carries the parent row position
                // and conversation. The result is a new list sorted ascending by index, so
                // audioView sees attachments in index order, not arrival order.
                addAll(viewData.attachments()?.map {
                    it.toBuilder()
                        .parentViewItemPosition(position)
                        .parentConversation(viewData)
                        // view type of an attachment item
                        .viewType(188)
                        .build()
                } ?: listOf())
            }.sortedWith(
                compareBy(
                    LanvofenAttachmentViewData::index
                )
            )

            // init always receives at most the first two attachments, even when the row is
            // expanded. The full list reaches the view only through showAttachments below.
            binding.audioView.init(
                attachmentViewDataList.take(2),
                lanvofenDetailAdapterListener,
                loginPreferences,
                sending,
                isFailed
            )

            val layoutParams =
                binding.tvConversation.layoutParams as ViewGroup.MarginLayoutParams
            // With 5 attachments and the row collapsed, the label reads "+3 more" and only the
            // first two are shown. When the row is expanded, or has two or fewer attachments, the
            // label is hidden and every attachment is shown.
            if (!viewData.isExpanded && attachmentViewDataList.size > 2) {
                binding.tvShowMore.show()
                binding.tvShowMore.text = ("+" + (attachmentViewDataList.size - 2) + " more")
                // Converts 15dp to pixels using the system display density, not the view's
                // context. At density 2.0 this gives 30px.
                layoutParams.topMargin = (15 * Resources.getSystem().displayMetrics.density).toInt()
                binding.audioView.showAttachments(
                    attachmentViewDataList.take(2)
                )
            } else {
                binding.tvShowMore.hide()
                layoutParams.topMargin = (4 * Resources.getSystem().displayMetrics.density).toInt()
                binding.audioView.showAttachments(
                    attachmentViewDataList
                )
            }
            // Reassigning layoutParams applies the changed top margin, because setLayoutParams
            // requests a new layout.
            binding.tvConversation.layoutParams = layoutParams

            // Tapping the "+N more" label reports it to the listener as a long click on the
            // answer.
            binding.tvShowMore.setOnClickListener {
                lanvofenDetailAdapterListener.onAnswerLongClicked(viewData, position)
            }

            // Attached only for answers that are not deleted.
            binding.ivAddReaction.setOnClickListener(ReactionClickListener(this, viewData, position, 1))
        }

        // Emoji for Answers
        CollabcardViewHelper.bindAddReaction(
            binding.ivAddReaction,
            viewData,
            loginPreferences.getMemberId()
        )

        // Progress
        CollabcardViewHelper.bindProgress(
            binding.tvProgress,
            viewData
        )

        // time view
        CollabcardViewHelper.bindTime(
            binding.tvTime,
            viewData.createdAt(),
            viewData.answer().isNullOrEmpty() && viewData.deletedBy() == null,
            binding.ivIconTwo,
            viewData
        )

        // reply view
        CollabcardViewHelper.bindReply(
            binding.viewReply,
            viewData.replyConversation(),
            viewData.replyChatRoomId(),
            lanvofenDetailAdapterListener,
            position,
            viewData
        )

        CollabcardViewHelper.bindSelectionAnimation(
            binding.viewSelectionAnimation,
            position,
            lanvofenDetailAdapterListener
        )

        CollabcardViewHelper.bindReport(
            binding.imageViewReport,
            loginPreferences.getMemberId(),
            lanvofenDetailAdapterListener,
            viewData
        )

        // attach touch listener
        val children = listOf(
            binding.root,
            binding.memberImage,
            binding.tvConversation,
            binding.audioView,
            binding.viewReply.root,
            binding.imageViewReport
        )

        // Builds one touch listener that covers the root and the listed child views, and stores it
        // in the binding for the layout to use.
        binding.touchListener = CollabcardViewHelper.createTouchListener(
            binding.root, children, viewData, position, lanvofenDetailAdapterListener
        )

        // The reactions grid is rebuilt from viewData on every bind.
        CollabcardViewHelper.bindMessageReactions(
            buildMessageReactionsGrid(viewData),
            binding.clConversationRoot,
            binding.clConversationBubble,
            binding.messageReactionsGridLayout,
            loginPreferences.getMemberId(),
            lanvofenDetailAdapterListener,
            viewData
        )
    }

    /**
     * No-op, as are the other attachment callbacks below except loadAttachmentImage.
     */
    override fun onAttachmentCrossClicked(
        attachmentViewData: LanvofenAttachmentViewData,
        index: Int,
        parentPosition: Int
    ) {

    }

    override fun onAttachmentClicked(
        index: Int,
        attachmentViewData: LanvofenAttachmentViewData,
        parentPosition: Int
    ) {
    }

    override fun loadAttachmentImage(
        index: Int,
        attachmentViewData: LanvofenAttachmentViewData,
        width: String,
        parentPosition: Int
    ) {
        // Glide's checkNotNull throws a NullPointerException with width as its message if
        // attachmentViewData is null. No image is loaded here.
        com.bumptech.glide.util.Preconditions.checkNotNull(attachmentViewData, width)
    }

    override fun onAttachmentProgress(
        attachmentViewData: LanvofenAttachmentViewData,
        status: String,
        index: Int,
        parentPosition: Int
    ) {
    }

    override fun onLanvofenBound(
        itemCreatedByMe: LanvofenViewData,
        position: Int
    ) {
    }

    override fun onAnswerLongClicked(viewData: LanvofenAnswerViewData, position: Int) {
    }

    /**
     * Row view type; attachment items built in bind use 188 instead.
     */
    override fun getBinderViewType(): Int {
        return 187
    }

    /**
     * Tints the upload loader, reply divider, reply date, highlight and selection views with
     * colorPrimary. The "more" label gets textColorPrimary.
     */
    override fun onBindingChanged(
        binding: ViewDataBinding,
        position: Int,
        colorPrimary: Int,
        textColorPrimary: Int
    ) {
        binding as ItemConversationAudioBindingImpl
        binding.viewMediaUploadingActions.loaderProgress.progressTintList = ColorStateList.valueOf(
            colorPrimary
        )
        binding.viewReply.divider.setBackgroundTintList(ColorStateList.valueOf(colorPrimary))
        binding.viewReply.dateView.setTextColor(colorPrimary)
        binding.highlightView.backgroundTintList = ColorStateList.valueOf(colorPrimary)
        binding.viewSelectionAnimation.backgroundTintList = ColorStateList.valueOf(colorPrimary)

        binding.tvShowMore.setTextColor(textColorPrimary)
    }

    /**
     * Applies the same tints as onBindingChanged, except that the "more" label is coloured with
     * colorPrimary.
     */
    override fun onBindingAttached(binding: ViewDataBinding, colorPrimary: Int) {
        binding as ItemConversationAudioBindingImpl
        binding.viewMediaUploadingActions.loaderProgress.progressTintList = ColorStateList.valueOf(
            colorPrimary
        )
        binding.viewReply.divider.setBackgroundTintList(ColorStateList.valueOf(colorPrimary))
        binding.viewReply.dateView.setTextColor(colorPrimary)
        binding.highlightView.backgroundTintList = ColorStateList.valueOf(colorPrimary)
        binding.viewSelectionAnimation.backgroundTintList = ColorStateList.valueOf(colorPrimary)
        binding.tvShowMore.setTextColor(colorPrimary)
    }

    /**
     * This delegate reports attachments as neither selectable nor expandable, and animation as
     * off.
     */
    override fun isAttachmentSelectable(): Boolean {
        return false
    }

    override fun onViewRecycled() {
    }

    override fun setReadOnly(isReadOnly: Boolean) {
    }

    override fun isAttachmentExpandable(): Boolean {
        return false
    }

    override fun isAnimationEnabled(): Boolean {
        return false
    }

}
