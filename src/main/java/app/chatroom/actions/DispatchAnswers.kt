package app.chatroom.actions

import androidx.lifecycle.viewModelScope
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import kotlinx.coroutines.launch

class DispatchAnswers(
    private val viewModel: ChatroomDetailViewModel,
    private val answer: List<LanvofenAnswerViewData>
) {
    /**
     * Emits a NewConversation event carrying the whole answer list.
     */
    suspend operator fun invoke() {
        viewModel.eventChannel.send(NewConversation(answer))
    }
}

/** Sends the updated answers to the screen, on the view model's scope. */
fun ChatroomDetailViewModel.launchUpdateAnswers(answers: List<LanvofenAnswerViewData>) =
    viewModelScope.launch { UpdateAnswers(this@launchUpdateAnswers, answers)() }

/** Sends answers new to the screen, on the view model's scope. */
fun ChatroomDetailViewModel.launchDispatchAnswers(answers: List<LanvofenAnswerViewData>) =
    viewModelScope.launch { DispatchAnswers(this@launchDispatchAnswers, answers)() }
