package preference

import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.profile.model.RemoveMemberFromCommunityRequest

/**
 * The member's own profile as the chat screens read it from the server.
 */
class PreferenceStore(private val sdk: DordeNiaSdk) {

    /** The member's state in the community: the member, and the rights held and managed. */
    suspend fun fetchMemberState() = sdk.memberApi.fetchState()

    /** A member's profile (the member, the answers, the menu), by member_id or uuid. */
    suspend fun fetchProfile(params: HashMap<String, String>) = sdk.memberApi.fetchProfile(params)

    /** Removes the members the request names from the community. */
    suspend fun removeFromCommunity(request: RemoveMemberFromCommunityRequest) =
        sdk.memberApi.removeFromCommunity(request)
}
