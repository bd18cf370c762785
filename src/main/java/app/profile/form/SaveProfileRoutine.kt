/*
 * A coroutine body that saves the form's answers. It keeps the QuestionViewData entries of
 * questionList and sends their ids and answers as one profile update. The call is bracketed with
 * the progress flag. The result is then posted to mutableUpdate, or the error to mutableError.
 */
package app.profile.form

import android.content.Context
import com.dordenia.likemindschat.editprofile.model.QuestionViewData
import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.community.model.QuestionCommunityJoin
import com.elledor.sdk.profile.model.EditMemberProfileRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the answered questions as the member's profile. A saved profile tells the form it changed
 * (a join form also logs its answers); a refused one reports the server's message.
 */
internal class SaveProfileRoutine(
    private val viewModel: EditProfileViewModel,
    private val questionList: List<*>,
    private val context: Context,
    private val communityId: String,
    private val fromJoinForm: Boolean,
    private val source: String?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** As saveProfile hands it to launch: the last argument is the launch's continuation. */
    constructor(viewModel: EditProfileViewModel, questionList: List<*>, context: Context, communityId: String,
                fromJoinForm: Boolean, source: String?, completion: Continuation<*>?) :
            this(viewModel, questionList, context, communityId, fromJoinForm, source)

    /**
     * Receives the scope and the launch's continuation. It starts the suspending invoke on that
     * continuation without dispatching and returns its result or the suspension marker.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun invoke() {
        // Entries of any other type in the list are dropped, not sent.
        val questions = questionList.filterIsInstance<QuestionViewData>()
        // A null question id gives a null questionId, not the text "null".
        val request = EditMemberProfileRequest.Builder()
            .questions(questions.map { QuestionCommunityJoin.Builder().questionId(it.id?.toString()).answer(it.value).build() })
            .build()
        viewModel.mutableProgress.postValue(true)
        val response = DordeNiaSdk.getInstance().memberApi.updateProfile(request)
        // The progress flag drops as soon as the call returns, before any result is posted, on
        // success and error alike.
        viewModel.mutableProgress.postValue(false)
        when (response) {
            is NetworkResponse.Success -> {
                if (fromJoinForm) {
                    // Tracking happens only for saves from the join form, and before mutableUpdate
                    // is posted.
                    EditProfileViewModel.trackJoinFormSubmit(viewModel, communityId, questions)
                }
                viewModel.mutableUpdate.postValue(response.body)
            }
            is NetworkResponse.Error -> viewModel.mutableError.postValue(response.body.error())
        }
    }
}
