/*
 * Declares one suspend GET endpoint that returns user meta wrapped in an API response and a
 * network result.
 */
package app.usermeta

import com.elledor.sdk.sync.api.model.UserMetaResponse
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import retrofit2.http.GET

/**
 * Retrofit API for user meta.
 */
interface UserMetaApi {
    @GET("user/meta")
    suspend fun fetchUserMeta(): NetworkResponse<APIResponse<UserMetaResponse>>
}
