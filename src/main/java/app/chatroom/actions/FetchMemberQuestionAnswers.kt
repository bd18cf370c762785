/*
 * Loads the profile for the given member uuid and publishes its question answers as view data, or
 * null when the request fails.
 */
package app.chatroom.actions

import app.converter.ViewDataConverter
import com.elledor.sdk.utils.retrofit.NetworkResponse

class FetchMemberQuestionAnswers(
    private val viewModel: ChatroomDetailViewModel,
    private val uuid: String
) {
    suspend operator fun invoke() {
        val response = viewModel.profileRepository.fetchMemberProfile(uuid, null)
        when (response) {
            is NetworkResponse.Error -> {
                viewModel.questionAnswersLiveData.value = null
            }

            is NetworkResponse.Success -> {
                // A missing data block reaches the converter as null.
                viewModel.questionAnswersLiveData.value =
                    ViewDataConverter.convertQuestionAnswers(response.body.data?.questionAnswers)
            }
        }
    }
}
