package app.chatroom.actions

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData

class DispatchAnswers(
    private val viewModel: ChatroomDetailViewModel,
    private val answer: List<LanvofenAnswerViewData>
) {
    /**
     * Emits a NewConversation event carrying the whole answer list.
     */
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(NewConversation(answer))
    }
}
