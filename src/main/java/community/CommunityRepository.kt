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

    /** One page of the community's chatrooms, in the given order, pinned ones only when asked. */
    suspend fun getCommunityFeed(orderType: Int, pinned: Boolean?, page: Int) =
        sdk.credentials.getCommunityFeed(orderType, pinned, page)
}
