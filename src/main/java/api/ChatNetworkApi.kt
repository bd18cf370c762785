package api

import com.elledor.sdk.homefeed.model.BrandingResponse
import com.elledor.sdk.homefeed.model.ConfigResponse
import com.elledor.sdk.homefeed.model.GetExploreTabCountResponse
import com.elledor.sdk.homefeed.model.RegisterDeviceRequest
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface for the home feed and community endpoints: user config,
 * branding, device registration and explore counters.
 */
interface ChatNetworkApi {

    /** Fetches the user config. */
    @GET("user/config")
    suspend fun getConfig(
        @Query("ingest_your_communities") ingestYourCommunities: Boolean
    ): NetworkResponse<APIResponse<ConfigResponse>>

    /** Registers the device for push notifications. */
    @POST("user/device/push")
    suspend fun registerDevice(
        @Body request: RegisterDeviceRequest
    ): NetworkResponse<APIResponse<*>>

    /** Fetches community branding details. */
    @GET("community/branding")
    suspend fun getBranding(): NetworkResponse<APIResponse<BrandingResponse>>

    /** Fetches the explore tab counts for the member home screen. */
    @GET("community/member/home/meta")
    suspend fun getHomeMeta(): NetworkResponse<APIResponse<GetExploreTabCountResponse>>
}
