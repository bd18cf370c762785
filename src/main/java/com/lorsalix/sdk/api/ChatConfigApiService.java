/*
 * Fetches one client's chat configuration with a GET, putting the id argument into the URL path.
 */
package com.lorsalix.sdk.api;

import com.lorsalix.sdk.api.responses.ChatConfigResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface ChatConfigApiService {
    @GET("inapp-chat/client-config/{id}")
    @Headers("Content-Type: application/json")
    Single<ChatConfigResponse> fetchClientConfig(@Path("id") String id);
}
