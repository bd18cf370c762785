/*
 * Fetches the member's state and publishes it into the view model: the current member, the manager
 * rights that replace answerList, and two flags taken from the member rights. On a network error
 * both flags become true and the message is logged.
 */
package app.chatroom.actions

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.converter.ViewDataConverter
import com.elledor.sdk.utils.retrofit.NetworkResponse

class FetchMemberRights(private val viewModel: ChatroomDetailViewModel) {
    suspend operator fun invoke() {
        val response = viewModel.profileRepository.fetchMemberState()

        when (response) {
            is NetworkResponse.Error -> {
                viewModel.errorLiveData.value = true
                viewModel.pollsEnabledLiveData.value = true
                Log.e("LanvofenDetail", response.body.errorMessage.toString())
            }

            is NetworkResponse.Success -> {
                response.body.data?.let {
                    viewModel.currentMember = ViewDataConverter.convertMember(it.member)

                    // mapNotNull drops rights that the converter returns as null.
                    val managerRights = it.managerRights?.mapNotNull { data ->
                        ViewDataConverter.convertManagementRight(data)
                    }
                    // Null manager rights keep the old answerList, while an empty list clears it.
                    managerRights?.let {
                        viewModel.answerList.clear()
                        viewModel.answerList.addAll(managerRights)
                    }
                }

                ViewDataConverter.convertMemberState(response.body.data)?.let {
                    // An empty or absent rights list returns from invoke early and leaves both
                    // flags as they were.
                    if (it.memberRights.isNullOrEmpty()) return
                    // A missing right counts as selected
                    viewModel.errorLiveData.value =
                        it.memberRights.find { it.state == 3 }?.isSelected ?: true
                    // Rights are matched by state number, 3 for errorLiveData and 1 for
                    // pollsEnabledLiveData, and the first match wins. For example, rights holding
                    // only state 1 with isSelected false give errorLiveData true and
                    // pollsEnabledLiveData false.
                    viewModel.pollsEnabledLiveData.value =
                        it.memberRights.find { it.state == 1 }?.isSelected ?: true
                }
            }
        }
    }
}

/** Fetches the member's rights in this chatroom's community, on the view model's scope. */
fun ChatroomDetailViewModel.launchFetchMemberRights() =
    viewModelScope.launch { FetchMemberRights(this@launchFetchMemberRights)() }
