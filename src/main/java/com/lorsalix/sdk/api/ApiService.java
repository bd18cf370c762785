/*
 * Declares the order, OTP and payment calls for Retrofit, each returning an RxJava Single so the
 * HTTP request runs when subscribed. Paths are relative to the Retrofit base URL, and every call
 * except updateNonGkOrder sends a JSON request body.
 */
package com.lorsalix.sdk.api;

import com.lorsalix.sdk.api.requests.OrderStatusRequest;
import com.lorsalix.sdk.api.requests.SendOtpRequest;
import com.lorsalix.sdk.api.requests.VerifyOrderRequest;
import com.lorsalix.sdk.api.requests.VerifyOtpRequest;
import com.lorsalix.sdk.api.responses.CaptureOrderResponse;
import com.lorsalix.sdk.api.responses.SendOtpResponse;
import com.lorsalix.sdk.api.responses.VerifyOrderResponse;
import com.lorsalix.sdk.api.responses.VerifyOtpResponse;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @POST("v1/order/verify/")
    @Headers("Content-Type: application/json")
    Single<VerifyOrderResponse> verifyOrderRequest(@Body VerifyOrderRequest body);

    @POST("v1/user/verify-otp/")
    @Headers("Content-Type: application/json")
    Single<VerifyOtpResponse> verifyOtpRequest(@Body VerifyOtpRequest body);

    @POST("v1/user/send-otp/")
    @Headers("Content-Type: application/json")
    Single<SendOtpResponse> sendOtpRequest(@Body SendOtpRequest body);

    /**
     * The only GET here: authKey goes out as the request_id query parameter next to moid, and the
     * reply stays an untyped Gson JsonObject.
     */
    @GET("v2/rto/track")
    @Headers("Content-Type: application/json")
    Single<JsonObject> updateNonGkOrder(@Query("request_id") String authKey, @Query("moid") String moid);

    /**
     * Shares the request and response types of sendOtpRequest; only the path differs.
     */
    @POST("v1/user/resend-otp/")
    @Headers("Content-Type: application/json")
    Single<SendOtpResponse> resendOtpRequest(@Body SendOtpRequest body);

    @POST("v1/payment/capture/")
    @Headers("Content-Type: application/json")
    Single<CaptureOrderResponse> checkOrderStatus(@Body OrderStatusRequest body);
}
