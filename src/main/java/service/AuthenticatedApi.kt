/*
 * Declares two suspending POST calls whose credentials travel in headers and whose answers come
 * wrapped in NetworkResponse.
 */
package service

import com.elledor.sdk.sdk.model.InitiateRequest
import com.elledor.sdk.sdk.model.InitiateResponse
import com.elledor.sdk.sdk.model.RefreshTokenResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit service for the calls made without an access token: starting a session with the host's
 * API key, and renewing the access token with the refresh token.
 */
interface AuthenticatedApi {
    @POST("sdk/initiate")
    suspend fun initiate(
        @Header("x-api-key") apiKey: String,
        @Body request: InitiateRequest
    ): NetworkResponse<InitiateResponse>

    /**
     * The refresh token goes into the Authorization header exactly as passed, so any scheme prefix
     * must already be part of the string.
     */
    @POST("sdk/token/refresh")
    suspend fun refreshToken(
        @Header("Authorization") refreshToken: String
    ): NetworkResponse<RefreshTokenResponse>
}
