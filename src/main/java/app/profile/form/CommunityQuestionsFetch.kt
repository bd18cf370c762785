/*
 * Fetches the community's questions in the view model's scope. Each question that is not hidden
 * becomes form view data, and the list is posted to mutableChatState. On failure the server's
 * error is posted to mutableError instead. mutableProgress is set true before the call and false
 * after either outcome.
 */
package app.profile.form

import androidx.lifecycle.viewModelScope
import com.dordenia.likemindschat.editprofile.model.OptionViewData
import com.dordenia.likemindschat.editprofile.model.QuestionViewData
import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.community.model.Question
import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlinx.coroutines.launch

/**
 * Asks the community for its join questions. The progress bar runs meanwhile; the questions the
 * member sees go to chatState, and a failure is reported with the server's message.
 */
fun EditProfileViewModel.fetchCommunityQuestions() {
    viewModelScope.launch {
        mutableProgress.postValue(true)
        // A Success with no data or no questions posts an empty list. A question whose isHidden is
        // null stays in, because only an explicit true drops it.
        when (val response = DordeNiaSdk.getInstance().credentials.getCommunityQuestions()) {
            is NetworkResponse.Success -> mutableChatState.postValue(
                response.body.data?.questions.orEmpty().filter { it.isHidden != true }.map { it.toViewData() }
            )
            is NetworkResponse.Error -> mutableError.postValue(response.body.error())
        }
        mutableProgress.postValue(false)
    }
}

/** A question as the form shows it: a required one unless it is optional, with its choices. */
private fun Question.toViewData(): QuestionViewData = QuestionViewData.Builder()
    .id(id)
    .questionTitle(questionTitle)
    .state(state)
    .optional(isCompulsory != true)
    .isCompulsory(isCompulsory)
    .isHidden(isHidden)
    .field(field)
    .listOfOptions(options?.mapIndexed { index, option ->
        OptionViewData.Builder().optionId(index).value(option.value).state(state).build()
    })
    .hasOthers(hasOthers)
    .canAddOtherOptions(hasOthers)
    .build()
