/*
 * Retrofit interface for a single suspending GET on conversation/sync, built from a query map and
 * returning a NetworkResponse-wrapped sync result.
 */
package app.sync.api

import com.elledor.sdk.sync.api.model.SyncConversationResponse
import com.elledor.sdk.utils.retrofit.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ConversationSyncApi2 {

    @GET("conversation/sync")
    suspend fun syncConversation(
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkResponse<SyncConversationResponse>
}
