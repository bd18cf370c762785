/*
 * Forwards the logout request unchanged to the injected user service and returns that service's
 * network response as it is.
 */
package app.user.network

import com.elledor.sdk.BaseResponse
import com.elledor.sdk.user.model.LogoutRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse

/**
 * The SDK's user calls, made through the user Retrofit service.
 */
class UserApiImpl(private val api: UserApi) {
    suspend fun logout(logoutRequest: LogoutRequest): NetworkResponse<BaseResponse> =
        api.logout(logoutRequest)
}
