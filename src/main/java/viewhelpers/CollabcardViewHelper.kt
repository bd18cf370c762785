/*
 * Static binders that the answer list's row binders call with the views they own; nothing here
 * keeps state between calls, so each bind sets both the shown and the hidden case of a view. Most
 * methods are thin aliases that forward their arguments, sometimes dropping some, to one working
 * method, so a change in behaviour belongs in a target such as bindHeader, bindMessageText,
 * bindUploadActions, bindTime, bindReply, createTouchListener or bindMessageReactions. Taps and
 * long presses go back through LanvofenDetailAdapterListener, and views passed as null are skipped
 * by the safe calls.
 */
package viewhelpers

import datetime.DateFormatCache
import java.util.Date
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.elledor.sdk.lanvofen.model.PreviewType
import app.chat.diff.LanvofenDetailAdapterListener
import app.chat.lanvofen.LanvofenDetailFragment
import app.chat.ui.ConversationClickListener
import app.chat.ui.MemberProfileClickListener
import app.chat.ui.ReplyClickListener
import kotlin.jvm.internal.Ref
import app.chat.diff.LanvofenAnswerListener
import app.databinding.AttachmentPreviewBinding2
import app.databinding.AvatarGroupBindingBase
import app.databinding.ChatReplyBinding2
import app.databinding.GroupLoaderBinding
import app.databinding.InfoRowBinding
import app.databinding.LanvofenAudioBinding
import com.bumptech.glide.Glide
import com.elledor.sdk.lanvofen.model.LanvofenType
import com.elledor.sdk.media.model.MediaType
import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.dordenia.likemindschat.chatroom.detail.model.ChatReplyData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import chatroom.lanvofen.LanvofenUtilsKt
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionsGridViewData
import com.dordenia.likemindschat.member.model.MemberViewData
import com.fenvetra.manmatters.R
import views.hide
import views.show
import java.util.UUID

/**
 * Binds the parts that every answer row of the chatroom detail list shares: header, text, time,
 * upload state, reply, reactions and long press. The row binders call it under several names.
 */
object CollabcardViewHelper {

    /** Sender's name and custom title; the sender's own rows show neither. Failed rows show their icon. */
    @JvmStatic
    fun bindHeader(
        root: View?, bubble: View?, memberImage: ImageView?, tvMemberName: TextView?,
        tvCustomTitle: TextView?, tvCustomTitleDot: View?, member: MemberViewData?, memberId: String?,
        listener: LanvofenDetailAdapterListener?, position: Int, data: LanvofenAnswerViewData?,
        statusView: View?, failedView: View?
    ) {
        // mine needs a known member whose id equals memberId; when both ids are null the row also
        // counts as the viewer's own.
        val mine = member != null && member.id == memberId
        if (mine || member == null) {
            tvMemberName?.hide(); tvCustomTitle?.hide(); tvCustomTitleDot?.hide(); memberImage?.hide()
        } else {
            tvMemberName?.text = member.name
            tvMemberName?.show(); memberImage?.show()
            // An empty custom title hides both the title and its dot separator, so no lone dot
            // follows the name.
            if (member.customTitle.isNullOrEmpty()) {
                tvCustomTitle?.hide(); tvCustomTitleDot?.hide()
            } else {
                tvCustomTitle?.text = member.customTitle
                tvCustomTitle?.show(); tvCustomTitleDot?.show()
            }
            // A tap on another member's picture or name opens their profile.
            val profileClick = MemberProfileClickListener(listener, data, position, null, member, null)
            // One listener object serves both the picture and the name, so the two taps behave
            // alike.
            memberImage?.setOnClickListener(profileClick)
            tvMemberName?.setOnClickListener(profileClick)
        }
        // Set on every bind, because rows are recycled and an earlier failed answer would
        // otherwise leave the mark shown.
        failedView?.visibility = if (data?.isFailed == true) View.VISIBLE else View.GONE
        // A tap on a failed answer's mark sends it again.
        if (data != null && listener != null) failedView?.setOnClickListener(ConversationClickListener(data, listener, position, 0))
    }

    /**
     * Forwards everything unchanged to bindHeader.
     */
    @JvmStatic
    fun bindMemberHeader(
        root: View?, bubble: View?, memberImage: ImageView?, tvMemberName: TextView?,
        tvCustomTitle: TextView?, tvCustomTitleDot: View?, member: MemberViewData?, memberId: String?,
        listener: LanvofenDetailAdapterListener?, position: Int, data: LanvofenAnswerViewData?,
        statusView: View?, failedView: View?
    ) = bindHeader(root, bubble, memberImage, tvMemberName, tvCustomTitle, tvCustomTitleDot, member,
        memberId, listener, position, data, statusView, failedView)

