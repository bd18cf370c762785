/*
 * Holds the sign-in session's state in three state flows, each starting at null: the initiate
 * response, the user with its community, and an error message. initiateUser and logout launch
 * their jobs in the view model's scope, so clearing the view model cancels them. saveUser maps the
 * SDK's user into a stored record, and doGetCommunityMeta derives the published user from the last
 * initiate result.
 */
package app.sdk

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync2.LogoutLambda
import com.dordenia.likemindschat.sdk.model.GroupChatResponse
import com.dordenia.likemindschat.sdk.model.LogoutResponse
import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.db.model.UserRO
import com.elledor.sdk.sdk.model.InitiateResponse
import com.elledor.sdk.community.model.QuestionCommunityJoin
import com.elledor.sdk.sdk.model.User
import com.elledor.sdk.user.model.LogoutRequest
import community.CommunityRepository
import coroutine.launchMain
import database.ConversationDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import login.LoginPreferences
import notification.NotificationManager2
import repo.UserRepository

/**
 * Signs the SDK's user in and out: runs InitiateJob and LogoutJob and publishes their results.
 */
class SdkViewModel(
    val sdkPreferences: ConversationDatabase,
    val loginPreferences: LoginPreferences,
    val userRepository: UserRepository,
    val sdkRepository: NotificationManager2,
    val communityRepository: CommunityRepository,
    val sdkClient: DordeNiaSdk,
) : ViewModel() {
    val mutableInitiateResult = MutableStateFlow<InitiateResponse?>(null)
    val mutableUserResult = MutableStateFlow<GroupChatResponse?>(null)
    val mutableErrorMessage = MutableStateFlow<String?>(null)

    /**
     * Returns the launched Job, so a caller can cancel the sign-in, as clearing the view model
     * also does.
     */
    fun initiateUser(
        context: Context,
        isGuest: Boolean?,
        userId: String?,
        userName: String?,
        questions: List<QuestionCommunityJoin>?,
        imageUrl: String?,
        callback: (InitiateResponse?) -> Unit,
    ): Job = viewModelScope.launch {
        InitiateJob(this@SdkViewModel, isGuest, userId, userName, questions, imageUrl, callback, context)()
    }

    fun logout(context: Context, callback: (LogoutResponse) -> Unit): Job = viewModelScope.launch {
        LogoutJob(this@SdkViewModel, callback, context)()
    }

    /** Stores the signed-in user. */
    fun saveUser(user: User?) {
        // A null user is passed on as null. Otherwise each missing field gets a default: empty
        // strings for the id, image, name and unique id, false for isGuest and 0 for updatedAt.
        // organizationName keeps its null.
        userRepository.saveUser(user?.let {
            UserRO.Builder(it.id ?: "").apply {
                imageUrl = it.imageUrl ?: ""
                isGuest = it.isGuest ?: false
                name = it.name ?: ""
                organizationName = it.organisationName
                updatedAt = it.updatedAt ?: 0L
                userUniqueId = it.userUniqueId ?: ""
            }.build()
        })
    }

    /** Publishes the signed-in user with the community the session belongs to. */
    fun doGetCommunityMeta(communityId: String) {
        val data = mutableInitiateResult.value?.data
        // The community is kept only when its id equals communityId, and is null otherwise.
        // Example: an initiate result for community 12 and a call with 13 publishes the user with
        // a null community. With no initiate result yet, both user and community are null.
        mutableUserResult.value = GroupChatResponse(data?.user, data?.community?.takeIf { it.id == communityId })
    }

    fun notifyLogout(callback: (LogoutResponse) -> Unit, response: LogoutResponse) {
        viewModelScope.launchMain { callback(response) }
    }

    /** Ends a logout once the local database is cleared: keeps only the API key and access flag. */
    fun onLogoutComplete(context: Context, apiKey: String, appAccess: Boolean, callback: (LogoutResponse) -> Unit) {
        LogoutLambda(context, this, apiKey, appAccess, callback, 1).invoke(true)
    }
}

/** Ends the session on the server. */
suspend fun UserRepository.logout(request: LogoutRequest) = sdk.userApiImpl.logout(request)
