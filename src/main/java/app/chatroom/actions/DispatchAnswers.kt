package app.chatroom.actions

import androidx.lifecycle.viewModelScope
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class DispatchAnswers(
    private val viewModel: ChatroomDetailViewModel,
    private val answer: List<LanvofenAnswerViewData>
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** As LanvofenDetailConsumer hands it to launch: the last argument is the launch's continuation. */
    constructor(viewModel: ChatroomDetailViewModel, answer: List<LanvofenAnswerViewData>, completion: Continuation<*>?) :
        this(viewModel, answer)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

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
