/*
 * Most callbacks pass an answer with its adapter position, so the screen can update or pick that
 * exact row. resumeUpload identifies an upload by its work UUID, retryUpload takes no arguments,
 * and isReplyPending is the one question the rows ask.
 */
package app.chat.diff

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import java.util.UUID

/**
 * What the chatroom screen's rows report back to the screen (the chatroom detail fragment
 * implements it): taps, long presses, reactions, and attachment uploads to resume or retry.
 */
interface LanvofenDetailAdapterListener {
    fun updateItem(item: LanvofenAnswerViewData, position: Int)

    fun showAnswerOptions(answer: LanvofenAnswerViewData?, position: Int, source: String)

    fun onAnswerLongClicked(answer: LanvofenAnswerViewData, position: Int)

    fun onReactionClicked(answer: LanvofenAnswerViewData, position: Int)

    fun onAddReactionClicked(answer: LanvofenAnswerViewData, position: Int)

    fun isReplyPending(): Boolean

    fun resumeUpload(uuid: UUID, answer: LanvofenAnswerViewData)

    fun retryUpload()
}
