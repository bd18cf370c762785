/*
 * Loads the onboarding screens into feedState. A failed call sets feedState to null, and so does a
 * success whose data is null.
 */
package app.chatroom.sync

import com.elledor.sdk.sdk.model.OnBoardingScreenResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse

suspend fun HomeFeedViewModel.FetchOnboardingScreens() {
    val response = sdkRepository
        .getOnboardingScreens()
    
    if (response is NetworkResponse.Error) {
        feedState.value = null
    } else if (response is NetworkResponse.Success<OnBoardingScreenResponse>) {
        feedState.value = response.body.data?.screens
    }
    
    
}
