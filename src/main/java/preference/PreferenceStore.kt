package preference

import com.elledor.sdk.DordeNiaSdk

/**
 * The member's own profile as the chat screens read it from the server.
 */
class PreferenceStore(private val sdk: DordeNiaSdk) {

    /** The member's state in the community: the member, and the rights held and managed. */
    suspend fun fetchMemberState() = sdk.memberApi.fetchState()
}
