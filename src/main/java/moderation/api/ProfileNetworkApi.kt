/*
 * Declares Retrofit endpoints for community reports and for member moderation rights; each suspend
 * call performs one HTTP request and returns its result wrapped in NetworkResponse.
 */
package moderation.api

import com.elledor.sdk.BaseResponse
import com.elledor.sdk.moderation.model.FetchReportTagResponse
import com.elledor.sdk.moderation.model.MemberRightsRequest
import com.elledor.sdk.moderation.model.MemberRightsResponse
import com.elledor.sdk.moderation.model.PostReportRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ProfileNetworkApi {

    @GET("community/report/tag")
    suspend fun fetchReportTags(
        @Query("type") type: Int,
    ): NetworkResponse<FetchReportTagResponse>

    /**
     * The request object is serialized as the POST body by the configured converter.
     */
    @POST("community/report")
    suspend fun submitReport(
        @Body request: PostReportRequest
    ): NetworkResponse<BaseResponse>

    /**
     * Reads the same moderation/rights path that the PUT below updates, passing is_cm and user_id
     * as query parameters.
     */
    @GET("moderation/rights")
    suspend fun fetchMemberRights(
        @Query("is_cm") isCM: Boolean,
        @Query("user_id") userId: Int,
    ): NetworkResponse<MemberRightsResponse>

    @PUT("moderation/rights")
    suspend fun updateMemberRights(
        @Body request: MemberRightsRequest
    ): NetworkResponse<BaseResponse>
}
