/*
 * Fetches the community's branding colors and stores them as a CommunityBranding record keyed by
 * the numeric community id, then asks the manager for community metadata. If the fetch fails, it
 * clears the manager's user result instead.
 */
package app.sdk

import com.elledor.sdk.db.model.CommunityBranding
import com.elledor.sdk.utils.retrofit.NetworkResponse
import app.elledor.sync.RealmRepository

class BrandingLoader(private val manager : SdkViewModel) {
    suspend operator fun invoke() {
        val communityId = manager.sdkPreferences.communityId ?: ""
        val response = manager.communityRepository.getBranding()
        when (response) {
            is NetworkResponse.Success -> {
                // If the response has no branding, nothing is stored and no metadata is requested.
                response.body.data?.branding?.let { branding ->
                    val id = communityId.toIntOrNull()
                    // An absent id becomes "", and toIntOrNull gives null for it as for any
                    // non-numeric id, so the store is skipped but metadata is still requested.
                    if (id == null) {
                        manager.doGetCommunityMeta(communityId)
                        return@let
                    }
                    RealmRepository.INSTANCE.launchWrite({
                        it.insertOrUpdate(
                            CommunityBranding(
                                id, branding.basic?.primaryColor, branding.advanced?.headerColor,
                                branding.advanced?.buttonsIconsColor, branding.advanced?.textLinksColor
                            )
                        )
                    }, {
                        // Passed as launchWrite's second callback, so the metadata request follows
                        // the write.
                        manager.doGetCommunityMeta(communityId)
                    })
                }
            }
            is NetworkResponse.Error -> {
                manager.mutableUserResult.value = null
            }
        }
    }
}
