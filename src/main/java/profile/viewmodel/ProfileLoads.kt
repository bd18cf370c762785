/*
 * Three top-level functions, callable from Java as static methods of ProfileLoads, that post
 * results to the profile view model's live data from coroutines in its scope. The state load
 * publishes the community state and then flags more members; the profile fetch builds its
 * parameters, shows progress and splits answers into directory items and other questions; the
 * removal sends the shown member's id, then either reports and publishes the removed member or
 * posts a toast. Every failure posts the server's message, or a fixed text when there is none.
 */
@file:JvmName("ProfileLoads")

package profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.converter.ViewDataConverter
import app.ui.sheet.ListItem
import com.dordenia.likemindschat.editprofile.model.QuestionViewData
import com.elledor.sdk.profile.model.RemoveMemberFromCommunityRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlinx.coroutines.launch

/**
 * The profile screen's loads (ProfileViewModel's members run them): the viewer's state in the
 * community, a member's profile and the member's removal, through the view model's
 * PreferenceStore.
 */
fun loadCommunity(viewModel: ProfileViewModel) {
    viewModel.viewModelScope.launch {
        when (val response = viewModel.profileRepository.fetchMemberState()) {
            is NetworkResponse.Success -> if (response.body.success) {
                // The cast lets the converted state be posted through the getter's LiveData.
                @Suppress("UNCHECKED_CAST")
                (viewModel.getCommunityState() as MutableLiveData<Any?>)
                    .postValue(ViewDataConverter.convertMemberState(response.body.data))
                // The viewer's state is known: the member's profile may now be loaded.
                viewModel.hasMoreMembers.postValue(true)
            } else {
                viewModel.errorMessage.postValue(response.body.errorMessage)
            }
            is NetworkResponse.Error -> viewModel.errorMessage.postValue(response.body.errorMessage)
        }
    }
}

/** The profile of the member with [memberId] (else with the uuid [userId]). */
fun fetchProfile(viewModel: ProfileViewModel, memberId: String?, userId: String?) {
    val params = HashMap<String, String>()
    // Empty ids are left out: with both ids given both keys are sent, such as member_id=42 and
    // uuid=ab12; with neither, the map is empty.
    if (!memberId.isNullOrEmpty()) params["member_id"] = memberId
    if (!userId.isNullOrEmpty()) params["uuid"] = userId
    viewModel.progressVisible.postValue(true)
    viewModel.viewModelScope.launch {
        val response = viewModel.profileRepository.fetchProfile(params)
        // Progress is hidden before the result is checked, so it also clears on failure.
        viewModel.progressVisible.postValue(false)
        // A non-success response, or a success without data, takes the error path.
        val data = (response as? NetworkResponse.Success)?.body?.data
        if (data == null) {
            // The message comes from whichever response type arrived; if neither has one, the
            // fixed text is posted.
            val message = (response as? NetworkResponse.Success)?.body?.errorMessage
                ?: (response as? NetworkResponse.Error)?.body?.errorMessage
            viewModel.errorMessage.postValue(message ?: "Something went wrong!")
            return@launch
        }
        // The menu is attached to the converted member; a null conversion skips both that and the
        // profile post.
        val member = ViewDataConverter.convertMember(data.member)?.apply { listOfMenu = data.menu }
        @Suppress("UNCHECKED_CAST")
        val answers = viewModel.toViewData(data.questionAnswers) as List<QuestionViewData>
        // Directory answers (the question's field flag) and the other details are listed apart.
        val (directory, others) = answers.partition { it.directoryFields == true }
        // The directory rows are posted as a pair whose second value is null.
        viewModel.directoryItems.postValue(Pair(directory as List<ListItem>, null))
        viewModel.questions.postValue(others)
        member?.let { viewModel.memberProfile.postValue(it) }
    }
}

/** Removes the member on show from the community; the removal is reported as completed. */
fun removeMember(viewModel: ProfileViewModel) {
    // Nothing happens while no profile has been loaded.
    val member = viewModel.memberProfile.value ?: return
    val request = RemoveMemberFromCommunityRequest.Builder().memberIds(listOf(member.id)).build()
    viewModel.progressVisible.postValue(true)
    viewModel.viewModelScope.launch {
        val response = viewModel.profileRepository.removeFromCommunity(request)
        viewModel.progressVisible.postValue(false)
        // Only a Success whose success() is true counts; a false or null flag leads to the toast.
        if (response is NetworkResponse.Success && response.body.success() == true) {
            // The removal is reported before the removed member is published.
            viewModel.reportMemberRemoval(member.id, member.communityId, "completed")
            viewModel.memberRemoved.postValue(member)
        } else {
            val message = (response as? NetworkResponse.Success)?.body?.errorMessage()
                ?: (response as? NetworkResponse.Error)?.body?.errorMessage
            viewModel.toastMessage.postValue(message ?: "Something went wrong!")
        }
    }
}
