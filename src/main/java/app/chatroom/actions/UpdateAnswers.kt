/*
 * Sends the given answers as one UpdatedConversation event on the view model's event channel when
 * invoked.
 */
package app.chatroom.actions

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData

class UpdateAnswers(
    private val viewModel: ChatroomDetailViewModel,
    private val answer: List<LanvofenAnswerViewData>
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(UpdatedConversation(answer))
    }
}
