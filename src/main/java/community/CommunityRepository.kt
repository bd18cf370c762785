package community

import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.homefeed.model.BrandingResponse
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse

/**
 * The signed-in community's data as the SDK's services serve it.
 */
class CommunityRepository(private val sdk: DordeNiaSdk) {
    suspend fun getBranding(): NetworkResponse<APIResponse<BrandingResponse>> =
        sdk.chatNetworkApi.getBranding()
}
