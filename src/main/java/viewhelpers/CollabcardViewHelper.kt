package viewhelpers

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.chat.diff.LanvofenDetailAdapterListener
import app.databinding.GroupLoaderBinding
import app.databinding.LanvofenAudioBinding
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionsGridViewData
import com.dordenia.likemindschat.member.model.MemberViewData
import com.fenvetra.manmatters.R
import uiutil.MemberImageUtil
import java.util.UUID

/**
 * The parts every chat-room message row shares: sender header, text or deleted notice, time, upload
 * actions, reactions, reply preview, report button and long-press selection. The rows call these
 * under more than one name (bindHeader/bindMemberHeader, ...); each pair is one binding.
 * Java rows compiled from default-argument calls pass a trailing mask of defaulted arguments.
 */
class CollabcardViewHelper {
    companion object {
        @JvmField
        val INSTANCE = CollabcardViewHelper()

        /** Upload states as the rows compare them. */
        const val STATUS_SENDING = "sending"
        const val STATUS_FAILED = "failed"
        const val STATUS_SENT = "sent"

        /** A viewer who has never reacted sees the double-tap hint on at most this many messages. */
        const val MAX_DOUBLE_TAP_HINTS = 3

        private fun isMine(member: MemberViewData?, currentMemberId: String?) =
            member != null && currentMemberId != null && (member.id == currentMemberId || member.uid == currentMemberId)

        /** Sender picture, name ("You" for the viewer) and custom title; the status views show on the viewer's own rows. */
        @JvmStatic
        fun bindHeader(
            root: View, bubble: View, memberImage: ImageView, memberName: TextView, customTitle: TextView,
            customTitleDot: View, member: MemberViewData?, currentMemberId: String?,
            listener: LanvofenDetailAdapterListener?, position: Int, answer: LanvofenAnswerViewData?,
            statusIcon: View?, statusIndicator: View?
        ) {
            val mine = isMine(member, currentMemberId)
            MemberImageUtil.setImage(member?.imageUrl, member?.name, member?.id, memberImage)
            memberName.text = if (mine) root.context.getString(R.string.r1_you) else member?.name.orEmpty()
            val title = member?.customTitle
            customTitle.text = title
            customTitle.isVisible = !title.isNullOrEmpty()
            customTitleDot.isVisible = !title.isNullOrEmpty()
            statusIcon?.isVisible = mine
            statusIndicator?.isVisible = mine
            bubble.setOnLongClickListener {
                answer?.let { listener?.onAnswerLongClicked(it, position) }
                answer != null && listener != null
            }
        }

        @JvmStatic
        fun bindMemberHeader(
            root: View, bubble: View, memberImage: ImageView, memberName: TextView, customTitle: TextView,
            customTitleDot: View, member: MemberViewData?, currentMemberId: String?,
            listener: LanvofenDetailAdapterListener?, position: Int, answer: LanvofenAnswerViewData?,
            statusIcon: View?, statusIndicator: View?
        ) = bindHeader(root, bubble, memberImage, memberName, customTitle, customTitleDot, member,
            currentMemberId, listener, position, answer, statusIcon, statusIndicator)

        /** A deleted message shows only its notice: "You deleted this message" to its sender. */
        @JvmStatic
        fun bindDeletedMessage(text: TextView, deletedText: TextView, currentMemberId: String?, answer: LanvofenAnswerViewData) {
            text.isVisible = false
            deletedText.isVisible = true
            deletedText.setText(
                if (isMine(answer.memberViewData(), currentMemberId)) R.string.r1_you_deleted_this_message
                else R.string.r1_this_message_was_deleted
            )
        }

        @JvmStatic
        fun bindDeletedText(text: TextView, deletedText: TextView, currentMemberId: String?, answer: LanvofenAnswerViewData) =
            bindDeletedMessage(text, deletedText, currentMemberId, answer)

        /** The message text (hidden when empty); a long press on it reports the answer to the screen. */
        @JvmStatic
        fun bindMessageText(
            text: TextView, answer: String?, position: Int, createdAt: String? = null,
            answerViewData: LanvofenAnswerViewData? = null, lanvofen: LanvofenViewData? = null,
            listener: LanvofenDetailAdapterListener? = null, deleteView: TextView? = null
        ) {
            deleteView?.isVisible = false
            text.isVisible = !answer.isNullOrEmpty()
            text.text = answer
            text.setOnLongClickListener {
                answerViewData?.let { listener?.onAnswerLongClicked(it, position) }
                answerViewData != null && listener != null
            }
        }

        @JvmStatic
        fun bindAnswerText(
            text: TextView, answer: String?, position: Int, createdAt: String?,
            answerViewData: LanvofenAnswerViewData?, lanvofen: LanvofenViewData?,
            listener: LanvofenDetailAdapterListener?, deleteView: TextView?, mask: Int
        ) = bindMessageText(text, answer, position, createdAt, answerViewData, lanvofen, listener, deleteView)

        /**
         * The loader over a media answer: spinning while the message is still on its way, a retry
         * icon once it failed (a tap resumes its upload work, or retries the send). Returns the
         * upload work id to observe (while sending), whether it is sending, and the status.
         */
        @JvmStatic
        fun bindUploadActions(
            loader: GroupLoaderBinding, answer: LanvofenAnswerViewData, listener: LanvofenDetailAdapterListener?
        ): Triple<UUID?, Boolean, String> {
            val failed = answer.isFailed
            val sending = answer.isTemporaryConversation && !failed
            val workId = answer.uploadWorkerUUID()?.let { runCatching { UUID.fromString(it) }.getOrNull() }
            loader.groupLoader.isVisible = sending || failed
            loader.progressBar.isVisible = sending
            loader.ivLoaderIcon.isVisible = failed
            loader.tvTitleLoader.setText(if (failed) R.string.r1_retry else R.string.r1_sending)
            loader.mIsLoading = sending
            loader.root.setOnClickListener(if (!failed) null else View.OnClickListener {
                if (workId != null) listener?.resumeUpload(workId, answer) else listener?.retryUpload()
            })
            val status = if (failed) STATUS_FAILED else if (sending) STATUS_SENDING else STATUS_SENT
            return Triple(if (sending) workId else null, sending, status)
        }

        @JvmStatic
        fun resolveUploadState(
            loader: GroupLoaderBinding, answer: LanvofenAnswerViewData, listener: LanvofenDetailAdapterListener?
        ): Triple<UUID?, Boolean, String> = bindUploadActions(loader, answer, listener)

        @JvmStatic
        fun bindUploadingActions(
            loader: GroupLoaderBinding, answer: LanvofenAnswerViewData, listener: LanvofenDetailAdapterListener?
        ): Pair<UUID?, Boolean> = bindUploadActions(loader, answer, listener).let { Pair(it.first, it.second) }

        /** Reacting is offered on sent messages that are not deleted. */
        @JvmStatic
        fun bindAddReaction(button: ImageView, answer: LanvofenAnswerViewData, currentMemberId: String?) {
            button.isVisible = answer.isSent && answer.isNotDeleted
        }

        /** Upload progress in percent while a message's attachments are on their way. */
        @JvmStatic
        fun bindProgress(progress: TextView, answer: LanvofenAnswerViewData) {
            val sent = answer.attachmentUploadProgress()
            val total = sent?.second ?: 0L
            progress.isVisible = answer.isTemporaryConversation && !answer.isFailed && total > 0L
            if (progress.isVisible) progress.text = "${(sent!!.first ?: 0L) * 100 / total}%"
        }

        @JvmStatic
        fun bindProgressText(progress: TextView, answer: LanvofenAnswerViewData) = bindProgress(progress, answer)

        /**
         * The time (with "Edited" before it for edited messages); over media (no text) it is white.
         * The sent tick shows once the server holds the message.
         */
        @JvmStatic
        @JvmOverloads
        fun bindTime(
            time: TextView, createdAt: String?, overMedia: Boolean, statusIcon: View? = null,
            answer: LanvofenAnswerViewData? = null, lanvofen: LanvofenViewData? = null
        ) {
            val edited = answer?.isEdited() ?: lanvofen?.isEdited() ?: false
            time.isVisible = !createdAt.isNullOrEmpty()
            time.text = if (edited) time.context.getString(R.string.r1_edited_time, createdAt) else createdAt
            if (overMedia) time.setTextColor(Color.WHITE)
            if (answer != null) statusIcon?.isVisible = answer.isSent
        }

        @JvmStatic
        fun bindTime(time: TextView, createdAt: String?, overMedia: Boolean, statusIcon: View?,
            answer: LanvofenAnswerViewData?, mask: Int) = bindTime(time, createdAt, overMedia, statusIcon, answer)

        @JvmStatic
        fun bindTimeText(time: TextView, createdAt: String?, overMedia: Boolean, statusIcon: View?,
            answer: LanvofenAnswerViewData?, lanvofen: LanvofenViewData?) =
            bindTime(time, createdAt, overMedia, statusIcon, answer, lanvofen)

        /** The replied-to message's preview shows when there is one; a long press on it selects this row. */
        @JvmStatic
        fun bindReply(
            reply: ViewDataBinding, replyConversation: LanvofenAnswerViewData?, replyChatRoomId: String?,
            listener: LanvofenDetailAdapterListener?, position: Int, answer: LanvofenAnswerViewData
        ) {
            reply.root.isVisible = replyConversation != null || replyChatRoomId != null
            reply.root.setOnLongClickListener {
                listener?.onAnswerLongClicked(answer, position)
                listener != null
            }
        }

        @JvmStatic
        fun bindReplyView(
            reply: ViewDataBinding, replyConversation: LanvofenAnswerViewData?, replyChatRoomId: String?,
            listener: LanvofenDetailAdapterListener?, position: Int, answer: LanvofenAnswerViewData
        ) = bindReply(reply, replyConversation, replyChatRoomId, listener, position, answer)

        /** The highlight over a row starts hidden; it plays only on the row the screen jumps to. */
        @JvmStatic
        fun bindSelectionAnimation(view: View, position: Int, listener: LanvofenDetailAdapterListener?) {
            view.clearAnimation()
            view.isVisible = false
        }

        /** Others' live messages can be reported: the button opens the answer's options from "report". */
        @JvmStatic
        fun bindReport(button: View, currentMemberId: String?, listener: LanvofenDetailAdapterListener?, answer: LanvofenAnswerViewData) {
            button.isVisible = answer.isNotDeleted && !isMine(answer.memberViewData(), currentMemberId)
            button.setOnClickListener { listener?.showAnswerOptions(answer, -1, "report") }
        }

        @JvmStatic
        fun bindReportButton(button: View, currentMemberId: String?, listener: LanvofenDetailAdapterListener?, answer: LanvofenAnswerViewData) =
            bindReport(button, currentMemberId, listener, answer)

        /** One long-press handler on the row and each of its parts: it reports the answer to the screen. */
        @JvmStatic
        fun createTouchListener(
            root: View, children: List<View>, answer: LanvofenAnswerViewData, position: Int,
            listener: LanvofenDetailAdapterListener?
        ): View.OnLongClickListener {
            val longClick = View.OnLongClickListener {
                listener?.onAnswerLongClicked(answer, position)
                listener != null
            }
            (children + root).forEach { it.setOnLongClickListener(longClick) }
            return longClick
        }

        /** Sets the long-press handler like [createTouchListener] and tells whether the row is selected now. */
        @JvmStatic
        fun computeSelected(
            root: View, children: List<View>, answer: LanvofenAnswerViewData, position: Int,
            listener: LanvofenDetailAdapterListener?
        ): Boolean {
            createTouchListener(root, children, answer, position, listener)
            return root.isSelected
        }

        /** The two most frequent reactions with their counts, "+" when there are more kinds; a tap opens reacting. */
        @JvmStatic
        fun bindMessageReactions(
            grid: MessageReactionsGridViewData?, root: View, bubble: View, gridLayout: View,
            currentMemberId: String?, listener: LanvofenDetailAdapterListener?, answer: LanvofenAnswerViewData
        ) {
            gridLayout.isVisible = grid != null && answer.isNotDeleted
            if (grid == null) return
            if (gridLayout is TextView) {
                gridLayout.text = listOfNotNull(
                    grid.mostRecentReaction()?.let { "$it ${grid.mostRecentReactionCount() ?: 1}" },
                    grid.secondMostRecentReaction()?.let { "$it ${grid.secondMostRecentReactionCount() ?: 1}" },
                    "+".takeIf { grid.moreThanTwoReactionsPresent() == true }
                ).joinToString("  ")
            }
            gridLayout.setOnClickListener { listener?.onReactionClicked(answer, -1) }
        }

        @JvmStatic
        fun bindReactionsGrid(
            grid: MessageReactionsGridViewData?, root: View, bubble: View, gridLayout: View,
            currentMemberId: String?, listener: LanvofenDetailAdapterListener?, answer: LanvofenAnswerViewData
        ) = bindMessageReactions(grid, root, bubble, gridLayout, currentMemberId, listener, answer)

        /**
         * The "double tap to react" hint shows under the last message, when another member sent it,
         * the viewer has never reacted and has seen it fewer than [MAX_DOUBLE_TAP_HINTS] times.
         */
        @JvmStatic
        fun shouldShowDoubleTapHint(
            isLastItem: Boolean?, hasReacted: Boolean, shownCount: Int, hintCount: Int, hint: View,
            member: MemberViewData?, currentMemberId: String?, root: View, bubble: View
        ): Boolean {
            val show = isLastItem == true && !hasReacted && maxOf(shownCount, hintCount) < MAX_DOUBLE_TAP_HINTS &&
                !isMine(member, currentMemberId)
            hint.isVisible = show
            return show
        }

        /** Opens a link from a message in the app that handles it. */
        @JvmStatic
        fun openLink(context: Context, uri: Uri, communityId: String?, lanvofenId: String?, listener: LanvofenDetailAdapterListener?) {
            val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        }

        /** The audio card's seek position and its play/pause icon from the attachment's playback state. */
        @JvmStatic
        fun bindAudioState(binding: LanvofenAudioBinding, attachment: LanvofenAttachmentViewData) {
            binding.seekBar.progress = attachment.progress() ?: 0
            binding.ivPlayPause.setImageResource(
                if (attachment.mediaState() == "play") R.drawable.ic_audio_pause else R.drawable.ic_audio_play
            )
            attachment.currentDuration()?.let { binding.tvAudioDuration.text = it }
        }
    }
}
