package community

import app.tagging.ComponentFactory2
import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.homefeed.model.BrandingResponse
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import login.LoginPreferences
import network.CommunityNetworkClient
import store.PreferencesHolder

/**
 * The signed-in community's data as the SDK's services serve it.
 */
class CommunityRepository(private val sdk: DordeNiaSdk) {
    /** Carries the member's login preferences to the join form's file uploads. */
    @JvmField
    val client = CommunityNetworkClient(PreferencesHolder(ComponentFactory2.PROVIDER_1.invoke() as LoginPreferences))

    suspend fun getBranding(): NetworkResponse<APIResponse<BrandingResponse>> =
        sdk.chatNetworkApi.getBranding()

    /** One page of the community's chatrooms, in the given order, pinned ones only when asked. */
    suspend fun getCommunityFeed(orderType: Int, pinned: Boolean?, page: Int) =
        sdk.credentials.getCommunityFeed(orderType, pinned, page)
}
