/*
 * Sends one answer, wrapped as a PostedConversation event, on the view model's event channel when
 * invoked.
 */
package app.chatroom.actions

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData

class DispatchAnswer(
    private val viewModel: ChatroomDetailViewModel,
    private val answer: LanvofenAnswerViewData,
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(PostedConversation(answer))
    }
}
