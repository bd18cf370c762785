/*
 * Declares three suspending GET calls whose paths Retrofit resolves against the client's base URL,
 * each answer wrapped in NetworkResponse.
 */
package search

import com.elledor.sdk.sdk.model.OnBoardingScreenResponse
import com.elledor.sdk.search.model.SearchChatroomResponse
import com.elledor.sdk.search.model.SearchConversationResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit service for the SDK's screens config, read by the home feed's onboarding fetch, and for
 * the search screen's chatroom and message searches (no.ResourceKey).
 */
interface SearchApi {
    @GET("sdk/onboarding")
    suspend fun getOnboardingScreens(): NetworkResponse<OnBoardingScreenResponse>

    @GET("community/search/chatroom")
    suspend fun searchChatrooms(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<SearchChatroomResponse>

    @GET("community/search/conversation")
    suspend fun searchConversations(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<SearchConversationResponse>
}
