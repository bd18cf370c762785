/*
 * Logs the user out using the stored refresh token, and on success wipes local data, cancels
 * background work and resets SDK state. It then passes the saved API key and access flag to the
 * manager to finish. Any failure goes to the callback as an unsuccessful LogoutResponse.
 */
package app.sdk

import android.content.Context
import android.util.Log
import androidx.work.WorkManager
import com.elledor.sdk.user.model.LogoutRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.sdk.model.LogoutResponse
import preferences.SharedPreferencesUtil
import app.elledor.sync.RealmRepository

class LogoutJob(
    private val manager: SdkViewModel,
    private val callback: (LogoutResponse) -> Unit,
    private val context: Context
) {
    suspend operator fun invoke() {
        val refreshToken = manager.sdkPreferences.getRefreshToken()
        // An empty token ends the job before any network call.
        if (refreshToken.isEmpty()) {
            Log.d("DordeNia", "Refresh token required!")
            manager.notifyLogout(callback, LogoutResponse(false, "Refresh token required!"))
            return
        }
        val response = manager.userRepository.logout(
            LogoutRequest(refreshToken = refreshToken)
        )
        when (response) {
            is NetworkResponse.Success -> {
                // Both values are read before the wipe; the access flag defaults to true when it
                // was never stored.
                val apiKey = manager.sdkPreferences.apiKey ?: ""
                val appAccess = manager.sdkPreferences.getBoolean("APP_ACCESS", true)
                WorkManager.getInstance(context).cancelAllWork()
                // Local data is wiped, then the kept api key and access flag are handed on
                RealmRepository.INSTANCE.launchWrite({
                    it.deleteAll()
                }, {
                    manager.onLogoutComplete(context, apiKey, appAccess, callback)
                })
                //set initialized to false
                manager.sdkClient.initialized = false
                //clear shared preferences
                SharedPreferencesUtil.encryptedSharedPreferences = null
            }
            is NetworkResponse.Error -> {
                Log.e(
                    "DordeNia",
                    "logout api failed, ${response.body.errorMessage}"
                )
                // A failed call leaves local data, work and preferences untouched.
                manager.notifyLogout(
                    callback,
                    LogoutResponse(false, response.body.errorMessage)
                )
            }
        }
    }
}
