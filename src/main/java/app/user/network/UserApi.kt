/*
 * Declares one suspending POST to user/logout that sends a LogoutRequest and returns a
 * BaseResponse wrapped in NetworkResponse.
 */
package app.user.network

import com.elledor.sdk.BaseResponse
import com.elledor.sdk.user.model.LogoutRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface UserApi {
    @POST("user/logout")
    suspend fun logout(
        @Body logoutRequest: LogoutRequest,
    ): NetworkResponse<BaseResponse>
}
