/*
 * Wraps a Retrofit call so its caller always gets a successful Retrofit Response carrying a
 * NetworkResponse, and never an exception or onFailure. Both enqueue and execute pass the
 * delegate's response through toNetworkResponse, connection failures go through failure, and the
 * remaining Call methods forward to the delegate.
 */
package com.elledor.sdk.utils.retrofit

import com.google.gson.Gson
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

/**
 * The call NetworkResponseAdapter hands out: a successful response gives NetworkResponse.Success
 * with the body; an error status, an empty body or a failed connection gives NetworkResponse.Error,
 * with the server's error body where it sent one.
 */
class NetworkResponseCall<S : Any>(
    private val gson: Gson,
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, ErrorResponse>
) : Call<NetworkResponse<S>> {

    override fun enqueue(callback: Callback<NetworkResponse<S>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                // An HTTP error status also arrives through onResponse, as Response.success around
                // a NetworkResponse.Error.
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                // A failed connection is reported through onResponse as well, so this call's
                // callback never gets onFailure.
                callback.onResponse(this@NetworkResponseCall, Response.success(failure(throwable)))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<S>> {
        return try {
            Response.success(toNetworkResponse(delegate.execute()))
        } catch (e: IOException) {
            // Only an IOException becomes an Error here; any other exception from the delegate
            // propagates to the caller.
            Response.success(failure(e))
        }
    }

    private fun toNetworkResponse(response: Response<S>): NetworkResponse<S> {
        val body = response.body()
        // A success status with a null body, such as 204, falls through to the error path.
        if (response.isSuccessful && body != null) {
            return NetworkResponse.Success(body)
        }
        // When the error body cannot be parsed, the exception is swallowed and the fallback uses
        // the status line; for example, a 500 with an HTML body becomes ErrorResponse(message,
        // 500).
        val error = response.errorBody()?.let {
            try {
                errorConverter.convert(it)
            } catch (e: Exception) {
                null
            }
        }
        return NetworkResponse.Error(error ?: ErrorResponse(response.message(), response.code()))
    }

    private fun failure(throwable: Throwable): NetworkResponse<S> {
        return NetworkResponse.Error(ErrorResponse(throwable.message))
    }

    override fun clone(): Call<NetworkResponse<S>> = NetworkResponseCall(gson, delegate.clone(), errorConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
