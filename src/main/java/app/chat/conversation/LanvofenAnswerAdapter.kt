/*
 * Binds one chat answer row that carries several document attachments into a data-binding layout,
 * for a list host that drives it through ViewBinder callbacks. bind casts the item, then fills the
 * header, the text or deleted state, the attachment list, upload controls, reply, selection,
 * report and reactions, mostly through the view helper, and sends user actions to the detail
 * listener. Only two attachments show until the answer's expanded flag is set. The one mutable
 * field, uploadPending, is written during bind and read back through the AttachmentListener hooks.
 * The tint callbacks recolour accent views separately from bind.
 */
package app.chat.conversation

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import callbacks.AttachmentListener
import app.chat.conversation.AttachmentsAdapter as LanvofenAttachmentAdapter
import viewhelpers.CollabcardViewHelper as LanvofenViewHelper
import app.chat.diff.LanvofenDetailAdapterListener
import app.databinding.ConversationMultipleDocumentBinding
import login.LoginPreferences
import app.ui.sheet.ListItem
import app.ui.sheet.ViewBinder
import com.bumptech.glide.util.Preconditions
import views.hide
import chatroom.lanvofen.LanvofenUtilsKt.buildMessageReactionsGrid
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData

class LanvofenAnswerAdapter(
    private val loginPreferences: LoginPreferences,
    val chatroomDetailAdapterListener: LanvofenDetailAdapterListener
) : ViewBinder(), AttachmentListener {
    /**
     * Holds the pending-upload flag from the most recent bind on this binder instance, not per
     * row, and is what isUploadPending reports.
     */
    private var uploadPending = false

    override fun createView(parent: ViewGroup): ViewDataBinding =
        ConversationMultipleDocumentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

    override fun bind(
        viewDataBinding: ViewDataBinding,
        item: ListItem,
        position: Int
    ) {
        // Both casts throw ClassCastException if the host hands this binder another binding or
        // item type.
        val binding = viewDataBinding as ConversationMultipleDocumentBinding
        val answerViewData = item as LanvofenAnswerViewData
        binding.lanvofenAnswer = answerViewData

        // These are only aliases for the root and bubble views, passed to the reactions grid at
        // the end of bind.
        val arrowImg = binding.clConversationRoot
        val bubbleImg = binding.clConversationBubble

        LanvofenViewHelper.bindHeader(
            binding.clConversationRoot, binding.clConversationBubble,
            binding.memberImage, binding.tvMemberName,
            binding.tvCustomTitle, binding.tvCustomTitleDot,
            answerViewData.memberViewData(), loginPreferences.memberId, chatroomDetailAdapterListener, position, answerViewData,
            binding.attachmentLayout, binding.contentLayout
        )

        // A deleted answer hides its attachments and the show-more label and shows deletion text
        // instead. The reaction click listener below is only set on the non-deleted path.
        if (answerViewData.deletedBy() != null) {
            binding.attachmentsList.visibility = View.GONE
            binding.tvShowMore.hide()
            LanvofenViewHelper.bindDeletedMessage(
                binding.tvConversation,
                binding.tvDeleteMessage,
                loginPreferences.memberId,
                answerViewData
            )
        } else {
            binding.attachmentsList.visibility = View.VISIBLE
            LanvofenViewHelper.bindAnswerText(
                binding.tvConversation,
                answerViewData.answer(),
                position,
                answerViewData.createdAt(),
                answerViewData, deleteMessageView = binding.tvDeleteMessage,
                itemListener = chatroomDetailAdapterListener
            )
            // A fresh attachment adapter is made on every bind, with this binder as its
            // AttachmentListener, so attachment callbacks land in the overrides below.
            val attachmentsAdapter = LanvofenAttachmentAdapter(loginPreferences, null, this)
            binding.attachmentsList.adapter = attachmentsAdapter
            val attachments =
                (answerViewData.attachments() ?: emptyList()).map {
                    // Each attachment is copied through its builder and tagged with this row's
                    // position, its parent answer and a fixed view type. A null attachment list
                    // becomes an empty one.
                    it.toBuilder()
                        .parentViewItemPosition(
                            position
                        )
                        .parentConversation(answerViewData)
                        .viewType(183)
                        .build()
                }
            val params = binding.tvConversation.layoutParams as ViewGroup.MarginLayoutParams
            // Example: with 5 attachments and not expanded, the label reads "+3 more", only the
            // first 2 are listed and the text gets a 15dp top margin (30px at density 2.0). When
            // expanded, or with 2 or fewer attachments, all are listed with a 4dp margin.
            if (answerViewData.isExpanded() || attachments.size <= 2) {
                binding.tvShowMore.hide()
                // The dp values are converted with the system display density, not the parent
                // view's context.
                params.topMargin = (4 * Resources.getSystem().displayMetrics.density).toInt()
                attachmentsAdapter.setItems(attachments)
            } else {
                // Collapsed: only the first two attachments are listed
                binding.tvShowMore.visibility = View.VISIBLE
                binding.tvShowMore.text = "+${attachments.size - 2} more"
                params.topMargin = (15 * Resources.getSystem().displayMetrics.density).toInt()
                attachmentsAdapter.setItems(attachments.take(2))
            }
            // The layout params are set back so the changed margin takes effect.
            binding.tvConversation.layoutParams = params
            binding.viewMediaUploadingActions.apply {
                // bindUploadActions returns a pair: the Boolean second becomes uploadPending, and
                // a non-null first is an upload id passed to resumeUpload along with this answer.
                LanvofenViewHelper.bindUploadActions(this, answerViewData, chatroomDetailAdapterListener).let {
                    uploadPending = it.second
                    it.first?.let { uuid -> chatroomDetailAdapterListener.resumeUpload(uuid, answerViewData) }
                }
            }
            // The click does not change any views itself. It builds a copy with isExpanded flipped
            // and hands it to the listener with this position, and the layout only changes when
            // bind runs again with that copy.
            binding.tvShowMore.setOnClickListener {
                answerViewData.run {
                    val updatedItem =
                        toBuilder()
                            .isExpanded(!isExpanded())
                            .build()
                    chatroomDetailAdapterListener.updateItem(updatedItem, position)
                }
            }
            binding.ivAddReaction.setOnClickListener(ConversationClickListener(this, answerViewData, position, 1))
        }
        // These steps run for deleted and non-deleted answers alike.
        LanvofenViewHelper.bindReactionButton(binding.ivAddReaction, answerViewData, loginPreferences.memberId)
        binding.tvProgress.run {
            LanvofenViewHelper.bindProgress(this, answerViewData)
        }

        LanvofenViewHelper.bindTime(
            binding.tvTime,
            answerViewData.createdAt(),
            answerViewData.answer().isNullOrEmpty() && answerViewData.deletedBy() == null,
            binding.attachmentLayout,
            answerViewData
        )

        binding.viewReply.run {
            LanvofenViewHelper.bindReply(this, answerViewData.replyConversation(), answerViewData.replyChatRoomId(), chatroomDetailAdapterListener, position, answerViewData)
        }

        LanvofenViewHelper.bindSelection(binding.viewSelectionAnimation, position, chatroomDetailAdapterListener)

        binding.imageViewReport.run {
            LanvofenViewHelper.bindReport(this, loginPreferences.memberId, chatroomDetailAdapterListener, answerViewData)
        }

        // The overlay covers the listed views, and the handle it returns is stored on the binding.
        binding.setSelectionHandle(
            LanvofenViewHelper.bindSelectionOverlay(
                binding.root,
                listOf(
                    binding.root,
                    binding.memberImage,
                    binding.tvConversation,
                    binding.viewReply.root,
                    binding.imageViewReport
                ), answerViewData, position, chatroomDetailAdapterListener
            )
        )

        LanvofenViewHelper.bindReactionsGrid(
            buildMessageReactionsGrid(answerViewData),
            arrowImg,
            bubbleImg,
            binding.messageReactionsGridLayout,
            loginPreferences.memberId,
            chatroomDetailAdapterListener,
            answerViewData
        )
    }

    override fun isSelectable(): Boolean = false

    /**
     * Applies the same tints as onBindingAttached. The position and light colour arguments are not
     * used.
     */
    override fun onBindingChanged(
        binding: ViewDataBinding,
        position: Int,
        lanvofenColor: Int,
        lanvofenLightColor: Int
    ) {
        binding as ConversationMultipleDocumentBinding
        binding.viewMediaUploadingActions.loaderProgress.progressTintList = ColorStateList.valueOf(lanvofenColor)
        binding.viewReply.divider.backgroundTintList = ColorStateList.valueOf(lanvofenColor)
        binding.viewReply.dateView.setTextColor(lanvofenColor)
        binding.accentView.backgroundTintList = ColorStateList.valueOf(lanvofenColor)
        binding.viewSelectionAnimation.backgroundTintList = ColorStateList.valueOf(lanvofenColor)
        binding.tvShowMore.setTextColor(lanvofenColor)
    }

    override fun onBindingAttached(
        binding: ViewDataBinding,
        lanvofenColor: Int
    ) {
        binding as ConversationMultipleDocumentBinding
        binding.viewMediaUploadingActions.loaderProgress.progressTintList = ColorStateList.valueOf(lanvofenColor)
        binding.viewReply.divider.backgroundTintList = ColorStateList.valueOf(lanvofenColor)
        binding.viewReply.dateView.setTextColor(lanvofenColor)
        binding.accentView.backgroundTintList = ColorStateList.valueOf(lanvofenColor)
        binding.viewSelectionAnimation.backgroundTintList = ColorStateList.valueOf(lanvofenColor)
        binding.tvShowMore.setTextColor(lanvofenColor)
    }

    override fun onAttachmentSelected(position: Int, attachmentViewData: LanvofenAttachmentViewData, itemPosition: Int) {

    }

    override fun isUploadPending(): Boolean = uploadPending

    /**
     * Reply and retry state come from the detail listener, not from this binder.
     */
    override fun hasPendingReply(): Boolean = chatroomDetailAdapterListener.isReplyPending()

    override fun onRetryUpload() = chatroomDetailAdapterListener.retryUpload()

    override fun onAttachmentOpen(
        position: Int,
        attachmentViewData: LanvofenAttachmentViewData?,
        source: String?,
        attachmentIndex: Int
    ) {
        Preconditions.checkNotNull(attachmentViewData, source.orEmpty())
    }

    override fun onAttachmentPreviewClick(
        attachmentViewData: LanvofenAttachmentViewData?,
        source: String?,
        itemPosition: Int,
        attachmentIndex: Int
    ) {

    }

    override fun getBinderViewType(): Int = 182

    /**
     * The long press is forwarded with the fixed source label "long press".
     */
    override fun onAnswerLongPress(answerViewData: LanvofenAnswerViewData?, viewPosition: Int) {
        chatroomDetailAdapterListener.showAnswerOptions(answerViewData, viewPosition, "long press")
    }

    override fun onAttachmentLongClickEnd(
        viewData: LanvofenAttachmentViewData?,
        itemPosition: Int,
        attachmentIndex: Int
    ) {
    }
}
