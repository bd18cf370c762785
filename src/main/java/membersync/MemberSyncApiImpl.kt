/*
 * Fetches one page of members through the lazily held API and parses the returned body with Gson
 * into whatever type the call site names.
 */
package membersync

import android.util.Log
import com.google.gson.Gson
import jsondata.JsonDataApi

/**
 * The member sync's call ([JsonDataApi]): the page is read as the type the caller asks for; any
 * failure comes back as null.
 */
class MemberSyncApiImpl(val api: Lazy<Any>, val gson: Gson) {

    /**
     * Inline and reified so that T's class is known at run time for Gson; a failed call, a failed
     * cast of the Lazy's value or a parse error is logged and becomes null.
     */
    suspend inline fun <reified T> fetchApiMembers(
        lastUpdated: Long,
        pageSize: Int,
        page: Int,
        memberType: String,
        communityId: Int?,
        chatroomId: Int?
    ): T? {
        return try {
            val body = (api.value as JsonDataApi).syncMembers(lastUpdated, pageSize, page, memberType, communityId, chatroomId)
            gson.fromJson(body, T::class.java)
        } catch (e: Exception) {
            Log.e("MemberSyncApiImpl", "fetchApiMembers", e)
            null
        }
    }
}
