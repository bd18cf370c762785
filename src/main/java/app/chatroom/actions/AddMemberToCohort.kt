/*
 * Adds the signed-in user to a cohort. It reads the user from Realm, builds an
 * UpdateCommunityCohortRequest with that id and sends it through the community repository. The
 * outcome is reported on the view model's replyLiveData as an AddCohortAndFollowChatroomResponse.
 */
package app.chatroom.actions

import android.util.Log
import com.elledor.sdk.community.model.UpdateCommunityCohortRequest
import com.elledor.sdk.db.model.UserRO
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.chatroom.detail.model.AddCohortAndFollowChatroomResponse
import io.realm.Realm

class AddMemberToCohort(
    private val viewModel: ChatroomDetailViewModel,
    private val cohortId: Int
) {
    suspend fun addMemberToCohort() {
        val realm: Realm = Realm.getDefaultInstance()
        // Stays -1 when no user or user id is found, and the request is then sent with member id
        // -1.
        var userId: Int = -1
        val user: UserRO? =
            viewModel.userRepository.findUser(realm)
        user?.id?.let { id ->
            userId = id.toInt()
        }
        val request = UpdateCommunityCohortRequest.Builder()
            .cohortId(cohortId)
            .memberIds(listOf(userId))
            .build()

        // Closed before the suspending network call, so the Realm instance is not held open across
        // it; the user object is not read after this point.
        realm.close()
        val response = viewModel.communityRepository.updateCommunityCohort(request)
        when (response) {
            is NetworkResponse.Success -> {
                Log.d("DordeNia", "member added to cohort and chatroom followed")
                viewModel.replyLiveData.setValue(
                    AddCohortAndFollowChatroomResponse(true)
                )
            }

            is NetworkResponse.Error -> {
                val error = "update community cohort error: ${response.body.errorMessage}"
                Log.e("DordeNia", error)
                viewModel.replyLiveData.setValue(
                    AddCohortAndFollowChatroomResponse(
                        false,
                        response.body.errorMessage
                    )
                )
            }
        }
    }
}
