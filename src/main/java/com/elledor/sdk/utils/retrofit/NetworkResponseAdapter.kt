/*
 * Retrofit call adapter that wraps each Call<S> in a NetworkResponseCall. It passes that call the
 * Gson instance and the ErrorResponse body converter.
 */
package com.elledor.sdk.utils.retrofit

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

class NetworkResponseAdapter<S : Any>(
    private val gson: Gson,
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, ErrorResponse>
) : CallAdapter<S, Call<NetworkResponse<S>>> {

    override fun adapt(call: Call<S>): Call<NetworkResponse<S>> {
        return NetworkResponseCall(gson, call, errorBodyConverter)
    }

    /**
     * Retrofit uses this type, not NetworkResponse, to choose the converter for successful bodies.
     */
    override fun responseType() = successType
}
