/*
 * Declares the Retrofit endpoints for community download settings, community questions, cohort
 * updates and the feed. Each is a suspend call whose result is wrapped in NetworkResponse, so
 * callers branch on the result type.
 */
package app.community.network

import com.elledor.sdk.BaseResponse
import com.elledor.sdk.community.model.CommunityFeedResponse
import com.elledor.sdk.community.model.CommunityQuestionResponse
import com.elledor.sdk.community.model.ContentDownloadSettingsResponse
import com.elledor.sdk.community.model.UpdateCommunityCohortRequest
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

interface CommunityApi {

    @GET("community/settings/content_download")
    suspend fun getContentDownloadSettings(): NetworkResponse<APIResponse<ContentDownloadSettingsResponse>>

    @GET("community/questions")
    suspend fun getCommunityQuestions(): NetworkResponse<CommunityQuestionResponse>

    @PUT("community/cohort")
    suspend fun updateCommunityCohort(@Body request: UpdateCommunityCohortRequest): NetworkResponse<BaseResponse>

    @GET("community/feed")
    @Headers("x-accept-version: v2")
    suspend fun getCommunityFeed(
        @Query("order_type") orderType: Int,
        @Query("pinned") pinned: Boolean? = null,
        @Query("page") page: Int
    ): NetworkResponse<APIResponse<CommunityFeedResponse>>

}