    /**
     * Another name for bindHeader; every argument passes through.
     */
    @JvmStatic
    fun bindMemberInfo(
        root: View?, bubble: View?, memberImage: ImageView?, tvMemberName: TextView?,
        tvCustomTitle: TextView?, tvCustomTitleDot: View?, member: MemberViewData?, memberId: String?,
        listener: LanvofenDetailAdapterListener?, position: Int, data: LanvofenAnswerViewData?,
        statusView: View?, failedView: View?
    ) = bindHeader(root, bubble, memberImage, tvMemberName, tvCustomTitle, tvCustomTitleDot, member,
        memberId, listener, position, data, statusView, failedView)

    /** A deleted answer: its text hidden, the deletion notice shown. */
    @JvmStatic
    fun bindDeletedMessage(tvConversation: TextView?, tvDeleteMessage: TextView?, memberId: String?, data: LanvofenAnswerViewData) {
        // The answer text is hidden before the notice is set, so the row never shows both.
        tvConversation?.hide()
        // The own-message wording needs the answer's member id to equal memberId; an answer
        // without a member gets the other wording unless memberId is null as well.
        tvDeleteMessage?.text = if (data.memberViewData()?.id == memberId) "You deleted this message" else "This message was deleted"
        tvDeleteMessage?.show()
    }

    /**
     * Forwards to bindDeletedMessage.
     */
    @JvmStatic
    fun bindDeletedText(tvConversation: TextView?, tvDeleteMessage: TextView?, memberId: String?, data: LanvofenAnswerViewData) =
        bindDeletedMessage(tvConversation, tvDeleteMessage, memberId, data)

    /** The answer's text; an answer without text hides the view. A long press reports the answer. */
    @JvmStatic
    @JvmOverloads
    fun bindMessageText(
        textView: TextView, text: String?, position: Int, createdAt: String?, data: LanvofenAnswerViewData?,
        clickView: View? = null, listener: LanvofenDetailAdapterListener? = null, deleteView: TextView? = null
    ) {
        // The deletion notice is hidden first, so a recycled row that held a deleted answer drops
        // it.
        deleteView?.hide()
        // Both null and "" count as no text.
        if (text.isNullOrEmpty()) {
            textView.hide()
            return
        }
        // A tagged member shows by name (<<name|route>>), as the first commit's rows show it.
        app.tagging.MentionSpans.applyMentionSpansDefault(textView, text, false, textView.context.getColor(R.color.pure_blue), null, 0)
        textView.show()
        // The long press is wired only when both the answer and the listener are present;
        // returning true consumes it, so no click follows.
        if (data != null && listener != null) {
            textView.setOnLongClickListener { listener.onAnswerLongClicked(data, position); true }
        }
    }

    /**
     * Same parameters and defaults as bindMessageText, to which it forwards.
     */
    @JvmStatic
    @JvmOverloads
    fun bindAnswerText(
        textView: TextView, text: String?, position: Int, createdAt: String?, data: LanvofenAnswerViewData?,
        clickView: View? = null, itemListener: LanvofenDetailAdapterListener? = null, deleteMessageView: TextView? = null
    ) = bindMessageText(textView, text, position, createdAt, data, clickView, itemListener, deleteMessageView)

    /**
     * Form without clickView: it passes null there and forwards the rest to bindMessageText.
     */
    @JvmStatic
    fun bindConversationText(
        textView: TextView, text: String?, position: Int, createdAt: String?, data: LanvofenAnswerViewData?,
        listener: LanvofenDetailAdapterListener?, deleteView: TextView?
    ) = bindMessageText(textView, text, position, createdAt, data, null, listener, deleteView)

    /** A message's time of day ("04:30 pm") from its creation time in milliseconds. */
    @JvmStatic
    fun clockTime(createdAt: String?): String =
        createdAt?.toLongOrNull()?.let { DateFormatCache.timeFormat.get()!!.format(Date(it)) } ?: ""

    /** Called from Java with the defaults mask of the Kotlin form; the mask is not needed here. */
    @JvmStatic
    fun bindAnswerText(
        textView: TextView, text: String?, position: Int, createdAt: String?, data: LanvofenAnswerViewData?,
        clickView: View?, itemListener: LanvofenDetailAdapterListener?, deleteMessageView: TextView?, mask: Int
    ) = bindMessageText(textView, text, position, createdAt, data, clickView, itemListener, deleteMessageView)

