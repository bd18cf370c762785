package app.chatroom.sync

import com.elledor.sdk.sdk.model.OnBoardingScreenResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse

/**
 * Failure posts null, the same as a success whose data has no screens.
 */
suspend fun HomeFeedViewModel.FetchOnboardingScreens() {
    val response = sdkRepository
        .elleDorClient.value
        .client.searchApi.getOnboardingScreens()
    
    if (response is NetworkResponse.Error) {
        feedState.j(null)
    } else if (response is NetworkResponse.Success<OnBoardingScreenResponse>) {
        feedState.j(response.body.data?.screens)
    }
    
    
}
