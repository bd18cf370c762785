/*
 * Declares the analytics event calls for Retrofit. Each of the four methods POSTs a JSON body to
 * the same api/v1/events path and returns an RxJava Single of AnalyticsResponse; they differ only
 * in the request body type.
 */
package com.lorsalix.sdk.api;

import com.lorsalix.sdk.api.requests.analytics.CodLoadRequest;
import com.lorsalix.sdk.api.requests.analytics.NonGkOrderRequest;
import com.lorsalix.sdk.api.requests.analytics.UpiAppClickRequest;
import com.lorsalix.sdk.api.requests.analytics.UpiLoadRequest;
import com.lorsalix.sdk.api.responses.AnalyticsResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AnalyticsApiService {
    @POST("api/v1/events")
    @Headers("Content-Type: application/json")
    Single<AnalyticsResponse> triggerOnLoadAnalytics(@Body UpiLoadRequest body);

    @POST("api/v1/events")
    @Headers("Content-Type: application/json")
    Single<AnalyticsResponse> triggerOnShowOtpDialogAnalytics(@Body CodLoadRequest body);

    @POST("api/v1/events")
    @Headers("Content-Type: application/json")
    Single<AnalyticsResponse> triggerOnClickAnalytics(@Body UpiAppClickRequest body);

    /**
     * This is an overload of the click event. Java picks it at compile time when the argument is a
     * NonGkOrderRequest, and the endpoint stays the same.
     */
    @POST("api/v1/events")
    @Headers("Content-Type: application/json")
    Single<AnalyticsResponse> triggerOnClickAnalytics(@Body NonGkOrderRequest body);

}