    /**
     * Upload state of an answer with attachments: the upload worker's id while the attachments are
     * not uploaded yet, whether it is still being sent, and its status ("sending", "failed" or
     * "sent"). The loader shows while sending; a failed upload retries on a tap.
     */
    @JvmStatic
    fun bindUploadActions(
        actions: GroupLoaderBinding, data: LanvofenAnswerViewData, listener: LanvofenDetailAdapterListener?
    ): Triple<UUID?, Boolean, String> {
        // Only an explicit false counts as pending; a null upload flag counts as uploaded and
        // hides the loader group.
        val pending = data.attachmentsUploaded() == false
        val failed = data.isFailed
        val sending = pending && !failed
        // Failure outranks sending: a failed, pending answer reads "failed", while a temporary
        // conversation with nothing pending still reads "sending".
        val status = when {
            failed -> "failed"
            sending || data.isTemporaryConversation -> "sending"
            else -> "sent"
        }
        // The worker id is kept only while pending and not failed; a string that is not a UUID
        // gives null instead of throwing.
        val workerId = data.uploadWorkerUUID()
            ?.takeIf { pending && !failed }
            ?.let { runCatching { UUID.fromString(it) }.getOrNull() }
        // Pending and sending show the group and the spinner; pending and failed show the group
        // and the failure icon; anything not pending hides the whole group.
        actions.root.visibility = if (pending) View.VISIBLE else View.GONE
        actions.progressBar.visibility = if (sending) View.VISIBLE else View.GONE
        actions.ivLoaderIcon.visibility = if (failed) View.VISIBLE else View.GONE
        actions.mIsLoading = sending
        // The listener is replaced or cleared on every bind, so a recycled row retries only for an
        // answer that has failed.
        actions.root.setOnClickListener(if (failed && listener != null) View.OnClickListener { listener.retryUpload() } else null)
        // An uploaded answer returns (null, false, "sent"); one mid-upload with a valid worker id
        // returns (that id, true, "sending").
        return Triple(workerId, sending, status)
    }

    /**
     * Forwards to bindUploadActions and returns the same triple.
     */
    @JvmStatic
    fun resolveUploadState(actions: GroupLoaderBinding, data: LanvofenAnswerViewData, listener: LanvofenDetailAdapterListener?) =
        bindUploadActions(actions, data, listener)

    /** The add-reaction button shows on answers that are sent and not deleted. */
    @JvmStatic
    fun bindAddReaction(ivAddReaction: ImageView?, data: LanvofenAnswerViewData, memberId: String?) {
        // Both conditions must hold: a deleted answer that was sent, or an undeleted answer not
        // yet sent, hides the button.
        ivAddReaction?.visibility = if (data.deletedBy() == null && data.isSent) View.VISIBLE else View.GONE
    }

    /**
     * Forwards to bindAddReaction.
     */
    @JvmStatic
    fun bindReactionButton(ivAddReaction: ImageView?, data: LanvofenAnswerViewData, memberId: String?) =
        bindAddReaction(ivAddReaction, data, memberId)

    /**
     * Keeps only the worker id and the sending flag of bindUploadActions' triple.
     */
    @JvmStatic
    fun bindUploadingActions(actions: GroupLoaderBinding, data: LanvofenAnswerViewData, listener: LanvofenDetailAdapterListener?): Pair<UUID?, Boolean> =
        bindUploadActions(actions, data, listener).let { Pair(it.first, it.second) }

    /** An audio attachment's seek position, play/pause icon and elapsed time from its playback state. */
    @JvmStatic
    fun bindAudioState(binding: LanvofenAudioBinding, attachment: LanvofenAttachmentViewData) {
        // A null progress puts the seek bar back at 0.
        binding.seekBar.progress = attachment.progress() ?: 0
        // Only the "play" state shows the pause icon; every other value, null included, shows
        // play.
        binding.ivPlayPause.setImageResource(
            if (attachment.mediaState() == "play") R.drawable.ic_audio_pause else R.drawable.ic_audio_play
        )
        // A null duration leaves the text view's current text.
        attachment.currentDuration()?.let { binding.tvAudioDuration.text = it }
    }

