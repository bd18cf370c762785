package app.profile.form

import androidx.lifecycle.viewModelScope
import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlinx.coroutines.launch

/**
 * Asks the community for its join questions. The progress bar runs meanwhile; the reply goes to
 * chatState, and a failure is reported with the server's message.
 */
fun EditProfileViewModel.fetchCommunityQuestions() {
    viewModelScope.launch {
        mutableProgress.postValue(true)
        when (val response = DordeNiaSdk.getInstance().credentials.getCommunityQuestions()) {
            is NetworkResponse.Success -> mutableChatState.postValue(response.body)
            is NetworkResponse.Error -> mutableError.postValue(response.body.error())
        }
        mutableProgress.postValue(false)
    }
}
