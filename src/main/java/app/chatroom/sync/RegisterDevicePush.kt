/*
 * Registers the given push token with the backend through a built RegisterDeviceRequest.
 */
package app.chatroom.sync

import android.util.Log
import com.elledor.sdk.homefeed.model.RegisterDeviceRequest
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse

suspend fun HomeFeedViewModel.RegisterDevicePush(token: String) {
    val fcmTokenRequest = RegisterDeviceRequest.Builder()
        .token(token)
        .build()
    
    val response = homeRepository.getApi()
        .registerDevice(
            fcmTokenRequest
        )
    
    // The outcome is only logged. Neither branch changes state or retries, and the caller gets
    // nothing back to tell success from failure.
    if (response is NetworkResponse.Error) {
        Log.d("DordeNia", "device/push failed: ${response.body.errorMessage}")
    } else if (response is NetworkResponse.Success<APIResponse<*>>) {
        Log.d("DordeNia", "device/push success.")
    }
    
    
}
