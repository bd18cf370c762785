package search

import com.elledor.sdk.sdk.model.OnBoardingScreenResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import retrofit2.http.GET

/**
 * Retrofit service for the SDK's screens config, read by the home feed's onboarding fetch.
 */
interface SearchApi {
    @GET("sdk/onboarding")
    suspend fun getOnboardingScreens(): NetworkResponse<OnBoardingScreenResponse>
}