    /** Opens a link from a message in the app that handles it. */
    @JvmStatic
    fun openLink(context: Context, uri: Uri, communityId: String?, lanvofenId: String?, listener: LanvofenDetailAdapterListener?) {
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context.
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without a matching activity nothing starts and nothing is reported; checking
        // resolveActivity first keeps startActivity from throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }


    // The chat-room preview of an answer row (LanvofenAdapter's answer row, viewType 2).

    /** An answer row's header: as [bindHeader]; the answer listener takes no header taps. */
    fun bindConversationHeader(
        root: View?, bubble: View?, memberImage: ImageView?, tvMemberName: TextView?,
        tvCustomTitle: TextView?, tvCustomTitleDot: View?, member: MemberViewData?, memberId: String?,
        listener: LanvofenDetailAdapterListener?, position: Int, data: LanvofenAnswerViewData?,
        header: View?, body: View?, answerListener: LanvofenAnswerListener?
    ) = bindHeader(root, bubble, memberImage, tvMemberName, tvCustomTitle, tvCustomTitleDot, member,
        memberId, listener, position, data, null, null)

    /** The previewed chat room's title (its header, else its title) and its response count. */
    fun bindChatRoomPreview(
        preview: LanvofenPreviewViewData, title: TextView, memberImages: AvatarGroupBindingBase,
        dotSeparator: ImageView, responseCount: TextView
    ) {
        // A null chatroom is allowed: the title falls back to the preview, and the counts read 0.
        val chatroom = preview.chatroom()
        // The preview's own title is used when the chatroom is missing or has neither a header nor
        // a title.
        title.text = chatroom?.header() ?: chatroom?.title() ?: preview.title()
        val count = chatroom?.totalResponseCount() ?: 0
        // count is both the plural selector and the format argument.
        responseCount.text = responseCount.resources.getQuantityString(R.plurals.preview_responses, count, count)
        responseCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        // The dot separator follows the count, so it never shows without a count to separate.
        dotSeparator.visibility = responseCount.visibility
        // The avatar group needs at least one participant; a null count counts as 0.
        memberImages.root.visibility = if ((chatroom?.participantsCount() ?: 0) > 0) View.VISIBLE else View.GONE
    }

    /** The previewed chat room's link: its title, description, url and image; no link hides it. */
    fun bindLinkPreview(linkView: AttachmentPreviewBinding2, link: LanvofenLinkViewData?) {
        // Visibility is set before the early return, so a recycled row loses an old link card.
        linkView.root.visibility = if (link == null) View.GONE else View.VISIBLE
        if (link == null) return
        // The layout's subtitle view takes the link's title and its title view takes the
        // description.
        linkView.subtitleText.text = link.title()
        linkView.titleText.text = link.description()
        linkView.captionText.text = link.url()
        // Clearing when there is no image cancels any pending load and removes the picture a
        // recycled row held.
        if (link.image() != null) Glide.with(linkView.ivLink).load(link.image()).into(linkView.ivLink)
        else Glide.with(linkView.ivLink).clear(linkView.ivLink)
    }

    /** An introduction room's preview shows its first image large instead of the attachment grid. */
    fun showIntroImage(preview: LanvofenPreviewViewData): Boolean {
        // No chatroom means no intro image.
        val chatroom = preview.chatroom() ?: return false
        // Needs both an introduction-room type and at least one image attachment; a null
        // attachment list counts as empty.
        return LanvofenType.isIntroductionRoom(chatroom.type()) &&
            chatroom.attachments().orEmpty().any { it.type() == MediaType.IMAGE.value }
    }

    /** The Java callers' second name for this object. */
    @JvmField
    val Companion = this

    /** The poll's submit button takes votes: its tag tells the click handler so. */
    @JvmStatic
    fun enableButton(button: View) {
        // The tag string carries the state; alpha only mirrors it on screen.
        button.tag = "POLL_CLICK_ENABLED"
        // Full opacity undoes disableButton's dimming.
        button.alpha = 1f
    }

    /** The poll's submit button shows dimmed and its clicks are ignored until enough options are picked. */
    @JvmStatic
    fun disableButton(button: View) {
        button.tag = "POLL_CLICK_DISABLED"
        // Half opacity marks the disabled state until enableButton restores 1.
        button.alpha = 0.5f
    }

    /** The time a poll has left ("Ends in 2d", "Ends in 3h", "Ends in 5m") or "Poll ended"; hidden without an expiry. */
    @JvmStatic
    fun bindDateTimeLeft(textView: TextView, expiryTime: Long?, listener: LanvofenDetailAdapterListener?) {
        if (expiryTime == null) {
            textView.hide()
            return
        }
        // Measured against the device clock in milliseconds, so expiryTime must be in milliseconds
        // too.
        val left = expiryTime - System.currentTimeMillis()
        // Integer division truncates: 119 seconds left give 1 minute.
        val minutes = left / 60_000
        // Checked top down, with the largest whole unit rounded down: 1500 minutes left read "Ends
        // in 1d", 90 read "Ends in 1h", and under a minute still reads "Ends in 1m" through maxOf.
        textView.text = when {
            left <= 0 -> "Poll ended"
            minutes >= 24 * 60 -> "Ends in ${minutes / (24 * 60)}d"
            minutes >= 60 -> "Ends in ${minutes / 60}h"
            else -> "Ends in ${maxOf(minutes, 1)}m"
        }
        // Shown again on every bind with an expiry, since a null expiry hides it.
        textView.show()
    }

    /** Upload progress as "sent/total" while the attachments go up. */
    @JvmStatic
    fun bindProgress(tvProgress: TextView?, data: LanvofenAnswerViewData) {
        val progress = data.attachmentUploadProgress()
        // The counter needs a known progress pair while attachments are explicitly not uploaded; a
        // null upload flag hides it.
        if (progress == null || data.attachmentsUploaded() != false) {
            tvProgress?.hide()
            return
        }
        // A pair of 2 and 5 reads "2/5".
        tvProgress?.text = "${progress.first}/${progress.second}"
        tvProgress?.show()
    }

    /**
     * Forwards to bindProgress.
     */
    @JvmStatic
    fun bindProgressText(tvProgress: TextView?, data: LanvofenAnswerViewData) = bindProgress(tvProgress, data)

    /** The time of an answer; its status icon shows once it is sent. */
    @JvmStatic
    @JvmOverloads
    fun bindTime(
        tvTime: TextView, createdAt: String?, overMedia: Boolean = false, statusView: View? = null,
        data: LanvofenAnswerViewData? = null
    ) {
        // Text that is not a whole number gives an empty time rather than an error.
        tvTime.text = clockTime(createdAt)
        // The status needs all three: an answer, sent, and not deleted; otherwise it is gone.
        statusView?.visibility = if (data != null && data.isSent && data.deletedBy() == null) View.VISIBLE else View.GONE
    }

    /** Called from Java with the defaults mask of the Kotlin form; the mask is not needed here. */
    @JvmStatic
    fun bindTime(tvTime: TextView, createdAt: String?, overMedia: Boolean, statusView: View?, data: LanvofenAnswerViewData?, mask: Int) =
        bindTime(tvTime, createdAt, overMedia, statusView, data)

    /**
     * Forwards to bindTime without the extra view.
     */
    @JvmStatic
    fun bindTimeText(tvTime: TextView, createdAt: String?, overMedia: Boolean, statusView: View?, data: LanvofenAnswerViewData?, other: View?) =
        bindTime(tvTime, createdAt, overMedia, statusView, data)

    /**
     * The answer this one replies to: its sender in the heading (the binding puts the reply data's
     * member name in dateView) and its text (titleView); hidden when there is none.
     */
    @JvmStatic
    fun bindReply(
        reply: ChatReplyBinding2, replyConversation: LanvofenAnswerViewData?, replyChatRoomId: String?,
        listener: LanvofenDetailAdapterListener?, position: Int, data: LanvofenAnswerViewData
    ) {
        if (replyConversation == null) {
            reply.root.hide()
            return
        }
        // Shown again because a recycled row may have hidden it for an answer without a reply.
        reply.root.show()
        // The binding shows the reply data's member name (dateView); the text goes to titleView.
        reply.chatReply = ChatReplyData.builder().answer(replyConversation.answer())
            .attachmentType(LanvofenUtilsKt.getAttachmentSummary(replyConversation))
            .memberName(replyConversation.memberViewData()?.name).build()
        // invalidateAll before executePendingBindings makes the binding redraw from the new
        // chatReply at once.
        reply.invalidateAll()
        reply.executePendingBindings()
        // Written after the bindings run, so this text is the one titleView keeps.
        reply.titleView.text = replyConversation.answer()
        // A tap on the quoted message goes to it.
        if (listener != null) reply.root.setOnClickListener(ReplyClickListener(listener, data, position, replyConversation, Ref.ObjectRef()))
    }

    /**
     * Forwards to bindReply.
     */
    @JvmStatic
    fun bindReplyView(
        reply: ChatReplyBinding2, replyConversation: LanvofenAnswerViewData?, replyChatRoomId: String?,
        listener: LanvofenDetailAdapterListener?, position: Int, data: LanvofenAnswerViewData
    ) = bindReply(reply, replyConversation, replyChatRoomId, listener, position, data)

    /** The selection highlight starts hidden on every bind. */
    @JvmStatic
    fun bindSelectionAnimation(view: View?, position: Int, listener: LanvofenDetailAdapterListener?) {
        // Every bind hides it, whatever the position or listener, so a recycled row never carries
        // a highlight over.
        view?.hide()
    }

    /**
     * Forwards to bindSelectionAnimation.
     */
    @JvmStatic
    fun bindSelection(view: View?, position: Int, listener: LanvofenDetailAdapterListener?) =
        bindSelectionAnimation(view, position, listener)

    /** The report icon shows on other members' answers that are not deleted. */
    @JvmStatic
    fun bindReport(ivReport: View?, memberId: String?, listener: LanvofenDetailAdapterListener?, data: LanvofenAnswerViewData) {
        // An answer without a member never shows the icon; a null memberId still lets a member's
        // answer show it.
        val others = data.memberViewData() != null && data.memberViewData().id != memberId
        ivReport?.visibility = if (others && data.deletedBy() == null) View.VISIBLE else View.GONE
    }

    /**
     * Forwards to bindReport.
     */
    @JvmStatic
    fun bindReportIcon(ivReport: View?, memberId: String?, listener: LanvofenDetailAdapterListener?, data: LanvofenAnswerViewData) =
        bindReport(ivReport, memberId, listener, data)

    /**
     * Forwards to bindReport as well.
     */
    @JvmStatic
    fun bindReportButton(ivReport: View?, memberId: String?, listener: LanvofenDetailAdapterListener?, data: LanvofenAnswerViewData) =
        bindReport(ivReport, memberId, listener, data)

    /**
     * A long press on any of the row's views reports the answer to the listener. Returns whether
     * the row starts highlighted (never: highlighting follows the listener's selection).
     */
    @JvmStatic
    fun createTouchListener(
        root: View, views: List<View?>, data: LanvofenAnswerViewData, position: Int, listener: LanvofenDetailAdapterListener?
    ): Boolean {
        // Without a listener nothing is wired, and the result is still false.
        if (listener != null) {
            // One listener object is shared by all the given views; null entries are skipped.
            val longClick = View.OnLongClickListener { listener.onAnswerLongClicked(data, position); true }
            views.forEach { it?.setOnLongClickListener(longClick) }
        }
        return false
    }

    /**
     * Forwards to createTouchListener and returns its false.
     */
    @JvmStatic
    fun bindSelectionOverlay(root: View, views: List<View?>, data: LanvofenAnswerViewData, position: Int, listener: LanvofenDetailAdapterListener?) =
        createTouchListener(root, views, data, position, listener)

    /**
     * Forwards to createTouchListener.
     */
    @JvmStatic
    fun bindSelectionState(root: View, views: List<View?>, data: LanvofenAnswerViewData, position: Int, listener: LanvofenDetailAdapterListener?) =
        createTouchListener(root, views, data, position, listener)

    /**
     * Forwards to createTouchListener.
     */
    @JvmStatic
    fun bindGestureHandler(root: View, views: List<View?>, data: LanvofenAnswerViewData, position: Int, listener: LanvofenDetailAdapterListener?) =
        createTouchListener(root, views, data, position, listener)

    /**
     * Forwards to createTouchListener, so it always returns false.
     */
    @JvmStatic
    fun computeSelected(root: View, views: List<View?>, data: LanvofenAnswerViewData, position: Int, listener: LanvofenDetailAdapterListener?) =
        createTouchListener(root, views, data, position, listener)

    /** The two most recent reactions with their counts, "+" when there are more; hidden without any. */
    @JvmStatic
    fun bindMessageReactions(
        grid: MessageReactionsGridViewData?, root: View?, bubble: View?, gridBinding: InfoRowBinding,
        memberId: String?, listener: LanvofenDetailAdapterListener?, data: LanvofenAnswerViewData
    ) {
        // A deleted answer hides its reactions even while the grid still holds some.
        if (grid?.mostRecentReaction() == null || data.deletedBy() != null) {
            gridBinding.root.hide()
            return
        }
        // Shown again because rows are recycled and the hidden state would otherwise persist.
        gridBinding.root.show()
        // A tap on the reactions lists them, one's own to take back.
        gridBinding.root.setOnClickListener { (listener as? LanvofenDetailFragment)?.showReactionsSheet(data) }
        gridBinding.firstReaction.text = grid.mostRecentReaction()
        // A null count shows as empty text rather than "null".
        gridBinding.firstReactionCount.text = grid.mostRecentReactionCount()?.toString().orEmpty()
        val second = grid.secondMostRecentReaction()
        // A missing second reaction clears both of its texts, and the lines below hide them.
        gridBinding.secondReaction.text = second.orEmpty()
        gridBinding.secondReactionCount.text = grid.secondMostRecentReactionCount()?.toString().orEmpty()
        // The divider, the second reaction and its count share one visibility, so the second slot
        // appears or goes as a unit.
        val secondVisibility = if (second == null) View.GONE else View.VISIBLE
        gridBinding.view2.visibility = secondVisibility
        gridBinding.secondReaction.visibility = secondVisibility
        gridBinding.secondReactionCount.visibility = secondVisibility
        // The dots need an explicit true; null hides them.
        gridBinding.ivDots.visibility = if (grid.moreThanTwoReactionsPresent() == true) View.VISIBLE else View.GONE
    }

    /**
     * Forwards to bindMessageReactions.
     */
    @JvmStatic
    fun bindReactionsGrid(
        grid: MessageReactionsGridViewData?, root: View?, bubble: View?, gridBinding: InfoRowBinding,
        memberId: String?, listener: LanvofenDetailAdapterListener?, data: LanvofenAnswerViewData
    ) = bindMessageReactions(grid, root, bubble, gridBinding, memberId, listener, data)

    /**
     * Forwards to bindMessageReactions.
     */
    @JvmStatic
    fun bindReactions(
        grid: MessageReactionsGridViewData?, root: View?, bubble: View?, gridBinding: InfoRowBinding,
        memberId: String?, listener: LanvofenDetailAdapterListener?, data: LanvofenAnswerViewData
    ) = bindMessageReactions(grid, root, bubble, gridBinding, memberId, listener, data)

    /**
     * The double-tap hint shows under the last answer, from another member, until the member has
     * reacted once or the hint has been shown maxCount times. Returns whether it shows.
     */
    @JvmStatic
    fun shouldShowDoubleTapHint(
        isLastItem: Boolean?, hasReacted: Boolean, shownCount: Int, maxCount: Int, tvDoubleTap: View?,
        member: MemberViewData?, memberId: String?, root: View?, bubble: View?
    ): Boolean {
        // All five conditions must hold: a null isLastItem counts as not last, and shownCount 3
        // with maxCount 3 already hides the hint.
        val show = isLastItem == true && !hasReacted && shownCount < maxCount && member != null && member.id != memberId
        // The view is set whether or not the hint shows, and the return value repeats the
        // decision.
        tvDoubleTap?.visibility = if (show) View.VISIBLE else View.GONE
        return show
    }

    /**
     * Forwards to shouldShowDoubleTapHint.
     */
    @JvmStatic
    fun shouldShowDoubleTap(
        isLastItem: Boolean?, hasReacted: Boolean, shownCount: Int, maxCount: Int, tvDoubleTap: View?,
        member: MemberViewData?, memberId: String?, root: View?, bubble: View?
    ) = shouldShowDoubleTapHint(isLastItem, hasReacted, shownCount, maxCount, tvDoubleTap, member, memberId, root, bubble)

    /** A chatroom card's header, as on an answer row: the card has no status views. */
    @JvmStatic
    fun bindMemberHeader(
        bubble: View?, memberImage: ImageView?, tvMemberName: TextView?,
        tvCustomTitle: TextView?, tvCustomTitleDot: View?, member: MemberViewData?, memberId: String?,
        listener: LanvofenDetailAdapterListener?, position: Int, card: LanvofenViewData?
    ) = bindHeader(bubble, bubble, memberImage, tvMemberName, tvCustomTitle, tvCustomTitleDot, member,
        memberId, listener, position, null, null, null)

    /** Called from Java with the defaults mask of the Kotlin form; a card's text binds as an answer's does. */
    @JvmStatic
    fun bindText(
        textView: TextView, text: String?, position: Int, createdAt: String?, data: LanvofenAnswerViewData?,
        card: LanvofenViewData?, listener: LanvofenDetailAdapterListener?, deleteView: TextView?, mask: Int
    ) = bindMessageText(textView, text, position, createdAt, data, null, listener, deleteView)

    /** A chatroom card takes no long press (the listener acts on answers); it starts unselected. */
    @JvmStatic
    fun bindClickListeners(
        root: View, views: List<View?>, card: LanvofenViewData, position: Int, listener: LanvofenDetailAdapterListener?
    ): Boolean = false

    // The names app/adapter/LanvofenAdapter2's rows call.

    @JvmStatic
    fun bindTouchTargets(root: View, views: List<View?>, data: LanvofenAnswerViewData, position: Int, listener: LanvofenDetailAdapterListener?) =
        createTouchListener(root, views, data, position, listener)

    /**
     * Forwards to bindClickListeners, so it always returns false.
     */
    @JvmStatic
    fun bindTouchTargetsAlt(root: View, views: List<View?>, card: LanvofenViewData, position: Int, listener: LanvofenDetailAdapterListener?) =
        bindClickListeners(root, views, card, position, listener)

    /**
     * Forwards to shouldShowDoubleTapHint.
     */
    @JvmStatic
    fun maybeShowDoubleTap(
        isLastItem: Boolean?, hasReacted: Boolean, shownCount: Int, maxCount: Int, tvDoubleTap: View?,
        member: MemberViewData?, memberId: String?, root: View?, bubble: View?
    ) = shouldShowDoubleTapHint(isLastItem, hasReacted, shownCount, maxCount, tvDoubleTap, member, memberId, root, bubble)

    /**
     * Forwards to bindDateTimeLeft.
     */
    @JvmStatic
    fun bindExpiry(textView: TextView, expiryTime: Long?, listener: LanvofenDetailAdapterListener?) =
        bindDateTimeLeft(textView, expiryTime, listener)

    /**
     * Forwards to the card form of bindMemberHeader, which passes bubble as root and no answer.
     */
    @JvmStatic
    fun bindMemberHeaderBase(
        bubble: View?, memberImage: ImageView?, tvMemberName: TextView?,
        tvCustomTitle: TextView?, tvCustomTitleDot: View?, member: MemberViewData?, memberId: String?,
        listener: LanvofenDetailAdapterListener?, position: Int, card: LanvofenViewData?
    ) = bindMemberHeader(bubble, memberImage, tvMemberName, tvCustomTitle, tvCustomTitleDot, member, memberId, listener, position, card)

    /** A reaction chip (its reaction, its count and the chip) shows. */
    @JvmStatic
    fun showReactionViews(count: TextView, reaction: TextView, chip: LinearLayout) {
        count.show(); reaction.show(); chip.show()
    }

    /**
     * Counterpart of showReactionViews: the count, the reaction and the chip all hide.
     */
    @JvmStatic
    fun hideReactionViews(count: TextView, reaction: TextView, chip: LinearLayout) {
        count.hide(); reaction.hide(); chip.hide()
    }

    /** A single picture keeps its width:height in its container, when the attachment has them. */
    @JvmStatic
    fun bindAttachmentThumb(container: ConstraintLayout, image: ImageView, attachment: LanvofenAttachmentViewData) {
        // A missing width or height returns before the ConstraintSet is touched, leaving the
        // container's constraints as they were.
        val width = attachment.width() ?: return
        val height = attachment.height() ?: return
        // The ratio is keyed by the image's view id, so a view without one returns here, as do
        // non-positive sizes.
        if (width <= 0 || height <= 0 || image.id == View.NO_ID) return
        ConstraintSet().apply {
            clone(container)
            // Written as width:height text: a 1080 by 720 attachment gives "1080:720".
            setDimensionRatio(image.id, "$width:$height")
            // Cloning first and applying back changes only this ratio and keeps every other
            // constraint.
            applyTo(container)
        }
    }

    /** The time of a document answer, as [bindTime]; the meta row under it changes nothing here. */
    @JvmStatic
    fun bindTimeAndMeta(tvTime: TextView, createdAt: String?, overMedia: Boolean, statusView: ImageView?, data: LanvofenAnswerViewData?, hasMeta: Boolean) =
        bindTime(tvTime, createdAt, overMedia, statusView, data)

    /**
     * Forwards to bindChatRoomPreview.
     */
    @JvmStatic
    fun bindChatroomPreviewHeader(
        preview: LanvofenPreviewViewData, title: TextView, memberImages: AvatarGroupBindingBase, dot: ImageView, responseCount: TextView
    ) = bindChatRoomPreview(preview, title, memberImages, dot, responseCount)

    /**
     * Forwards to bindLinkPreview.
     */
    @JvmStatic
    fun bindLinkView(binding: AttachmentPreviewBinding2, link: LanvofenLinkViewData?) = bindLinkPreview(binding, link)

    /** A chat room preview of an introduction room. */
    @JvmStatic
    fun isIntroPreview(preview: LanvofenPreviewViewData?): Boolean =
        preview != null && PreviewType.isChatRoomPreview(preview.previewType()) && showIntroImage(preview)

    /** A YouTube video link (youtube.com or youtu.be). */
    @JvmStatic
    fun isYoutubeLink(url: String?): Boolean {
        // A null or unparsable url, or one without a host, gives false; lowercase makes the host
        // comparison ignore case.
        val host = runCatching { Uri.parse(url ?: return false).host }.getOrNull()?.lowercase() ?: return false
        // Matches the exact hosts or any subdomain of youtube.com, such as m.youtube.com, while a
        // host like notyoutube.com fails the dot check.
        return host == "youtu.be" || host == "youtube.com" || host.endsWith(".youtube.com")
    }
}
