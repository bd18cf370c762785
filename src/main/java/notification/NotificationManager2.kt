/*
 * Forwards a session start to the SDK's authenticated API and the onboarding lookup to its search
 * API, returning their responses unchanged; both suspend in the caller's coroutine.
 */
package notification

import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.sdk.model.InitiateRequest
import com.elledor.sdk.sdk.model.InitiateResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse

/**
 * The SDK's session calls: starting a session for a user with the host's API key.
 */
class NotificationManager2(private val sdk: DordeNiaSdk) {
    suspend fun initiate(apiKey: String, request: InitiateRequest): NetworkResponse<InitiateResponse> =
        sdk.authenticatedApi.initiate(apiKey, request)

    /** The community's onboarding screens. */
    suspend fun getOnboardingScreens() = sdk.searchApi.getOnboardingScreens()
}
