/*
 * Calls the initiate endpoint with the stored API key and saves the returned access and refresh
 * tokens. When the response grants app access, it compares the returned user with the locally
 * stored one. On a change it cancels background work, wipes local data and resets SDK state, then
 * saves the member, community and guest details and starts user saving and branding loading in the
 * background. The response is published to the manager, and the callback gets it on the main
 * thread, or null on a failed call.
 */
package app.sdk

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.elledor.sdk.OwnMemberHolder
import com.elledor.sdk.sdk.model.InitiateRequest
import com.elledor.sdk.sdk.model.InitiateResponse
import com.elledor.sdk.community.model.QuestionCommunityJoin
import com.elledor.sdk.utils.retrofit.NetworkResponse
import coroutine.launchIO
import coroutine.launchMain
import io.realm.Realm
import preferences.SharedPreferencesUtil
import app.elledor.sync.RealmRepository

class InitiateJob(
    private val manager: SdkViewModel,
    private val isGuest: Boolean?,
    private val userId: String?,
    private val userName: String?,
    private val questions: List<QuestionCommunityJoin>?,
    private val imageUrl: String?,
    private val callback: (InitiateResponse?) -> Unit,
    private val context: Context,
) {
    suspend operator fun invoke() {
        val apiKey = manager.sdkPreferences.apiKey
        // With a null or empty key, only the error message is set and the callback is never
        // called.
        if (apiKey != null && apiKey.isNotEmpty()) {
            val realm = Realm.getDefaultInstance()
            // For guests, the id comes from the locally stored user, so a guest with no stored
            // user sends a null id; otherwise the caller's userId is sent.
            val isUserId = if(isGuest == true) {
                val user = manager.userRepository.findUser(realm)
                user?.userUniqueId
            } else {
                userId
            }
            // The realm is closed before the network call, so no instance is held open across the
            // suspension.
            realm.close()
            val initiateRequest = InitiateRequest.Builder()
                .userId(isUserId)
                .userName(userName)
                .isGuest(isGuest)
                .questions(questions)
                .imageUrl(imageUrl)
                .build()
            val response = manager.sdkRepository.initiate(apiKey, initiateRequest)
            when (response) {
                is NetworkResponse.Success -> {
                    //Fetched token
                    if (response.body.data?.accessToken != null && response.body.data?.refreshToken != null) {
                        // Tokens are saved only when both are present, with the save time recorded
                        // next to the access token.
                        manager.sdkPreferences.saveAccessToken(response.body.data!!.accessToken!!)
                        manager.sdkPreferences.saveAccessTokenTime(System.currentTimeMillis())
                        manager.sdkPreferences.saveRefreshToken(response.body.data!!.refreshToken!!)
                    }
                    val tempInitiateResponse = response.body
                    // Only a user with app access is set up locally
                    if (tempInitiateResponse.data?.appAccess == true) {
                        val realmInstance = Realm.getDefaultInstance()
                        Log.d("DordeNia", "initiate api sdk called -> success and have app access")
                        //Check if user has logged in before and if the user is different
                        val isUserDifferent =
                            tempInitiateResponse.data?.user?.isGuest != manager.sdkPreferences.getIsGuest() ||
                                    tempInitiateResponse.data?.user?.userUniqueId != (manager.userRepository.findUser(
                                        realmInstance
                                    )?.userUniqueId ?: "")
                        realmInstance.close()
                        if (isUserDifferent) {
                            Log.d("DordeNia", "clear data, user is different")
                            // Pending work is cancelled before the wipe, and the cached member,
                            // initialized flag and encrypted preferences are reset after it.
                            WorkManager.getInstance(context).cancelAllWork()
                            RealmRepository.INSTANCE.executeWriteOnDefault {
                                it.deleteAll()
                            }
                            //clear cached own member
                            OwnMemberHolder.cachedOwnMember = null
                            //set initialized to false
                            manager.sdkClient.initialized = false
                            //clear shared preferences
                            SharedPreferencesUtil.encryptedSharedPreferences = null
                            Log.d("DordeNia", "data cleared")
                        }
                        // save user details to shared preferences
                        manager.loginPreferences.putString(
                            "MEMBER_ID",
                            "${tempInitiateResponse.data?.user?.id}"
                        )
                        manager.sdkPreferences.putString(
                            "COMMUNITY_ID",
                            tempInitiateResponse.data?.community?.id ?: ""
                        )
                        val user = tempInitiateResponse.data?.user
                        // Launched without waiting, so the user save and the branding load may
                        // still be running when the callback fires.
                        manager.viewModelScope.launchIO {
                            manager.saveUser(user)
                        }
                        manager.sdkPreferences.putBoolean(
                            "IS_GUEST",
                            tempInitiateResponse.data?.user?.isGuest ?: false
                        )
                        manager.viewModelScope.launchIO {
                            BrandingLoader(manager)()
                        }
                    }
                    // Published even without app access, so callers see the response either way;
                    // the error path leaves this value unchanged.
                    manager.mutableInitiateResult.value = tempInitiateResponse
                    manager.viewModelScope.launchMain {
                        callback(tempInitiateResponse)
                    }
                }
                is NetworkResponse.Error -> {
                    Log.e(
                        "DordeNia",
                        "initiate api sdk called -> error, ${response.body.errorMessage}"
                    )
                    // The error message is only logged; the caller learns of the failure only
                    // through the null.
                    manager.viewModelScope.launchMain {
                        callback(null)
                    }
                }
            }
        } else {
            manager.mutableErrorMessage.value = "Empty API Key"
        }
    }
}
